/*
 * Holds the detail of one log: DataBean has content, a date, an operator name and a list of
 * per-site records, each naming an area and site by id and by name, with image strings and
 * irregularity entries. The top level holds only data, with no result or msg field. The
 * irregularity type reuses AddLogJson's innermost bean through inheritance, so both share the same
 * fields and accessors.
 */
package com.oblevik.app.merchant_manager.module.bean.safe;

import java.util.List;

public class RecordHistoryDetailEntity {

    /**
     * Null until setData runs, so getData().getContent() throws NullPointerException on an object
     * that was never filled.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;
        /**
         * date is a plain String; no parsing or format is enforced here.
         */
        private String date;
        private String operatorName;
        private List<SafetyManageRecordVOListBean> safetyManageRecordVOList;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public List<SafetyManageRecordVOListBean> getSafetyManageRecordVOList() {
            return safetyManageRecordVOList;
        }

        public void setSafetyManageRecordVOList(List<SafetyManageRecordVOListBean> safetyManageRecordVOList) {
            this.safetyManageRecordVOList = safetyManageRecordVOList;
        }

        /**
         * Per-site record: it carries rentAreaId and rentSiteId like
         * AddLogJson.ViolationRecordVOListBean, adds areaName and siteName, and has imageUrlList
         * where that class has fileList.
         */
        public static class SafetyManageRecordVOListBean {

            private String rentAreaId;
            private String rentSiteId;
            private String areaName;
            private String siteName;
            private List<String> imageUrlList;
            /**
             * Typed with the local subclass below, not AddLogJson's class, so a List of AddLogJson
             * irregularity beans cannot be assigned here directly even though the elements have
             * the same fields.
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

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getSiteName() {
                return siteName;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public void setImageUrlList(List<String> imageUrlList) {
                this.imageUrlList = imageUrlList;
            }

            public List<ViolationRecordIrregularitiesVOListBean> getViolationRecordIrregularitiesVOList() {
                return violationRecordIrregularitiesVOList;
            }

            public void setViolationRecordIrregularitiesVOList(List<ViolationRecordIrregularitiesVOListBean> violationRecordIrregularitiesVOList) {
                this.violationRecordIrregularitiesVOList = violationRecordIrregularitiesVOList;
            }

            /**
             * Adds nothing to its parent, so it has exactly id, irregularities and remark with the
             * parent's getters and setters; any change to the AddLogJson class shows up here.
             */
            public static class ViolationRecordIrregularitiesVOListBean extends AddLogJson.ViolationRecordVOListBean.ViolationRecordIrregularitiesVOListBean {
            }
        }
    }
}
