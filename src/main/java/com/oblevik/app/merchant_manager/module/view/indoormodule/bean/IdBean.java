/*
 * Carries one int id and can be passed on either by Java serialization or as an Android Parcel.
 * The Parcel path is symmetric: writeToParcel writes the single int and the protected constructor
 * reads it back. Any added field must be written and read in the same order.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class IdBean implements Serializable,Parcelable {

    private int id;

    public IdBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    protected IdBean(Parcel in) {
        id = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild IdBean instances and arrays from a Parcel.
     */
    public static final Creator<IdBean> CREATOR = new Creator<IdBean>() {
        @Override
        public IdBean createFromParcel(Parcel in) {
            return new IdBean(in);
        }

        @Override
        public IdBean[] newArray(int size) {
            return new IdBean[size];
        }
    };
}
