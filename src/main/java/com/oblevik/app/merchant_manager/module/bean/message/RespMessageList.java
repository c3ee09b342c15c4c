/*
 * Models a two-level wrapper. The outer object has result, msg and an int code plus a DataBeanX,
 * and DataBeanX in turn holds the list of DataBean entries, each with four string fields. Reading
 * an entry therefore takes getData().getData().get(i), and either getData call can yield null when
 * nothing was set.
 */
package com.oblevik.app.merchant_manager.module.bean.message;

import java.util.List;

public class RespMessageList {

    private boolean result;
    private String msg;
    /**
     * A primitive int, so an unset code reads 0 and cannot be told apart from a real 0.
     */
    private int code;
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

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String content;
            private String date;
            /**
             * Both date and publishTime are plain strings. Nothing here parses or cross-checks
             * them, so any format passes through as given.
             */
            private String publishTime;
            private String source;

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

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }
        }
    }
}
