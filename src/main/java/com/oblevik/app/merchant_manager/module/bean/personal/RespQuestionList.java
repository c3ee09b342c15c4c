/*
 * Holds a result flag, an int code and a DataBean that wraps a list of entries, each with an int
 * id and three strings for question, detail and answer. There is no msg field, so only result and
 * code describe the outcome. Reaching an entry means calling
 * getData().getCommonProblemsList().get(i), where both the DataBean and the list may be null.
 */
package com.oblevik.app.merchant_manager.module.bean.personal;

import java.util.List;

public class RespQuestionList {

    private boolean result;
    private int code;
    private DataBean data;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CommonProblemsListBean> commonProblemsList;

        public List<CommonProblemsListBean> getCommonProblemsList() {
            return commonProblemsList;
        }

        public void setCommonProblemsList(List<CommonProblemsListBean> commonProblemsList) {
            this.commonProblemsList = commonProblemsList;
        }

        /**
         * The three strings in each entry are independent and may each be null.
         */
        public static class CommonProblemsListBean {

            /**
             * A primitive int id reads 0 when absent, so 0 cannot mark a missing id.
             */
            private int id;
            private String question;
            private String problemDetail;
            private String answer;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getProblemDetail() {
                return problemDetail;
            }

            public void setProblemDetail(String problemDetail) {
                this.problemDetail = problemDetail;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }
        }
    }
}
