/*
 * Models a paged list. The outer object holds result and msg plus a DataBeanX that carries a total
 * count, a hasNextPage flag and the current page's DataBean items. Each item has an int id, a
 * title, content, a creation string, an int award marker, a nullable accept marker and a list of
 * company names. total and the list size are separate fields, so total need not equal
 * getData().size().
 */
package com.oblevik.app.merchant_manager.module.bean.reward;

import java.util.List;

public class RespStaffAwardList {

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

        private int total;
        /**
         * Reads false when unset, so a caller that pages until this is false stops after the first
         * page if the flag was never filled in.
         */
        private boolean hasNextPage;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private int id;
            private String title;
            private String content;
            /**
             * The creation time is held as a raw string with no parsing.
             */
            private String gmtCreate;
            /**
             * hasAward is a primitive int, while isAccept below is a boxed Integer. So hasAward
             * reads 0 when unset and isAccept reads null.
             */
            private int hasAward;
            private Integer isAccept;
            /**
             * Returned by reference. It is null, not empty, until setCompanys is called.
             */
            private List<String> companys;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public int getHasAward() {
                return hasAward;
            }

            public void setHasAward(int hasAward) {
                this.hasAward = hasAward;
            }

            public Integer getIsAccept() {
                return isAccept;
            }

            public void setIsAccept(Integer isAccept) {
                this.isAccept = isAccept;
            }

            public List<String> getCompanys() {
                return companys;
            }

            public void setCompanys(List<String> companys) {
                this.companys = companys;
            }
        }
    }
}
