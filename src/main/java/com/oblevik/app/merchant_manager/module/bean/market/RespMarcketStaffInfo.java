/*
 * Holds a response with a success flag, a message, an int code and a DataBean that wraps one list
 * of staff entries, each giving an area name, a chineseName string and a mobile. A caller reaches
 * an entry as getData().getAreaStafffInfoPOS().get(i); both the data object and the list are null
 * until set.
 */
package com.oblevik.app.merchant_manager.module.bean.market;

import java.util.List;

public class RespMarcketStaffInfo {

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
         * The only field of DataBean; it is stored and returned by reference without copying.
         */
        private List<AreaStafffInfoPOSBean> areaStafffInfoPOS;

        public List<AreaStafffInfoPOSBean> getAreaStafffInfoPOS() {
            return areaStafffInfoPOS;
        }

        public void setAreaStafffInfoPOS(List<AreaStafffInfoPOSBean> areaStafffInfoPOS) {
            this.areaStafffInfoPOS = areaStafffInfoPOS;
        }

        /**
         * Every field is a String and none is checked, so an entry may hold null for any of them.
         */
        public static class AreaStafffInfoPOSBean {
            private String areaName;
            private String chineseName;
            private String mobile;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getChineseName() {
                return chineseName;
            }

            public void setChineseName(String chineseName) {
                this.chineseName = chineseName;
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
