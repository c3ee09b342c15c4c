/*
 * Renders contracts with their rent period, location, responsible person and phone. It colors the
 * status label according to the exact status text. The Activity passed to the constructor supplies
 * the Resources used to look up those colors.
 */
package com.oblevik.app.merchant_manager.module.adapter.contract;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.contract.resp.RespContractListEntity;
import com.oblevik.freshfood.common.uitls.StringUtils;

import java.util.List;

/**
 * 合同列表的列表界面
 */
public class ContractManagerAdapter extends BaseQuickAdapter<RespContractListEntity.DataBeanX.DataBean, BaseViewHolder> {
    public ItemClickListener mListener;
    Activity activity;

    public ContractManagerAdapter(Activity activity,int layoutResId, @Nullable List<RespContractListEntity.DataBeanX.DataBean> data) {
        super(layoutResId, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RespContractListEntity.DataBeanX.DataBean item) {

        // Null or empty dates, as judged by StringUtils.isEmptyString, become "", so a row with
        // start S and no end shows "S — ", and a row with neither date shows only the dash.
        helper.setText(R.id.startTimeAndEndTimeTv, (StringUtils.isEmptyString(item.getContractStartTime()) ? "":item.getContractStartTime()) + " — "
                + (StringUtils.isEmptyString(item.getContractEndTime()) ? "" : item.getContractEndTime()));
        helper.setText(R.id.address, item.getRentLocation());
        helper.setText(R.id.userNameTv, item.getResponsiblePerson());
        helper.setText(R.id.userPhoneTv, item.getResponsibleMobile());
        TextView contractStatus = (TextView) helper.getView(R.id.contractStatus);

        ImageView headDoorImage = (ImageView) helper.getView(R.id.headDoorImage);

        // A switch on a String compares with equals, so getStatus must not be null, or the switch
        // throws NullPointerException. The first case, the last two named cases and default use
        // gray_9b. The second and third use green_09b807, and the fourth and fifth use red_c04.
        switch (item.getStatus()) {
            case "未开始":
                contractStatus.setTextColor(activity.getResources().getColor(R.color.gray_9b)) ;
                break;
            case "正常":
                contractStatus.setTextColor(activity.getResources().getColor(R.color.green_09b807)) ;
                break;
            case "进行中":
                contractStatus.setTextColor(activity.getResources().getColor(R.color.green_09b807)) ;
                break;
            case "逾期":
                contractStatus.setTextColor(activity.getResources().getColor(R.color.red_c04));
                break;
            case "待缴费":
                contractStatus.setTextColor(activity.getResources().getColor(R.color.red_c04));
                break;
            case "正常关闭":
                contractStatus.setTextColor(activity.getResources().getColor(R.color.gray_9b));
                break;
            case "异常关闭":
                contractStatus.setTextColor(activity.getResources().getColor(R.color.gray_9b));
                break;
            default:
                contractStatus.setTextColor(activity.getResources().getColor(R.color.gray_9b));
                break;
        }
        // The label shows the status string unchanged, including any value that fell into the
        // default branch.
        contractStatus.setText(item.getStatus());

    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }
}
