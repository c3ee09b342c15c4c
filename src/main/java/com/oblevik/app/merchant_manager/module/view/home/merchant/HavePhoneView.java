package com.oblevik.app.merchant_manager.module.view.home.merchant;

import com.oblevik.app.merchant_manager.module.bean.home.HavePhoneBean;

public interface HavePhoneView {
    void HavePhoneSuccess(HavePhoneBean havePhoneBean);
}
