/*
 * Holds a reply with a result flag and a two-level category tree: each top entry has an id, a name
 * and a list of child entries, and each child has its own id, a parentId and a name.
 */
package com.oblevik.app.merchant_manager.module.bean.goods;

import java.util.List;

public class ShowBean {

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
        private int id;
        private String vegetableCategoryName;
        /**
         * Null until set, and may also be set to an empty list; callers iterating it need to
         * handle both.
         */
        private List<ChildCategoryBean> childCategory;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getVegetableCategoryName() {
            return vegetableCategoryName;
        }

        public void setVegetableCategoryName(String vegetableCategoryName) {
            this.vegetableCategoryName = vegetableCategoryName;
        }

        public List<ChildCategoryBean> getChildCategory() {
            return childCategory;
        }

        public void setChildCategory(List<ChildCategoryBean> childCategory) {
            this.childCategory = childCategory;
        }

        public static class ChildCategoryBean {
            private int id;
            /**
             * Not checked against the enclosing entry's id; a child with parentId 3 can be placed
             * in the list of an entry whose id is 5, and the class accepts it.
             */
            private int parentId;
            /**
             * Shares its name with the top-level field but belongs to the child type; the two are
             * set and read separately.
             */
            private String vegetableCategoryName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public String getVegetableCategoryName() {
                return vegetableCategoryName;
            }

            public void setVegetableCategoryName(String vegetableCategoryName) {
                this.vegetableCategoryName = vegetableCategoryName;
            }
        }
    }
}
