/*
 * Holds what is gathered for one log record: address text, an address number, rent and site ids, a
 * list of checked items and a list of picture strings. The items are ItemBean objects, an inner
 * class tied to an enclosing AddLogJsonBean, each with a name, id, check flag and marker.
 */
package com.oblevik.app.merchant_manager.module.bean.safe;

import java.util.List;

public class AddLogJsonBean {

    private String address;
    private String addressNum;
    private String rentId;
    private String rentSiteId;
    /**
     * Null until setItemBean runs; the getter returns this same list, so items added through it
     * stay in this bean.
     */
    private List<ItemBean> itemBean;
    /**
     * Picture entries are plain strings; the list is stored as given, with null and empty both
     * allowed.
     */
    private List<String> picBean;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressNum() {
        return addressNum;
    }

    public void setAddressNum(String addressNum) {
        this.addressNum = addressNum;
    }

    public String getRentId() {
        return rentId;
    }

    public void setRentId(String rentId) {
        this.rentId = rentId;
    }

    public String getRentSiteId() {
        return rentSiteId;
    }

    public void setRentSiteId(String rentSiteId) {
        this.rentSiteId = rentSiteId;
    }

    public List<ItemBean> getItemBean() {
        return itemBean;
    }

    public void setItemBean(List<ItemBean> itemBean) {
        this.itemBean = itemBean;
    }

    public List<String> getPicBean() {
        return picBean;
    }

    public void setPicBean(List<String> picBean) {
        this.picBean = picBean;
    }

    /**
     * Not static, so each ItemBean keeps a reference to an AddLogJsonBean and is created as
     * outer.new ItemBean(...); it cannot be made from a static context without an enclosing
     * instance.
     */
    public class ItemBean {

        private String itemName;
        private int id;
        private boolean checkStatus;
        private String marker;

        /**
         * The only constructor takes all four values, so there is no no-argument way to create an
         * item; the fields can still be changed later through the setters.
         */
        public ItemBean(String itemName, int id, boolean checkStatus, String marker) {
            this.itemName = itemName;
            this.id = id;
            this.checkStatus = checkStatus;
            this.marker = marker;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(boolean checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getMarker() {
            return marker;
        }

        public void setMarker(String marker) {
            this.marker = marker;
        }
    }
}
