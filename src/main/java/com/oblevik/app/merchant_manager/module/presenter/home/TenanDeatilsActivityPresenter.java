/*
 * Turns the tenant screen's filter selections into request parameters and loads the matching sites
 * and filter options through TenanDeatilModel. getTenanDetail maps each selected label to a query
 * value, adds the stored token, and passes a non-null result to getSuccess.
 * getTenanConditionDetail asks for condition lists with siteType "1" and passes them to
 * getConditionSuccess. Both send failure messages to onError.
 */
package com.oblevik.app.merchant_manager.module.presenter.home;

import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.home.ConditionBean;
import com.oblevik.app.merchant_manager.module.bean.home.RepairSiteBean;
import com.oblevik.app.merchant_manager.module.modle.home.TenanDeatilModel;
import com.oblevik.app.merchant_manager.module.view.home.TenantDeatilsActivityIview;
import com.oblevik.app.merchant_manager.net.OnNetworkStatus;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class TenanDeatilsActivityPresenter {
    private TenantDeatilsActivityIview tenantDeatilsActivityIview;
    private TenanDeatilModel tenanDeatilModel;

    public TenanDeatilsActivityPresenter(TenantDeatilsActivityIview activityIview) {
        tenantDeatilsActivityIview = activityIview;
        tenanDeatilModel =new TenanDeatilModel();
    }
    /**
     * Each filter that still shows its placeholder label is sent as an empty string instead of a
     * value.
     */
    public void getTenanDetail(String areaName, String sitLocation,String onclock, String area, boolean m_lDisplayType, String m_area){

        String areaId = "";
        String siteNo = "";
        String minSiteArea = "";
        String maxSiteArea = "";
        String beRented = "";        Map<String, RequestBody> params = new HashMap<>();
        // The area label picks the size range: "面积" sends both bounds empty, "100以上" sends min
        // "100" with no max, and any other label must be a "min-max" pair, so "50-100" gives min
        // "50" and max "100".
        if ("面积".equals(area)){
            minSiteArea = "";
            maxSiteArea = "";
     }else if ("100以上".equals(area)){
            minSiteArea = "100";
            maxSiteArea = "";
        }
        else {
            // With no hyphen in the label, split[1] throws ArrayIndexOutOfBoundsException.
            String[] split = area.split("-");
            minSiteArea = split[0];
            maxSiteArea = split[1];
        }

        // The placeholder "商铺编号" sends an empty siteNo, and any other text is sent as the site
        // number.
        if ("商铺编号".equals(sitLocation)){
            siteNo = "";
        }
        else {
            siteNo = sitLocation;
        }
        // An areaName of "0" sends an empty areaId, and any other value is sent as the id itself.
        if ("0".equals(areaName)){            areaId ="";        }        else {
            areaId = areaName;
        }        if ("已租赁".equals(onclock)) {
            // "已租赁" gives "1" and every other label gives "0", but the placeholder "是否租赁" is reset
            // to "" just below.
            beRented = 1 + "";
        }else {
            beRented = 0 + "";
        }        if ("是否租赁".equals(onclock)) {
            // This override must stay after the 1/0 choice; placed before it, the placeholder
            // would be sent as "0".
            beRented = "";        }
        params.put("areaId", TransformUtils.convertToRequestBody(areaId));
        params.put("siteNo", TransformUtils.convertToRequestBody(siteNo));
        params.put("beRented", TransformUtils.convertToRequestBody(beRented));
        params.put("minSiteArea", TransformUtils.convertToRequestBody(minSiteArea));
        params.put("maxSiteArea", TransformUtils.convertToRequestBody(maxSiteArea));
        // The token is read from shared storage through the current BaseActivity, with an
        // empty-string default.
        params.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(),"token", "")));
        tenanDeatilModel.getTenanDetail(params, new OnNetworkStatus<RepairSiteBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(RepairSiteBean bean) {
                // A null bean produces no call to the view, neither success nor error.
                if (bean!=null){
                    tenantDeatilsActivityIview.getSuccess(bean);
                }

            }

            @Override
            public void onFail(ErrorBody body) {
                // Only the message text from the ErrorBody reaches the view.
                tenantDeatilsActivityIview.onError(body.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }

    public void getTenanConditionDetail(){
        Map<String, RequestBody> params = new HashMap<>();
        params.put("siteType",TransformUtils.convertToRequestBody("1"));
        params.put("token", TransformUtils.convertToRequestBody(SharedUtils.getString(BaseActivity.getActivity(),"token", "")));
        tenanDeatilModel.getTenanConditionDetail(params, new OnNetworkStatus<ConditionBean>() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(ConditionBean bean) {
                if (bean!=null){
                    tenantDeatilsActivityIview.getConditionSuccess(bean);
                }

            }

            @Override
            public void onFail(ErrorBody body) {
                tenantDeatilsActivityIview.onError(body.getMsg());
            }

            @Override
            public void onLoaded() {

            }
        });
    }

}
