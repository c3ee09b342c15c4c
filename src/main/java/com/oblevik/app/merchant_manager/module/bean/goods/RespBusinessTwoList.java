package com.oblevik.app.merchant_manager.module.bean.goods;

public class RespBusinessTwoList {

    public static class DataBeanX {
        public static class DataBean {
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
