/*
 * Holds a reply with a result flag, a message and a data object that wraps one list of vege
 * entries, each with an id, vegeName, privace, unit and url as strings. RespSearchGoodsList
 * extends this class without adding anything, so changes here change its shape too.
 */
package com.oblevik.app.merchant_manager.module.bean.goods;

import java.util.List;

public class RespBusinessTwoList {

    private boolean result;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * Kept by reference: getData returns the same list that setData received, and it stays
         * null until set.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Only this entry type carries vegeId; the entries in RespBusinessCategoryList have no
             * id field, so they cannot be matched to these by id.
             */
            private String vegeId;
            private String vegeName;
            private String privace;
            private String unit;
            private String url;

            public String getVegeId() {
                return vegeId;
            }

            public void setVegeId(String vegeId) {
                this.vegeId = vegeId;
            }

            public String getVegeName() {
                return vegeName;
            }

            public void setVegeName(String vegeName) {
                this.vegeName = vegeName;
            }

            public String getPrivace() {
                return privace;
            }

            public void setPrivace(String privace) {
                this.privace = privace;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
