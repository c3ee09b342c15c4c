/*
 * Adds order details on top of DoorHomeBean.DataBeanX.DataBean by subclassing it inside two nested
 * holder classes. Anything typed as the parent can hold an instance of this DataBean, but the
 * added creation-method code, load status, car type and two time strings are only reachable after
 * casting to this subclass.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.newmoreorder;

import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.DoorHomeBean;

public class AllListEntity {

    /**
     * Has no members; it only nests the DataBean subclass.
     */
    public static class DataBeanX {

        public static class DataBean extends DoorHomeBean.DataBeanX.DataBean {

            /**
             * Int code that defaults to 0 when unset; no meaning is defined in this class.
             */
            private int createMethod;
            private String loadStatus;
            private String carType;
            private String arrivalTime;
            private String createTime;

            public int getCreateMethod() {
                return createMethod;
            }

            public void setCreateMethod(int createMethod) {
                this.createMethod = createMethod;
            }

            public String getLoadStatus() {
                return loadStatus;
            }

            public void setLoadStatus(String loadStatus) {
                this.loadStatus = loadStatus;
            }

            public String getCarType() {
                return carType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public String getArrivalTime() {
                return arrivalTime;
            }

            public void setArrivalTime(String arrivalTime) {
                this.arrivalTime = arrivalTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
