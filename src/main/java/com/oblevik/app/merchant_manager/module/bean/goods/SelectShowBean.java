/*
 * Holds a reply with a result flag and a flat list of goods records, each with goods id, name,
 * image and category id and name.
 */
package com.oblevik.app.merchant_manager.module.bean.goods;

import java.util.List;

public class SelectShowBean {

    private boolean result;
    /**
     * Sits directly under the reply, with no total count and no message beside it, unlike
     * GoodShowBean.
     */
    private List<DataBean> data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same five fields as GoodShowBean.DataBeanX.DataBean but is a distinct type, so
     * records of one cannot be passed where the other is expected.
     */
    public static class DataBean {
        private int goodsId;
        private String goodsName;
        private String goodsImg;
        /**
         * Primitive int, so a category never set reads as 0.
         */
        private int categoryId;
        private String categoryName;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
