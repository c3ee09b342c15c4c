/*
 * Holds a reply whose data object carries two parts at once: a list of categories and a paged list
 * of vege entries. The paged part pairs a hasNextPage flag with the entries for the current page,
 * each entry holding vegeName, privace, unit and url as strings. All values are stored exactly as
 * set, and lists are kept by reference rather than copied.
 */
package com.oblevik.app.merchant_manager.module.bean.goods;

import java.util.List;

public class RespBusinessCategoryList {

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
        private List<CateListBean> cateList;
        private VegeListBean vegeList;

        public List<CateListBean> getCateList() {
            return cateList;
        }

        public void setCateList(List<CateListBean> cateList) {
            this.cateList = cateList;
        }

        public VegeListBean getVegeList() {
            return vegeList;
        }

        public void setVegeList(VegeListBean vegeList) {
            this.vegeList = vegeList;
        }

        /**
         * Same two fields as CateListPojo.DataBean.CateListBean, but a separate nested type, so a
         * value of one cannot be assigned to the other without copying field by field.
         */
        public static class CateListBean {
            private String cateId;
            private String cateName;

            public String getCateId() {
                return cateId;
            }

            public void setCateId(String cateId) {
                this.cateId = cateId;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }
        }

        public static class VegeListBean {
            /**
             * The only paging signal here; the class keeps no page number or total, so the caller
             * has to track which page it asked for.
             */
            private boolean hasNextPage;
            /**
             * May be null or empty independently of hasNextPage; for example, hasNextPage true
             * with an empty list is not rejected.
             */
            private List<DataBean> data;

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
                private String vegeName;
                /**
                 * Held as a String as it stands, so no numeric or other format is checked when it
                 * is set.
                 */
                private String privace;
                private String unit;
                private String url;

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
}
