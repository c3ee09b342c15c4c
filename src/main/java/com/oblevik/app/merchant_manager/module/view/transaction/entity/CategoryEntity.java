/*
 * Wraps a result flag, a msg and a list of DataBean items, each giving one item's id, name, unit,
 * price, weight and money plus a select flag. DataBean can be put into an Android Parcel:
 * writeToParcel flattens its fields, and CREATOR rebuilds them through the protected Parcel
 * constructor in the same order.
 */
package com.oblevik.app.merchant_manager.module.view.transaction.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CategoryEntity {

    private boolean result;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        private String vegetableId;
        private String vegetableName;
        private String unit;
        private String price;
        private String weight;
        private String money;
        private boolean select;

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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Reads must follow the exact order writeToParcel writes: six strings, then one byte.
         * Reading price before unit, for instance, would swap the two values. Any nonzero byte
         * counts as selected. This is the only declared constructor, so outside the package and
         * subclasses new instances come from CREATOR.
         */
        protected DataBean(Parcel in) {
            vegetableId = in.readString();
            vegetableName = in.readString();
            unit = in.readString();
            price = in.readString();
            weight = in.readString();
            money = in.readString();
            select = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(vegetableId);
            dest.writeString(vegetableName);
            dest.writeString(unit);
            dest.writeString(price);
            dest.writeString(weight);
            dest.writeString(money);
            // Booleans are written as byte 1 or 0, matching the != 0 test on the read side.
            dest.writeByte((byte) (select ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // 0 means the flattened form holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up a static field named CREATOR to rebuild a Parcelable, so it must keep
         * this name; newArray supplies typed arrays whose slots start null.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
