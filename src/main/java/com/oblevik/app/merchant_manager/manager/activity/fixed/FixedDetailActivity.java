/*
 * Shows one repair order. The id comes from the launching intent's extras, RepairePresenterImpl is
 * asked for that order's detail, and repaireInfoSuccess fills in the reporter name, creation time,
 * fault item, remark, a three-column grid of photos, and either an action button or a handled-time
 * row. Tapping the action button sends updateRepaireStatus through a MixPresenter. On success a
 * ShowStatusEvent is posted on the default EventBus and the detail is requested again, so the
 * screen redraws from the server's answer. The call row dials the operator's mobile, saved from
 * the last detail response, after a CALL_PHONE permission check, and each photo opens alone in
 * ImageLookActivity.
 */
package com.oblevik.app.merchant_manager.manager.activity.fixed;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.oblevik.app.merchant_manager.ImageLookActivity;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.manager.fragment.fixed.ImageAdapter;
import com.oblevik.app.merchant_manager.manager.model.RepaireModel;
import com.oblevik.app.merchant_manager.manager.presenter.RepairePresenter;
import com.oblevik.app.merchant_manager.manager.presenter.RepairePresenterImpl;
import com.oblevik.app.merchant_manager.module.bean.RespUpdateSuccess;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespMaintenance;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireDetail;
import com.oblevik.app.merchant_manager.module.modle.MixModel;
import com.oblevik.app.merchant_manager.module.presenter.MixPresenter;
import com.oblevik.app.merchant_manager.module.view.reward.MixView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.CallUtils;
import com.oblevik.app.merchant_manager.utils.PermissionsUtils;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.imageview.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.PermissonItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements RepaireView for the detail request and MixView for the status update. The callbacks
 * of either interface that this screen does not need have empty bodies, and so does showError, so
 * errors reported through it change nothing on screen.
 */
public class FixedDetailActivity extends BaseActivity implements RepaireView, MixView {

