package com.oblevik.app.merchant_manager.utils.version;

import android.app.Activity;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.net.retrofit.RetrofitHelper;

public class UpdateMain {
    //版本更新查询接口 (read at each check, so the server setting in force then is asked)
    public static String updateUrl() {
        return RetrofitHelper.baseUrl(R.string.appUpdata)+"/person/version/show";
    }
    private UpdateVersionService updateVersionService;
    public void Update(Activity activity,boolean showflag){
        updateVersionService = new UpdateVersionService(activity,showflag);
        updateVersionService.checkUpdate();
    }
}
