/*
 * Renders one bar per payment-method fee record, sizing each bar as a fraction of the first
 * record's fee and labelling it by payment method. convert runs per item: it parses the fee,
 * divides it by the first item's fee, turns a dp base width into pixels with dp2px and applies the
 * result to the progress bar's layout params. A tap on a row calls the Clck listener, which has to
 * be set with setClck before rows can be tapped.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.payrecord.RespPersonAnalyze;
import com.oblevik.app.merchant_manager.utils.ConvertUtil;

import java.util.List;

public class FeeAdapter extends BaseQuickAdapter<RespPersonAnalyze.DataBean, BaseViewHolder> {
    List<RespPersonAnalyze.DataBean> data;
    Context context;
    /**
     * Per-bind scratch values for this item's fee, the first item's fee and their ratio; each
     * convert call overwrites them.
     */
    private float normalFee;
    private float allFeeNum;
    private float otherFee;
    private Clck clck;
    private float heightPixels,widthPixels;

    public FeeAdapter(Context context, int layoutResId, @Nullable List<RespPersonAnalyze.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void convert(BaseViewHolder helper, RespPersonAnalyze.DataBean item) {
        ProgressBar progressBar = helper.getView(R.id.progress);
        helper.getView(R.id.feeNum);
        helper.getView(R.id.feeTitle);
        RelativeLayout rl = helper.getView(R.id.rl);

        String payMethod = item.getPayMethod();
        final String payFee = item.getPayFee();
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clck.getClck();
            }
        });
        normalFee = ConvertUtil.convertToFloat(payFee, 0);
        // The first list entry is the reference for every row's ratio, so its own ratio is 1
        // whenever its fee is nonzero.
        allFeeNum = ConvertUtil.convertToFloat(data.get(0).getPayFee(), 0);
        // A zero reference fee would divide by zero, so the ratio is set to 0 and every bar falls
        // into the zero-ratio branch.
        if (allFeeNum != 0) {
            otherFee = normalFee / allFeeNum;
        } else {
            otherFee = 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        heightPixels=dm.heightPixels;
        widthPixels=dm.widthPixels;
        ViewGroup.LayoutParams params = progressBar.getLayoutParams();

        // Worked example at density 2: a fee of 50 against a reference of 200 gives ratio 0.25,
        // and dp2px(195) is 390, so the bar is 97 px wide. Method -1 ignores the ratio: 195 dp
        // when the ratio is nonzero, 225 dp when it is zero. Other methods with a zero ratio get
        // width 0.
        if (otherFee != 0) {
            if (payMethod.equals("-1")) {
                params.width = dp2px(195);
            } else if (otherFee == 100) {
                params.width = (int) (dp2px(195) * otherFee);
            } else {
                params.width = (int) (dp2px(195) * otherFee);
            }
        } else {
            if (payMethod.equals("-1")) {
                params.width = dp2px(225);
            } else {
                params.width = 0;
            }
        }

        progressBar.setLayoutParams(params);
        // Method codes not listed here set no title, so the row keeps whatever title text the
        // recycled view already shows.
        if (payMethod.equals("-1")) {
            //总数
            helper.setText(R.id.feeTitle, "总费用");
        } else if (payMethod.equals("1")) {
            helper.setText(R.id.feeTitle, "微信支付");
        } else if (payMethod.equals("2")) {
            helper.setText(R.id.feeTitle, "支付宝支付");
        } else if (payMethod.equals("3")) {
            helper.setText(R.id.feeTitle, "银行卡代扣");
        } else if (payMethod.equals("100")) {
            helper.setText(R.id.feeTitle, "现金结算");
        } else if (payMethod.equals("1001")) {
            helper.setText(R.id.feeTitle, "贵品卡支付");
        }
        // The raw fee string is shown after a currency sign, not the parsed float.
        helper.setText(R.id.feeNum, "¥" + payFee);
    }

    public interface Clck {
        public void getClck();
    }

    public void setClck(Clck clck) {
        this.clck = clck;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 195 dp at density 2.75 is 536.25,
     * which becomes 536.
     */
    public int dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
