/*
 * Holds a reply with a result flag, a message and a data object that wraps a list of categories,
 * each a pair of id and name strings.
 */
package com.oblevik.app.merchant_manager.module.bean.goods;

import java.util.List;

public class CateListPojo {

    private boolean result;
    private String msg;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored and returned by reference, not copied: setCateList keeps the caller's list, so
         * later edits to that list show through getCateList.
         */
        private List<CateListBean> cateList;

        public List<CateListBean> getCateList() {
            return cateList;
        }

        public void setCateList(List<CateListBean> cateList) {
            this.cateList = cateList;
        }

        public static class CateListBean {
            /**
             * Kept as a String, so ids compare with equals rather than ==, and an id such as "07"
             * stays distinct from "7".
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
