/*
 * Shows one of three dialog layouts, picked by the type string: goods editing ("goodsInfo"), new
 * group entry ("addGroup") or delete confirmation ("deleteGoods"). It reports the user's choice
 * through OnClickBottomListener. onCreate inflates the layout and binds that layout's views, then
 * adds input filters and runs refreshView and initEvent, which need those views bound. In
 * goodsInfo mode the dialog is also the GroupView of a GroupPresenter: it requests the group and
 * unit lists with the stored token, and the success callbacks fill two drop-down pop-ups. A pick
 * from those pop-ups writes into mEdGroup, tvVegeId and mTvUnit, which the confirm handler reads
 * back.
 */
package com.oblevik.app.merchant_manager.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.goods.CateListPojo;
import com.oblevik.app.merchant_manager.module.bean.goods.RespUnitList;
import com.oblevik.app.merchant_manager.module.modle.goods.GroupModel;
import com.oblevik.app.merchant_manager.module.presenter.goods.GroupPresenter;
import com.oblevik.app.merchant_manager.module.view.goods.fragment.GroupView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyCommonDialog extends Dialog implements GroupView{
    private ImageView mImgClose;
    private TextView mTvTitle;
    private TextView mTvOk;
    private TextView mTvUnit;//单位 斤
    private RelativeLayout mRlOk;
    private EditText mEdName;
    private EditText mEdSingle;
    private EditText mEdWeight;
    private TextView mEdGroup;
    private SpinerPopWindoww<String> mSpinerPopWindow;
    private SpinerPopWindoww<String> mSpinerPopWindow2;
    private EditText mEdGroupName;

    /**
     * Text for the title, the delete message and the confirm button; refreshView applies them, so
     * a setter called after creation shows on the next show().
     */
    private String title;
    private String message;
    private String positive;
    private String token;
    private String type;
    private String goodName;
    String price;
    String unit;
    String groupName;
    private TextView vegetableName;
    private TextView tvVegeId;

    public MyCommonDialog(Context context, String type) {
        super(context, R.style.CustomDialog);
        this.type = type;
    }
    public MyCommonDialog(Context context, String type, String s) {
        super(context, R.style.CustomDialog);
        this.type = type;
    }

    /**
     * goodName, price and unit refill the name, price and weight fields on every refreshView,
     * while unit and groupName also seed the unit label and group text once in initGoodsInfoView.
     */
    public MyCommonDialog(Context context, String type, String goodName, String price, String unit, String groupName) {
        super(context, R.style.CustomDialog);
        this.type = type;
        this.goodName = goodName;
        this.price = price;
        this.unit = unit;
        this.groupName = groupName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type must be non-null and one of the three strings, because each branch binds the views
        // that refreshView and initEvent use next. Filters run in array order, so emoji-bearing
        // input is dropped before the length cap (10 characters for a name, 5 for a group name)
        // trims the rest.
        if(type.equals("goodsInfo")) {
            setContentView(R.layout.common_dialog_layout);
            initGoodsInfoView();
            mEdName.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(10)});
        }else if(type.equals("addGroup")){
            setContentView(R.layout.common_dialog_add);
            initAddView();
            mEdGroupName.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(5)});
        }else if(type.equals("deleteGoods")){
            setContentView(R.layout.common_dialog_delete);
            initDeleteView();
        }

        //点击对话框以外的地方不关闭
        setCanceledOnTouchOutside(false);
        // show() calls refreshView again after super.show() creates the dialog, so on first
        // display the view is refreshed twice; the click listeners are attached only here, once.
        refreshView();
        initEvent();
    }

    private void initEvent() {
        // 添加、修改
        mRlOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm taps do nothing; this class never dismisses
                // itself, so closing is always up to the listener.
                if (onClickBottomListener != null) {
                    if(type.equals("goodsInfo")) {
                        String name = mEdName.getText().toString().trim();
                        String single = mEdSingle.getText().toString().trim();
                        String groupName = mEdGroup.getText().toString().trim();
                        String unitName = mTvUnit.getText().toString().trim();
                        String groupId = tvVegeId.getText().toString().trim();
                        // tvVegeId is filled by a pick in the group drop-down, and the confirm is
                        // forwarded only when it holds text, otherwise the tap is ignored. The
                        // third argument is the unit label from mTvUnit, for example "元/斤" after a
                        // unit pick, not the weight field.
                        if (!TextUtils.isEmpty(groupId)) {
                            onClickBottomListener.onPositiveClick(name, single, unitName, groupName, groupId);
                        }
                    }else if(type.equals("deleteGoods")){
                        onClickBottomListener.onPositiveClick();
                    }else if(type.equals("addGroup")){
                        String groupName = mEdGroupName.getText().toString().trim();
                        // An empty group name is passed on as an empty string; no check is made
                        // here.
                        onClickBottomListener.onPositiveClick(groupName);
                    }

                }
            }
        });
        // 关闭
        mImgClose.setOnClickListener(view -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    /**
     * 刷新视图
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        }else {
            mTvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(positive)) {
            mTvOk.setText(positive);
        }else{
            mTvOk.setText("确定");
        }
        // message is shown only in the delete layout. In goodsInfo mode each refresh resets name,
        // price and weight to the constructor values, so a later show() discards earlier edits.
        if(type.equals("deleteGoods")) {
            if (!TextUtils.isEmpty(message)) {
                vegetableName.setText(message);
            } else {
                vegetableName.setText("");
            }
        }else if(type.equals("goodsInfo")){
            mEdName.setText(goodName);
            mEdSingle.setText(price);
            mEdWeight.setText(unit);
        }
    }

    @Override
    public void show() {
        // super.show() runs onCreate the first time, so the views are bound before refreshView
        // below.
        super.show();
        refreshView();
    }



    /*初始化变量*/
    private void initDeleteView() {
        vegetableName = (TextView) findViewById(R.id.vegetableName);
        mImgClose = (ImageView) findViewById(R.id.mImg_close);
        mTvTitle = (TextView) findViewById(R.id.title);
        mTvOk = (TextView) findViewById(R.id.tvOk);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
    }
    private void initAddView() {
        mEdGroupName = (EditText) findViewById(R.id.mEd_groupName);
        mImgClose = (ImageView) findViewById(R.id.mImg_close);
        mTvTitle = (TextView) findViewById(R.id.title);
        mTvOk = (TextView) findViewById(R.id.tvOk);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
    }
    private void initGoodsInfoView() {
        mImgClose = (ImageView) findViewById(R.id.mImg_close);
        mTvTitle = (TextView) findViewById(R.id.title);
        mTvOk = (TextView) findViewById(R.id.tvOk);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
        mEdName = (EditText) findViewById(R.id.mEd_name);
        mEdSingle = (EditText) findViewById(R.id.mEd_single);
        mEdWeight = (EditText) findViewById(R.id.mEd_weight);
        mEdGroup = (TextView) findViewById(R.id.mEd_group);
        mTvUnit = (TextView) findViewById(R.id.tv_jin);
        tvVegeId = (TextView) findViewById(R.id.tvVegeId);
        mTvUnit.setText(unit);
        mEdGroup.setText(groupName);

        // The presenter answers through this dialog's GroupView callbacks; both lists are
        // requested at creation with the token saved under "token", or an empty string if none is
        // saved.
        GroupPresenter groupPresenter = new GroupPresenter(new GroupModel(), this);
        token = SharedUtils.getString(getContext().getApplicationContext(), "token", "");
        groupPresenter.getGroupList(token);
        groupPresenter.getUnitList(token);
    }

    /**
     * groups and groupIds are parallel lists built in getGroupListSuccess, so position i gives
     * both the shown name and the id copied into tvVegeId, which gates the confirm.
     */
    private void initSpinner(List<String> groups, List<String> groupIds) {
        mSpinerPopWindow = new SpinerPopWindoww<>(getContext(), groups, (parent, view, position, id) -> {
            mEdGroup.setText(groups.get(position));
            tvVegeId.setText(groupIds.get(position));
            mSpinerPopWindow.dismiss();
        });
        mSpinerPopWindow.setOnDismissListener(() -> mSpinerPopWindow.dismiss());
    }

    //初始化单位列表
    private void initSpinner2(List<String> units) {
        // A pick writes the chosen label, already prefixed in getUnitList, straight into mTvUnit,
        // which the confirm passes on as the unit.
        mSpinerPopWindow2 = new SpinerPopWindoww<>(getContext(), units, (parent, view, position, id) -> {
            mTvUnit.setText(units.get(position));
            mSpinerPopWindow2.dismiss();
        });
        mSpinerPopWindow2.setOnDismissListener(() -> mSpinerPopWindow2.dismiss());
    }

    /*设置监听*/
    public OnClickBottomListener onClickBottomListener;
    /**
     * The no-argument onPositiveClick serves deleteGoods, the five-argument one serves goodsInfo
     * (name, price, unit label, group name, group id), and the single-string one serves addGroup.
     */
    public interface OnClickBottomListener {
        /**
         * 确定按钮被点击了(删除)
         */
        void onPositiveClick();

        /**
         * 关闭按钮被点击了
         */
        void onNegtiveClick();

        void onPositiveClick(String goodName, String price, String weight,String groupName,String groupId);

        void onPositiveClick(String groupName);
    }

    /**
     * 设置dialog监听函数
     */
    public MyCommonDialog setOnClickBottomListener(MyCommonDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    @Override
    public void showError(ErrorBody error) {
        Toast.makeText(getContext(), error.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getGroupListSuccess(CateListPojo pojo) {
        // Names and ids go in at the same index so a picked row maps back to its id. Tapping
        // mEdGroup opens the drop-down only when at least one group arrived; a failed result shows
        // the server message instead.
        boolean result = pojo.isResult();
        List<String> mGroup = new ArrayList<>();
        List<String> mGroupId = new ArrayList<>();
        if(result){
            List<CateListPojo.DataBean.CateListBean> cateList = pojo.getData().getCateList();
            for (CateListPojo.DataBean.CateListBean cateListBean : cateList) {
                String cateName = cateListBean.getCateName();
                String cateId = cateListBean.getCateId();
                mGroup.add(cateName);
                mGroupId.add(cateId);
            }
            initSpinner(mGroup,mGroupId);
            if(mGroup != null && mGroup.size() != 0){
                mEdGroup.setOnClickListener(view -> {
                    mSpinerPopWindow.setWidth(dp2px(255));
                    mSpinerPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    mSpinerPopWindow.showAsDropDown(mEdGroup);
                });
            }
        }else{
            Toast.makeText(getContext(), pojo.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rounds to the nearest pixel: 255dp at density 1.5 gives 382.5 + 0.5 = 383.0, cast to 383; at
     * density 2.0 it gives 510.5, truncated to 510.
     */
    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void getUnitList(RespUnitList respUnitList) {
        List<String> mUnits = new ArrayList<>();
        // Each unit name gets the "元/" prefix, so "斤" shows as "元/斤". A failed result leaves the
        // unit label with no drop-down and shows no message.
        if(respUnitList.isResult()){
            List<RespUnitList.DataBean> data = respUnitList.getData();
            for (RespUnitList.DataBean datum : data) {
                String unitName = datum.getUnitName();
                mUnits.add("元/" + unitName);
            }
            initSpinner2(mUnits);
            if(mUnits != null && mUnits.size() != 0) {
                mTvUnit.setOnClickListener(view -> {
                    //展示列表
                    mSpinerPopWindow2.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    mSpinerPopWindow2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    mSpinerPopWindow2.showAsDropDown(mTvUnit);
                });
            }
        }
    }

    public String getMessage() {
        return message;
    }

    /**
     * Each setter returns this for chaining; the value appears at the next refreshView.
     */
    public MyCommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }
    public String getTitle() {
        return title;
    }

    public MyCommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public MyCommonDialog setPositive(String onclick) {
        this.positive = onclick;
        return this;
    }

    /**
     * Any match anywhere in the inserted text rejects the whole insertion by returning an empty
     * string, and null keeps the input as typed. Pasting "ab" followed by a matching character
     * therefore inserts nothing.
     */
    InputFilter inputFilter = new InputFilter() {  // 过滤掉emoji及部分符号字符
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                return "";
            }
            return null;
        }
    };


}
