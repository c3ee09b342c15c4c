/*
 * Data holder for a two-level category tree. The reply's data list holds top-level categories,
 * each with a name and a child list of sub-categories, and each sub-category has an id and a name.
 */
package com.oblevik.app.merchant_manager.module.newAppView.bean;

import java.util.List;

public class FirstCategoryEntity {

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

        private String cateName;
        /**
         * child reads null when unset, not empty, so code that walks the tree must check it before
         * looping.
         */
        private List<ChildBean> child;

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public static class ChildBean {

            /**
             * cateId is text here, not a number, so any comparison on it is a string comparison.
             */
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
    }
}
