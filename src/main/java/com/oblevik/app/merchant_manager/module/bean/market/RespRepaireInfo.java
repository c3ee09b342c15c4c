/*
 * Holds a response with a success flag, a message, an int code and a DataBean describing one area:
 * its int id and name, a list of items each with an int id and text, and a list of item groups
 * that each list people by name and mobile. The two lists are independent, and the item groups
 * carry the item as text only, so matching them to the id-bearing items means comparing strings.
 */
package com.oblevik.app.merchant_manager.module.bean.market;

import java.util.List;

public class RespRepaireInfo {

    private boolean result;
    private String msg;
    private int code;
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so it reads 0 if the value was never set.
         */
        private int areaId;
        private String areaName;
        /**
         * Stored by reference; may be null or empty, and duplicate ids are not rejected.
         */
        private List<RepaireItemListBean> repaireItemList;
        /**
         * Has the same layout as the item-group type in RespRepaireDetail but is declared again
         * here, so the two types are not interchangeable in Java even though their fields match.
         */
        private List<RepaireManVOListBean> repaireManVOList;

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public List<RepaireItemListBean> getRepaireItemList() {
            return repaireItemList;
        }

        public void setRepaireItemList(List<RepaireItemListBean> repaireItemList) {
            this.repaireItemList = repaireItemList;
        }

        public List<RepaireManVOListBean> getRepaireManVOList() {
            return repaireManVOList;
        }

        public void setRepaireManVOList(List<RepaireManVOListBean> repaireManVOList) {
            this.repaireManVOList = repaireManVOList;
        }

        /**
         * Pairs an int id with item text; the id reads 0 when unset.
         */
        public static class RepaireItemListBean {
            private int id;
            private String item;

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
        }

        /**
         * Each group names its item as a string and nests a list of people; the nested list is
         * null until set.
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
             * Holds only a name and a mobile string for each person, with no id.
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
    }
}
