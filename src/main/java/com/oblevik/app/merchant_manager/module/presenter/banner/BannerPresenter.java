/*
 * Contract for loading one page of the news banner list for a token.
 */
package com.oblevik.app.merchant_manager.module.presenter.banner;

/**
 * P 资讯的展示
 */

public interface BannerPresenter {
    void getBannerList(String token, int pageNum);
}
