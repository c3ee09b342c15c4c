/*
 * Data holder for a paged list of vegetable items nested three levels deep: data holds
 * pageVegetableCollect, which holds the data list of items, and each item has an id, a name, a
 * spec text and an isCheck flag. Reaching the items takes
 * getData().getPageVegetableCollect().getData(), and any level can be null if it was never set.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class ThreeCategoryEntity {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private PageVegetableCollectBean pageVegetableCollect;

        public PageVegetableCollectBean getPageVegetableCollect() {
            return pageVegetableCollect;
        }

        public void setPageVegetableCollect(PageVegetableCollectBean pageVegetableCollect) {
            this.pageVegetableCollect = pageVegetableCollect;
        }

        public static class PageVegetableCollectBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public static class DataBean {

                /**
                 * The id is text, so matching items by id is a string comparison.
                 */
                private String vegetableCollectionId;
                private String vegetableCollectionName;
                private String specifinfo;
                /**
                 * isCheck is a primitive boolean, so every item starts unchecked (false) until
                 * setIsCheck is called. The flag is changeable state on the item itself, so
                 * toggling it changes the same object that any list holds.
                 */
                private boolean isCheck;

                public String getVegetableCollectionId() {
                    return vegetableCollectionId;
                }

                public void setVegetableCollectionId(String vegetableCollectionId) {
                    this.vegetableCollectionId = vegetableCollectionId;
                }

                public String getVegetableCollectionName() {
                    return vegetableCollectionName;
                }

                public void setVegetableCollectionName(String vegetableCollectionName) {
                    this.vegetableCollectionName = vegetableCollectionName;
                }

                public String getSpecifinfo() {
                    return specifinfo;
                }

                public void setSpecifinfo(String specifinfo) {
                    this.specifinfo = specifinfo;
                }

                public boolean getIsCheck() {
                    return isCheck;
                }

                public void setIsCheck(boolean isCheck) {
                    this.isCheck = isCheck;
                }
            }
        }
    }
}
