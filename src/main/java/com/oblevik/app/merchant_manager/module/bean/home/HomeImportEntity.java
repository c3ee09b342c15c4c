/*
 * Holds a reply whose only field is a data object of eight int counters, five for contracts in
 * different states and three for commendation, award and penalty counts. There is no result flag
 * or message, and every counter defaults to 0 until set.
 */
package com.oblevik.app.merchant_manager.module.bean.home;

public class HomeImportEntity {

    /**
     * Null until setData is called, so reading any counter through getData() before that throws
     * NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The five contract counters are separate fields and none is derived from another; for
         * example signContract 8 with effectiveContract 5 and expireContract 2 need not add up,
         * and the class does not check it.
         */
        private int signContract;
        private int effectiveContract;
        private int expireContract;
        private int waitingContract;
        private int overdueContract;
        private int commendation;
        private int award;
        /**
         * Primitive int, so a value never set reads as 0.
         */
        private int penalty;

        public int getSignContract() {
            return signContract;
        }

        public void setSignContract(int signContract) {
            this.signContract = signContract;
        }

        public int getEffectiveContract() {
            return effectiveContract;
        }

        public void setEffectiveContract(int effectiveContract) {
            this.effectiveContract = effectiveContract;
        }

        public int getExpireContract() {
            return expireContract;
        }

        public void setExpireContract(int expireContract) {
            this.expireContract = expireContract;
        }

        public int getWaitingContract() {
            return waitingContract;
        }

        public void setWaitingContract(int waitingContract) {
            this.waitingContract = waitingContract;
        }

        public int getOverdueContract() {
            return overdueContract;
        }

        public void setOverdueContract(int overdueContract) {
            this.overdueContract = overdueContract;
        }

        public int getCommendation() {
            return commendation;
        }

        public void setCommendation(int commendation) {
            this.commendation = commendation;
        }

        public int getAward() {
            return award;
        }

        public void setAward(int award) {
            this.award = award;
        }

        public int getPenalty() {
            return penalty;
        }

        public void setPenalty(int penalty) {
            this.penalty = penalty;
        }
    }
}
