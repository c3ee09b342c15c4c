/*
 * Data holder for one product's price detail: a result flag, a msg text and a data object with a
 * name, an image url, a spec, a unit, low, high and average prices and an update date. Every field
 * is a String, so values are stored exactly as given, with no parsing or formatting.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

public class FreshDetailInfoEntity {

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

        private String name;
        private String url;
        private String specInfo;
        private String unit;
        /**
         * The three prices are plain text. Nothing here keeps lowPrice at or below avgPrice, or
         * avgPrice at or below highPrice. Compared as strings, "10" sorts before "9", so parse the
         * prices before using them as numbers.
         */
        private String lowPrice;
        private String highPrice;
        private String avgPrice;
        /**
         * updateDate is stored as text with no format check.
         */
        private String updateDate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSpecInfo() {
            return specInfo;
        }

        public void setSpecInfo(String specInfo) {
            this.specInfo = specInfo;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(String lowPrice) {
            this.lowPrice = lowPrice;
        }

        public String getHighPrice() {
            return highPrice;
        }

        public void setHighPrice(String highPrice) {
            this.highPrice = highPrice;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
