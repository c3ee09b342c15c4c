/*
 * Data holder for one page of product prices. data wraps a hasNextPage flag and a list of product
 * rows, each with an id, a name, an image url, a spec, an average price, a unit and a publish
 * date. Every row field is text, kept as given with no parsing.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class FreshPriceDetailEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * hasNextPage is a primitive boolean, so it reads false when unset, and a pager that
         * relies on it stops instead of asking for more.
         */
        private boolean hasNextPage;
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

        /**
         * This row type is also the base of the search reply's row, so adding or renaming a field
         * here changes both replies.
         */
        public static class DataBean {

            private String pdid;
            private String prodname;
            private String url;
            private String specinfo;
            /**
             * avgprice is text, so sorting rows by it as strings puts "10" before "9"; parse it
             * before any numeric use.
             */
            private String avgprice;
            private String unitinfo;
            private String pubdate;

            public String getPdid() {
                return pdid;
            }

            public void setPdid(String pdid) {
                this.pdid = pdid;
            }

            public String getProdname() {
                return prodname;
            }

            public void setProdname(String prodname) {
                this.prodname = prodname;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getSpecinfo() {
                return specinfo;
            }

            public void setSpecinfo(String specinfo) {
                this.specinfo = specinfo;
            }

            public String getAvgprice() {
                return avgprice;
            }

            public void setAvgprice(String avgprice) {
                this.avgprice = avgprice;
            }

            public String getUnitinfo() {
                return unitinfo;
            }

            public void setUnitinfo(String unitinfo) {
                this.unitinfo = unitinfo;
            }

            public String getPubdate() {
                return pubdate;
            }

            public void setPubdate(String pubdate) {
                this.pubdate = pubdate;
            }
        }
    }
}
