package com.oblevik.app.merchant_manager.module.bean.goods;

/** The goods search answers in the same shape as a group's goods list. */
public class RespSearchGoodsList extends RespBusinessTwoList {
}
