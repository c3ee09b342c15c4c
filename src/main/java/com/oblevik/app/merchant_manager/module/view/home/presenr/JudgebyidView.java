package com.oblevik.app.merchant_manager.module.view.home.presenr;

import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;

public interface JudgebyidView {
    void JudgebyidSuccess(SuccessBean successBean);
}
