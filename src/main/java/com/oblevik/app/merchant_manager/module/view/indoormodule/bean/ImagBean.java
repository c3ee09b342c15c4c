/*
 * Wraps one name string so it can be passed between Android components as a Parcelable, or written
 * with Java serialization.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ImagBean implements Serializable, Parcelable {

    private String name;

    public ImagBean() {
    }

    public ImagBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads the single string that writeToParcel writes. If more fields are added, the read order
     * here must match the write order there.
     */
    protected ImagBean(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Creator<ImagBean> CREATOR = new Creator<ImagBean>() {
        @Override
        public ImagBean createFromParcel(Parcel in) {
            return new ImagBean(in);
        }

        @Override
        public ImagBean[] newArray(int size) {
            return new ImagBean[size];
        }
    };
}
