/*
 * Shows one lost-and-found item from values passed in the launching intent's extras, and lets
 * staff record who claimed it. initView reads the extras, fills the text views and the picture
 * grid, and picks which panel to show from the stored beStaff flag and the item status. Tapping
 * getSureTv opens sureDialog, whose confirm button sends the item id and the typed name and phone
 * to LostDetailPresenter. The presenter answers through getSuccess or error, and a successful
 * claim dismisses the dialog held in getDialog, sets result code 1003 and closes the screen.
 */
package com.oblevik.app.merchant_manager.module.view.goods.lost;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.lost.LostSureGetEntity;
import com.oblevik.app.merchant_manager.module.view.contract.ImageViewAdapter;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.freshfood.common.uitls.LogUtils;

import java.util.ArrayList;

public class LostDetailActivity extends BaseActivity implements LostDetailIview {

    @BindView(R.id.toolbar)
    CustomToolbar toolbar;
    @BindView(R.id.mRl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.titlebarRl)
    RelativeLayout titlebarRl;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.sendRl)
    RelativeLayout sendRl;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.lostName)
    TextView lostName;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.nameRlTitle)
    RelativeLayout nameRlTitle;
    @BindView(R.id.lostInfoRl)
    RelativeLayout lostInfoRl;
    @BindView(R.id.lostDetailInfo)
    RelativeLayout lostDetailInfo;
    @BindView(R.id.nameLocation)
    TextView nameLocation;
    @BindView(R.id.nameLocationTv)
    TextView nameLocationTv;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.statusTime)
    TextView statusTime;
    @BindView(R.id.statusAdmin)
    TextView statusAdmin;
    @BindView(R.id.picRl)
    RelativeLayout picRl;
    @BindView(R.id.userRl)
    RelativeLayout userRl;
    @BindView(R.id.adminRl)
    RelativeLayout adminRl;
    @BindView(R.id.getSure)
    RelativeLayout getSure;
    @BindView(R.id.getSureTv)
    TextView getSureTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String lostId;
    /**
     * Status value that the branches in initView compare against. equals is called on this
     * constant, so a missing status string takes the else branch instead of throwing.
     */
    private final String GET = "2";
    private ImageViewAdapter imageAdapter;
    LostDetailPresenter lostDetailPresenter;
    /**
     * Last dialog built by sureDialog, kept so that getSuccess can dismiss it. Each new sureDialog
     * call overwrites it.
     */
    private Dialog getDialog;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        toolbar.setTitle("物品招领");
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(view -> finish());
        getSureTv.setOnClickListener(v -> {
            sureDialog();
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void initView() {
        // Created here because sureDialog's confirm button calls this presenter, and no dialog can
        // be opened before initView has run.
        lostDetailPresenter = new LostDetailPresenter(this);
        // Three-column grid for the item's pictures.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Every value comes from the launching intent's extras. getExtras returns null when no
        // extras were put, and the next line would then throw, so callers must pass a bundle. A
        // missing key yields null, which TextView.setText shows as empty text.
        Bundle bundle = getIntent().getExtras();
        lostId = bundle.getString("lostId");
        String goodsName = bundle.getString("name");
        String pushTime = bundle.getString("pushTime");
        String getTime = bundle.getString("getTime");
        String lostStatus = bundle.getString("status");
        String detailText = bundle.getString("detail");
        String location = bundle.getString("location");
        String getName = bundle.getString("getName");
        String getPhone = bundle.getString("getPhone");
        ArrayList<String> list = bundle.getStringArrayList("filelist");

        time.setText(pushTime);
        lostName.setText(goodsName);
        detail.setText(detailText);
        nameLocationTv.setText(location);
        setImageAdapter(list);

        // Four cases. Staff with status GET see the admin panel with the claim time and claimer.
        // Other staff get the confirm-claim button. Non-staff with status GET see the claim time
        // in the user panel. Other non-staff have the status line hidden. The flag defaults to
        // false, so a missing preference counts as non-staff.
        if (SharedUtils.getBoolean(this, "beStaff", false)) {
            if (GET.equals(lostStatus)) {
                adminRl.setVisibility(View.VISIBLE);
                statusTime.setText("已认领: " + getTime);
                // Name and phone are joined with one space. A missing value is concatenated as the
                // text "null".
                statusAdmin.setText("领取人: " + getName + " " + getPhone);
            } else {
                getSureTv.setVisibility(View.VISIBLE);
                getSure.setVisibility(View.VISIBLE);
            }
        } else {
            if (GET.equals(lostStatus)) {
                status.setVisibility(View.VISIBLE);
                userRl.setVisibility(View.VISIBLE);
                status.setText("已认领: " + getTime);
            } else {
                status.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Replaces the grid's adapter with one over the given URLs. A tap opens
     * LostPictureDetailActivity with the tapped URL under key "url", and that screen reads the URL
     * back under the same key.
     */
    public void setImageAdapter(final ArrayList<String> arrayList) {
        imageAdapter = new ImageViewAdapter(this, arrayList, 9, false);
        imageAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // The listener indexes the same list the adapter was built from, so a tapped position
            // maps straight to its URL.
            bundle.putString("url", arrayList.get(position));
            startActivity(LostPictureDetailActivity.class, bundle);
        });
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window. Until this call runs, every
        // bound view field is null.
        ButterKnife.bind(this);
    }

    @Override
    public void getSuccess(LostSureGetEntity lostSureGetEntity) {
        if (lostSureGetEntity.isResult()) {
            showShortToast(lostSureGetEntity.getData());
            if (getDialog != null) {
                getDialog.dismiss();
            }
            // Result code 1003 is handed back to the launching screen before this one finishes.
            setResult(1003);
            finish();
        }
    }

    @Override
    public void error(String why) {
        // Shows both the presenter's validation messages and the server's failure messages. The
        // dialog stays open, so the user can correct the input and confirm again.
        showShortToast(why);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lost_detail;
    }

    /**
     * Builds the claim dialog from sureget_item. The close icon dismisses it. The confirm button
     * passes lostId and the current text of the name and phone fields to the presenter, which
     * validates them before any request is sent.
     */
    public void sureDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.sureget_item, null);
        RelativeLayout rl = view.findViewById(R.id.rl);
        ImageView deleteImage = rl.findViewById(R.id.deleteImage);
        EditText nameEdt = rl.findViewById(R.id.nameEdt);
        EditText phoneEdt = rl.findViewById(R.id.phoneEdt);
        TextView sure = rl.findViewById(R.id.sure);
        final Dialog dialog = new Dialog(this, R.style.loading_dialog2);
        getDialog = dialog;
        // The dialog cannot be cancelled, so the back key and outside taps do nothing. It closes
        // only through the close icon or a successful claim.
        dialog.setCancelable(false);
        dialog.setContentView(rl, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        deleteImage.setOnClickListener(v -> {
            dialog.dismiss();
        });
        sure.setOnClickListener(v -> {
            lostDetailPresenter.sureGet(lostId, nameEdt.getText().toString(), phoneEdt.getText().toString());
        });
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        LogUtils.getLogInstanse().showLogInFo("------screenWidth------" + screenWidth);
        Window window = dialog.getWindow();
        // Side padding on the decor view narrows the dialog: 150 px each side on screens wider
        // than 1000 px, otherwise 100 px. For example, on a 1080 px wide screen the content gets
        // at most 1080 - 300 = 780 px.
        if (screenWidth > 1000) {
            window.getDecorView().setPadding(150, 0, 150, 0);
        } else {
            window.getDecorView().setPadding(100, 0, 100, 0);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
    }
}
