/*
 * Pairs a name with an int type and lets Android pass the pair through a Parcel.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoImageBean implements Parcelable {

    private String name;
    private int type;

    public InfoImageBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads name and then type, the same order writeToParcel writes them. Swapping either side
     * would read the string slot as the int and misread both values.
     */
    protected InfoImageBean(Parcel in) {
        name = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    public static final Creator<InfoImageBean> CREATOR = new Creator<InfoImageBean>() {
        @Override
        public InfoImageBean createFromParcel(Parcel in) {
            return new InfoImageBean(in);
        }

        @Override
        public InfoImageBean[] newArray(int size) {
            return new InfoImageBean[size];
        }
    };
}
