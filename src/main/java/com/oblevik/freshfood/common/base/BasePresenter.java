/*
 * Abstract base for presenters, holding no state and no behaviour.
 */
package com.oblevik.freshfood.common.base;

public abstract class BasePresenter {

    public BasePresenter() {
    }
}
