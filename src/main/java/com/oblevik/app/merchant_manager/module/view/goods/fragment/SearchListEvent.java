/*
 * Wraps a single search name string, set when the object is built.
 */
package com.oblevik.app.merchant_manager.module.view.goods.fragment;

public class SearchListEvent {

    public String searchName;

    public SearchListEvent(String searchName) {
        this.searchName = searchName;
    }
}
