/*
 * Holds a response whose DataBean groups one record object with a list of image entries. The
 * record, RepaireRecordOneVOBean, has text for item, remark, operator name and mobile, a creation
 * time and a handle time, plus an int status; each image entry holds one url string. A caller
 * reads them as getData().getRepaireRecordOneVO() and getData().getRepaireRecordImageList(), and
 * every link in those chains is null until set.
 */
package com.oblevik.app.merchant_manager.module.bean.manager.market;

import java.util.List;

public class RespMaintenance {

    private boolean result;
    private String msg;
    /**
     * Null until set, so callers that read nested fields must check it before using the chained
     * getters.
     */
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A single record, whereas RespRepaireDetail holds a list of a similar record type; the
         * two nested classes are separate types and cannot be assigned to each other.
         */
        private RepaireRecordOneVOBean repaireRecordOneVO;
        /**
         * Stored by reference with no copy; may be empty, or null if never set.
         */
        private List<RepaireRecordImageListBean> repaireRecordImageList;

        public RepaireRecordOneVOBean getRepaireRecordOneVO() {
            return repaireRecordOneVO;
        }

        public void setRepaireRecordOneVO(RepaireRecordOneVOBean repaireRecordOneVO) {
            this.repaireRecordOneVO = repaireRecordOneVO;
        }

        public List<RepaireRecordImageListBean> getRepaireRecordImageList() {
            return repaireRecordImageList;
        }

        public void setRepaireRecordImageList(List<RepaireRecordImageListBean> repaireRecordImageList) {
            this.repaireRecordImageList = repaireRecordImageList;
        }

        public static class RepaireRecordOneVOBean {
            private String item;
            private String remark;
            private String operatorName;
            private String operatorMobile;
            /**
             * gmtCreate and handleTime stay raw strings, so any date parsing or ordering is up to
             * the caller.
             */
            private String gmtCreate;
            private String handleTime;
            /**
             * A plain int with no range check; it reads 0 if never set, which a caller cannot tell
             * apart from a status of 0.
             */
            private int status;

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public String getOperatorMobile() {
                return operatorMobile;
            }

            public void setOperatorMobile(String operatorMobile) {
                this.operatorMobile = operatorMobile;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getHandleTime() {
                return handleTime;
            }

            public void setHandleTime(String handleTime) {
                this.handleTime = handleTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Each image entry wraps one url string.
         */
        public static class RepaireRecordImageListBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
