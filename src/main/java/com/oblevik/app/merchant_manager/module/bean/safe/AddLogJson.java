/*
 * Holds the contents of a log entry: a token, a log type, free text, a safetyLogId and a list of
 * violation records. Each record names a rent area and site, lists file strings and carries its
 * own list of irregularity entries, so the data runs three levels deep. The innermost class is
 * also the parent of RecordHistoryDetailEntity's irregularity bean, so fields added here appear
 * there as well.
 */
package com.oblevik.app.merchant_manager.module.bean.safe;

import java.util.List;

public class AddLogJson {

    private String token;
    private String logType;
    private String content;
    /**
     * safetyLogId is a String, while the irregularity id further down is an int, so ids at
     * different levels are not interchangeable without conversion.
     */
    private String safetyLogId;
    /**
     * Null until set; the getter returns this same list, so records added through it become part
     * of this object.
     */
    private List<ViolationRecordVOListBean> violationRecordVOList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSafetyLogId() {
        return safetyLogId;
    }

    public void setSafetyLogId(String safetyLogId) {
        this.safetyLogId = safetyLogId;
    }

    public List<ViolationRecordVOListBean> getViolationRecordVOList() {
        return violationRecordVOList;
    }

    public void setViolationRecordVOList(List<ViolationRecordVOListBean> violationRecordVOList) {
        this.violationRecordVOList = violationRecordVOList;
    }

    /**
     * Static nested class, so records can be created without an AddLogJson instance, unlike
     * AddLogJsonBean.ItemBean.
     */
    public static class ViolationRecordVOListBean {

        private String rentAreaId;
        private String rentSiteId;
        /**
         * Stored as given: null and empty lists are both accepted, and the getter returns the same
         * list object rather than a copy.
         */
        private List<String> fileList;
        /**
         * Each record owns its own irregularity list, so two sites with the same irregularity need
         * two entries, one per record.
         */
        private List<ViolationRecordIrregularitiesVOListBean> violationRecordIrregularitiesVOList;

        public String getRentAreaId() {
            return rentAreaId;
        }

        public void setRentAreaId(String rentAreaId) {
            this.rentAreaId = rentAreaId;
        }

        public String getRentSiteId() {
            return rentSiteId;
        }

        public void setRentSiteId(String rentSiteId) {
            this.rentSiteId = rentSiteId;
        }

        public List<String> getFileList() {
            return fileList;
        }

        public void setFileList(List<String> fileList) {
            this.fileList = fileList;
        }

        public List<ViolationRecordIrregularitiesVOListBean> getViolationRecordIrregularitiesVOList() {
            return violationRecordIrregularitiesVOList;
        }

        public void setViolationRecordIrregularitiesVOList(List<ViolationRecordIrregularitiesVOListBean> violationRecordIrregularitiesVOList) {
            this.violationRecordIrregularitiesVOList = violationRecordIrregularitiesVOList;
        }

        /**
         * Extended with nothing added by RecordHistoryDetailEntity's
         * ViolationRecordIrregularitiesVOListBean; renaming or retyping a member here changes that
         * class too.
         */
        public static class ViolationRecordIrregularitiesVOListBean {

            private int id;
            private String irregularities;
            /**
             * remark is the one field beyond the id and irregularities pair that
             * RuleListEntity.DataBean also has, so an entry filled from a rule keeps remark null
             * until setRemark runs.
             */
            private String remark;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIrregularities() {
                return irregularities;
            }

            public void setIrregularities(String irregularities) {
                this.irregularities = irregularities;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
