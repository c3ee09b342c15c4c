/*
 * Gathers token, systemUserId, orderId, allActualFee and a list of VegetableRespVO lines into one
 * object, all as text. Each line carries money, weight, price, unit, vegetableId and
 * vegetableName.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

import java.util.List;

public class SaveOrderJsonBean {

    private String token;
    private String systemUserId;
    private String orderId;
    /**
     * The total is text and is not derived here from the lines' money values.
     */
    private String allActualFee;
    /**
     * Null until set; the class has no method to add a single line, so callers set a whole list at
     * once.
     */
    private List<VegetableRespVO> vegetableRespVOList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSystemUserId() {
        return systemUserId;
    }

    public void setSystemUserId(String systemUserId) {
        this.systemUserId = systemUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAllActualFee() {
        return allActualFee;
    }

    public void setAllActualFee(String allActualFee) {
        this.allActualFee = allActualFee;
    }

    public List<VegetableRespVO> getVegetableRespVOList() {
        return vegetableRespVOList;
    }

    public void setVegetableRespVOList(List<VegetableRespVO> vegetableRespVOList) {
        this.vegetableRespVOList = vegetableRespVOList;
    }

    /**
     * An inner class, not static, so each line needs an enclosing bean, written in Java as
     * bean.new VegetableRespVO(...). Each line also holds a hidden reference to that bean.
     */
    public class VegetableRespVO {

        private String money;
        private String weight;
        private String price;
        private String unit;
        private String vegetableId;
        private String vegetableName;

        /**
         * Parameter order is money, weight, price, unit, vegetableId, vegetableName. This differs
         * from CategoryEntity.DataBean's field order of vegetableId, vegetableName, unit, price,
         * weight, money. Copying between them positionally, with six String parameters, compiles
         * even when two are swapped. There is no no-argument constructor.
         */
        public VegetableRespVO(String money, String weight, String price, String unit, String vegetableId, String vegetableName) {
            this.money = money;
            this.weight = weight;
            this.price = price;
            this.unit = unit;
            this.vegetableId = vegetableId;
            this.vegetableName = vegetableName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getVegetableId() {
            return vegetableId;
        }

        public void setVegetableId(String vegetableId) {
            this.vegetableId = vegetableId;
        }

        public String getVegetableName() {
            return vegetableName;
        }

        public void setVegetableName(String vegetableName) {
            this.vegetableName = vegetableName;
        }
    }
}
