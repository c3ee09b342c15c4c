/*
 * Holds a response whose DataBean carries two separate lists. One is a list of item groups, each
 * naming an item and listing people under it by name and mobile; the other is a list of record
 * entries with id, item, operator name, remark, creation time and int status. People are reached
 * two list levels down, as
 * getData().getRepaireManVOList().get(i).getRepaireManPOList().get(j).getName(). Nothing links the
 * two lists except their item strings, and the bean does not check that these match.
 */
package com.oblevik.app.merchant_manager.module.bean.manager.market;

import java.util.List;

public class RespRepaireDetail {

    private boolean result;
    private String msg;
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
         * Stored by reference; null until set and possibly empty, so index access must check the
         * size first.
         */
        private List<RepaireManVOListBean> repaireManVOList;
        private List<RepaireRecordOneVOListBean> repaireRecordOneVOList;

        public List<RepaireManVOListBean> getRepaireManVOList() {
            return repaireManVOList;
        }

        public void setRepaireManVOList(List<RepaireManVOListBean> repaireManVOList) {
            this.repaireManVOList = repaireManVOList;
        }

        public List<RepaireRecordOneVOListBean> getRepaireRecordOneVOList() {
            return repaireRecordOneVOList;
        }

        public void setRepaireRecordOneVOList(List<RepaireRecordOneVOListBean> repaireRecordOneVOList) {
            this.repaireRecordOneVOList = repaireRecordOneVOList;
        }

        /**
         * Has the same fields as RespRepaireInfo.DataBean.RepaireManVOListBean but is a distinct
         * nested type, so a list of one cannot be passed where the other is expected.
         */
        public static class RepaireManVOListBean {
            private String item;
            private List<RepaireManPOListBean> repaireManPOList;

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public List<RepaireManPOListBean> getRepaireManPOList() {
                return repaireManPOList;
            }

            public void setRepaireManPOList(List<RepaireManPOListBean> repaireManPOList) {
                this.repaireManPOList = repaireManPOList;
            }

            /**
             * Each person entry holds only a name and a mobile string, with no id.
             */
            public static class RepaireManPOListBean {
                private String name;
                private String mobile;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }
            }
        }

        /**
         * Shares item, operator name, remark, creation time and status with the single record type
         * in RespMaintenance, lacks the mobile and handle time, and adds an int id.
         */
        public static class RepaireRecordOneVOListBean {
            /**
             * Reads 0 if never set, so an unset id cannot be told apart from an id of 0.
             */
            private int id;
            private String item;
            private String operatorName;
            private String remark;
            private String gmtCreate;
            /**
             * A plain int status with no range check.
             */
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