    private RelativeLayout mRlReturn;
    private TextView tips;
    private TextView name;
    private RelativeLayout call;
    private TextView time;
    private TextView tips1;
    private TextView tips2;
    private TextView question;
    private TextView tips3;
    private TextView content;
    private TextView tips4;
    private RecyclerView recyclerView;
    private List<String> list;
    private RelativeLayout mRlOk;
    private RelativeLayout mRlOk2;
    private TextView mTvTime2;
    /**
     * Set by repaireInfoSuccess. It stays null until a detail response with data arrives, and the
     * call click checks exactly that.
     */
    private String operatorMobile;
    private List<PermissonItem> permissonItems;
    /**
     * Read from the extras key id. It stays 0 when the activity starts without extras.
     */
    private int repaireId;
    private RepairePresenter presenter;
    private String token;
    List<Integer> idList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fixed_detail;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // All three views send their clicks to onClick below, which switches on the view id.
        mRlReturn.setOnClickListener(this);
        call.setOnClickListener(this);
        mRlOk.setOnClickListener(this);
    }

    @Override
    protected void initView() {

        // Registers the image loader with the preview library before lookImage can open any
        // preview.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        mRlReturn = (RelativeLayout) findViewById(R.id.mRl_return);
        tips = (TextView) findViewById(R.id.tips);
        name = (TextView) findViewById(R.id.name);
        call = (RelativeLayout) findViewById(R.id.call);
        time = (TextView) findViewById(R.id.time);
        tips1 = (TextView) findViewById(R.id.tips1);
        tips2 = (TextView) findViewById(R.id.tips2);
        question = (TextView) findViewById(R.id.question);
        tips3 = (TextView) findViewById(R.id.tips3);
        content = (TextView) findViewById(R.id.content);
        tips4 = (TextView) findViewById(R.id.tips4);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        mRlOk = (RelativeLayout) findViewById(R.id.mRl_ok);
        mRlOk2 = (RelativeLayout) findViewById(R.id.mRl_ok2);
        mTvTime2 = (TextView) findViewById(R.id.mTv_time2);

        //设置管理者
        recyclerView.setLayoutManager(RecyclerManagerUtils.gridLayoutManager(this, 3));

        //为电话权限做准备
        permissonItems = new ArrayList<>();
        // Pairs the phone permission group with a label and an icon.
        permissonItems.add(new PermissonItem(Manifest.permission_group.PHONE, "拨打电话", R.mipmap.dianhua));

        //获取传过来的data
        Bundle bundle = getIntent().getExtras();
        // Without extras, repaireId stays 0, token and presenter stay null, and no detail is
        // requested.
        if (bundle != null) {
            repaireId = bundle.getInt("id");
            idList.add(repaireId);

            //初始化presenter，去网络请求数据
            token = SharedUtils.getString(getApplicationContext(), "token", "");
            presenter = new RepairePresenterImpl(new RepaireModel(), this);
            // The int id is widened to the long the presenter takes. The activity passed itself as
            // the RepaireView, whose repaireInfoSuccess below fills the screen.
            presenter.repaireInfo(token, (long) repaireId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRl_return:
                finish();
                break;
            case R.id.mRl_ok:
                //修改工单状态
                new MixPresenter(new MixModel(), this).updateRepaireStatus(token, repaireId);
                break;
            case R.id.call:
                // operatorMobile is null until a detail response has set it. In that case a toast
                // is shown instead of dialling.
                if (operatorMobile != null) {
                    PermissionsUtils.getInstance().chekPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, new PermissionsUtils.IPermissionsResult() {
                        @Override
                        public void passPermissons() {
                            // Dials only once PermissionsUtils reports CALL_PHONE as granted.
                            CallUtils.call(FixedDetailActivity.this, operatorMobile);
                        }

                        @Override
                        public void forbitPermissons() {
                            showShortToast("请开启相关权限");
                        }
                    });
                } else {
                    showShortToast("暂无联系方式");
                }
                break;
        }
    }


    @Override
    public void repaireInfoSuccess(RespMaintenance object) {
        // A fresh list is made on every response, so the reload after a status change replaces the
        // photos instead of adding to them.
        list = new ArrayList<>();
        if (object.isResult()) {

            RespMaintenance.DataBean data = object.getData();
            if (data != null) {
                List<RespMaintenance.DataBean.RepaireRecordImageListBean> imagelist = data.getRepaireRecordImageList();

                // With no images, no adapter is set, and the grid keeps any adapter an earlier
                // response gave it.
                if (imagelist != null && imagelist.size() != 0) {
                    for (RespMaintenance.DataBean.RepaireRecordImageListBean bean : imagelist) {//遍历图片
                        String url = bean.getUrl();
                        list.add(url);
                    }

                    //添加维修工单图片适配
                    ImageAdapter adapter = new ImageAdapter(this, R.layout.item_show_image, list);
                    recyclerView.setAdapter(adapter);

                    //查看图片
                    adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                        lookImage(list.get(position));
                    });

                }

            }
            // Null data ends here, leaving the text views and buttons as they were.
            if (data == null) {
                return;
            }
            RespMaintenance.DataBean.RepaireRecordOneVOBean vobean = object.getData().getRepaireRecordOneVO();

            String remark = vobean.getRemark();
            String operatorName = vobean.getOperatorName();
            // Kept in a field for the call click.
            operatorMobile = vobean.getOperatorMobile();
            String gmtCreate = vobean.getGmtCreate();
            String item = vobean.getItem();
            int status = vobean.getStatus();
            String handleTime = vobean.getHandleTime();

            //设置报修人、时间
            name.setText(operatorName);
            time.setText(gmtCreate);

            //设置报修故障和描述
            question.setText(item);
            content.setText(remark);

            // Status 2 hides mRl_ok and shows mRl_ok2, with handleTime appended to its label. Any
            // other status shows mRl_ok, whose click sends the status update.
            if (status == 2) {
                mRlOk.setVisibility(View.GONE);
                mRlOk2.setVisibility(View.VISIBLE);
                mTvTime2.setText("已处理：" + handleTime);
            } else {
                mRlOk.setVisibility(View.VISIBLE);
                mRlOk2.setVisibility(View.GONE);
            }


        } else showShortToast(StringUtils.isEmptyString(object.getMsg()) ? "请求数据有误" : object.getMsg());

    }

    //查看图片
    private void lookImage(String url) {
        // Wraps only the tapped URL in a one-item list, so the preview opens at index 0 with no
        // other photos to swipe to.
        ArrayList<ThumbViewInfo> mThumbViewInfoList = new ArrayList<>();

        ThumbViewInfo info = new ThumbViewInfo(url);
        mThumbViewInfoList.add(info);
        GPreviewBuilder.from(FixedDetailActivity.this)
                .to(ImageLookActivity.class)
                .setData(mThumbViewInfoList)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    @Override
    public void updateRepaireStatusSuccess(RespUpdateSuccess object) {
        if (object.isResult()) {

            // Posts true with this order's id, then asks for the detail again, so the button area
            // follows the new status from repaireInfoSuccess.
            EventBus.getDefault().post(new ShowStatusEvent(true, repaireId));

            presenter.repaireInfo(token, (long) repaireId);

        } else showShortToast(object.getMsg());
    }

    @Override
    public void updatePunishReadSuccess(RespUpdateSuccess object) {

    }

    @Override
    public void updateRewardReadSuccess(RespUpdateSuccess object) {

    }

    @Override
    public void showAreaByStaffIdSuccess(RespRepaireAreaList list) {

    }

    @Override
    public void showRepaireByAreaIdSuccess(RespRepaireDetail object) {

    }

    @Override
    public void showError(ErrorBody errorBody) {

    }

    //权限结果交给PermissionsUtils处理
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // After the base handling, the results go to PermissionsUtils, the same helper whose
        // chekPermissions call in onClick took the pass/forbid callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
