/*
 * Holds a result flag, a message and a DataBean that groups one person record with a list of
 * further person records, plus a text flag. Data nests strictly downward: the outer object owns a
 * DataBean, which owns a single ResponsiblePersonVOBean and a list of
 * AuthResponsiblePersonVOListBean items. Each level only stores and returns references, with no
 * validation, so any level may be null and callers must check each one before descending.
 */
package com.oblevik.app.merchant_manager.module.bean.merchant;

import java.util.List;

public class ResponsibleBean {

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
         * Kept as a String rather than a boolean, so callers compare text values. It is null when
         * never set.
         */
        private String isFounder;
        private ResponsiblePersonVOBean responsiblePersonVO;
        /**
         * The getter hands back this same list object, so edits made by a caller change the list
         * inside this bean.
         */
        private List<AuthResponsiblePersonVOListBean> authResponsiblePersonVOList;

        public String getIsFounder() {
            return isFounder;
        }

        public void setIsFounder(String isFounder) {
            this.isFounder = isFounder;
        }

        public ResponsiblePersonVOBean getResponsiblePersonVO() {
            return responsiblePersonVO;
        }

        public void setResponsiblePersonVO(ResponsiblePersonVOBean responsiblePersonVO) {
            this.responsiblePersonVO = responsiblePersonVO;
        }

        public List<AuthResponsiblePersonVOListBean> getAuthResponsiblePersonVOList() {
            return authResponsiblePersonVOList;
        }

        public void setAuthResponsiblePersonVOList(List<AuthResponsiblePersonVOListBean> authResponsiblePersonVOList) {
            this.authResponsiblePersonVOList = authResponsiblePersonVOList;
        }

        /**
         * A single person entry with an int id that reads 0 when unset and two independent string
         * fields.
         */
        public static class ResponsiblePersonVOBean {

            private int responsibleId;
            private String responsiblePersonName;
            private String responsiblePersonMoblie;

            public int getResponsibleId() {
                return responsibleId;
            }

            public void setResponsibleId(int responsibleId) {
                this.responsibleId = responsibleId;
            }

            public String getResponsiblePersonName() {
                return responsiblePersonName;
            }

            public void setResponsiblePersonName(String responsiblePersonName) {
                this.responsiblePersonName = responsiblePersonName;
            }

            public String getResponsiblePersonMoblie() {
                return responsiblePersonMoblie;
            }

            public void setResponsiblePersonMoblie(String responsiblePersonMoblie) {
                this.responsiblePersonMoblie = responsiblePersonMoblie;
            }
        }

        /**
         * The list element type, with the same shape as ResponsiblePersonVOBean but shorter field
         * names. Its id is a primitive int, so elements built without an id all share the value 0.
         */
        public static class AuthResponsiblePersonVOListBean {

            private int id;
            private String name;
            private String moblie;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMoblie() {
                return moblie;
            }

            public void setMoblie(String moblie) {
                this.moblie = moblie;
            }
        }
    }
}
