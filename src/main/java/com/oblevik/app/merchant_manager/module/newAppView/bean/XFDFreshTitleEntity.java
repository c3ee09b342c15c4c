/*
 * Holds a response with a result flag and a list of collection entries, each an id, a name and a
 * selection flag. SelectCategoryAddIview and XFDfragmentIview both receive it through
 * getFreshTitle.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class XFDFreshTitleEntity {

    private boolean result;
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

    public static class DataBean {

        /**
         * The id is a string, so comparing two entries by id must use equals, not ==.
         */
        private String vegetableCollectionId;
        private String vegetableCollectionName;
        /**
         * Starts false and changes only through setIsSelect; the accessors keep the is prefix in
         * their names, as getIsSelect and setIsSelect.
         */
        private boolean isSelect;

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

        public boolean getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
