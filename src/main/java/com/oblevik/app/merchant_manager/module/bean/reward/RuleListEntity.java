/*
 * Holds a result flag and a list of entries, each pairing an int id with an irregularities string;
 * there is no msg field, unlike the other reward beans here.
 */
package com.oblevik.app.merchant_manager.module.bean.reward;

import java.util.List;

public class RuleListEntity {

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
        /**
         * The same id and irregularities pair reappears in AddLogJson's innermost bean, which adds
         * a remark field.
         */
        private String irregularities;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIrregularities() {
            return irregularities;
        }

        public void setIrregularities(String irregularities) {
            this.irregularities = irregularities;
        }
    }
}
