/*
 * Runs the repair-request screen. Startup loads, through the market presenter, the area name, the
 * repair-item labels and a list of repair staff. The user then taps one label, types a description
 * and attaches photos from the camera or gallery. Submitting packs these into multipart form
 * fields and file parts for the presenter, which reports back through getRepaireInfoSuccess,
 * createRepaireSuccess or showError. Fields carry state between these steps: the selected label
 * index, the tap counter and flag that drive label toggling, and imagePathEntityList, which backs
 * the photo grid and becomes the uploaded files. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.market;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.oblevik.app.merchant_manager.ImageLookActivity;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.bean.market.RespCreateRepaire;
import com.oblevik.app.merchant_manager.module.bean.market.RespMarcketStaffInfo;
import com.oblevik.app.merchant_manager.module.bean.market.RespRepaireInfo;
import com.oblevik.app.merchant_manager.module.modle.market.MarketModel;
import com.oblevik.app.merchant_manager.module.presenter.market.MarketPresenter;
import com.oblevik.app.merchant_manager.module.presenter.market.MarketPresenterImpl;
import com.oblevik.app.merchant_manager.module.view.contract.ImageViewAdapter;
import com.oblevik.app.merchant_manager.module.view.contract.ShowDetailPhotoActivity;
import com.oblevik.app.merchant_manager.module.view.market.MarketView;
import com.oblevik.app.merchant_manager.module.view.market.UserPhoneAdapter;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.CallUtils;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.utils.permission.InitPermissionUtils;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;
import com.oblevik.app.merchant_manager.widget.RepaireDialog;
import com.oblevik.app.merchant_manager.widget.ZFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.weyye.hipermission.PermissonItem;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FixedFragment extends BaseFragment implements MarketView {

    @BindView(R.id.mTv_area)
    TextView mTvArea;
    @BindView(R.id.flowLayout)
    ZFlowLayout flowLayout;
    @BindView(R.id.mEd_des)
    EditText mEdDes;
    @BindView(R.id.mImg1)
    ImageView mImg1;
    @BindView(R.id.mImg2)
    ImageView mImg2;
    @BindView(R.id.mTv_ok)
    TextView mTvOk;
    @BindView(R.id.mTv_des)
    TextView mTvDes;
    @BindView(R.id.mTv_add)
    TextView mTvAdd;
    /**
     * Photo grid; its id comes from the library module's R class, not the app's.
     */
    @BindView(com.mapfs.mylibrary.R.id.recyclerView)
    RecyclerView recyclerView;
    LinearLayout otherRepaire;
    @BindView(R.id.phoneRecycler)
    RecyclerView phoneRecycler;
    private MarketPresenter presenter;
    private ImageViewAdapter imageAdapter;

    private UserPhoneAdapter phoneAdapter;

    private File mPhotoFile;
    private String mPhotoPath;
    private List<RespRepaireInfo.DataBean.RepaireManVOListBean.RepaireManPOListBean> repaireManPOList;

    private String token;
    /**
     * Taken from the repair-info response and sent as the areaId form field on submit.
     */
    private int areaId;
    /**
     * Grid position of the last tapped photo; onActivityResult removes this index when the detail
     * screen reports a delete.
     */
    private int deleteId;
    /**
     * Index into mLabels and mLabelIds, not a server id; null means no label is selected, which
     * blocks submission.
     */
    private Integer repaireItemId;
    private String item;
    /**
     * Parallel lists filled in server order: mLabels.get(i) is the text of label i and
     * mLabelIds.get(i) is its server id.
     */
    private List<String> mLabels = new ArrayList<>();
    private List<Integer> mLabelIds = new ArrayList<>();

    private List<MultipartBody.Part> parts2 = new ArrayList<>();

    /**
     * Request code for the photo detail screen; a result code of RESULTCODE from it means the
     * photo should be removed.
     */
    public static final int REQUSTCODE = 1001;
    public static final int RESULTCODE = 1002;
    public static final int DELETE_FILE = 1004;


    /**
     * Label views in the same order as mLabels, so each view's tag equals its index here.
     */
    List<TextView> textViewList = new ArrayList<>();
    private List<RespRepaireInfo.DataBean.RepaireManVOListBean> repaireManVOList = new ArrayList<>();
    String mobile;
    private List<String> imagePathEntityList = new ArrayList<>();
    private List<MultipartBody.Part> parts;
    Unbinder unbinder;
    private List<File> fileList = new ArrayList<>();
    private List<PermissonItem> permissonItems;
    int onTouch = 0;
    /**
     * Taps counted since the last tap on an inactive label; its parity decides whether the tapped
     * label ends up selected.
     */
    int clickNum = 0;
    /**
     * Server id to label text, filled in getRepaireInfoSuccess.
     */
    Map<Integer, String> map = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fixed;
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        mTvOk.setOnClickListener(this);
        mImg1.setOnClickListener(this);
        mImg2.setOnClickListener(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView(View view) {
        // The stored token, or an empty string if none is saved, is sent with both the info
        // request and the submit; requireNonNull throws if the fragment has no activity.
        token = SharedUtils.getString(Objects.requireNonNull(getActivity()).getApplicationContext(), "token", "");
        mEdDes.setFilters(new InputFilter[]{inputFilter});
        // Photos are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // imageAdapter is still null here, so this call builds the adapter over the empty list.
        setImageAdapter(imagePathEntityList, "");
        parts = new ArrayList<>();
        phoneRecycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(getActivity()));
        permissonItems = new ArrayList<>();
        permissonItems.add(new PermissonItem(Manifest.permission_group.PHONE, "拨打电话", R.mipmap.dianhua));
        // Creating the presenter also starts the repair-info request whose reply fills the labels
        // and staff list.
        initPresenter();

    }

    /**
     * Has three modes. With no adapter yet, it adopts the given list as the backing list and
     * builds the adapter. With action "delete", it swaps in the given list and reattaches the
     * adapter. Otherwise it appends the given paths to the current list. In every mode the adapter
     * is notified at the end.
     */
    public void setImageAdapter(List<String> imagePathEntityList, String action) {
        if (imageAdapter == null) {
            this.imagePathEntityList = imagePathEntityList;
            imageAdapter = new ImageViewAdapter(getActivity(), this.imagePathEntityList, 3, true);
            imageAdapter.setOnItemClickListener((view, position) -> {
                deleteId = position;
                // A position equal to the list size is handled as the slot after the last photo
                // and opens the picker; e.g. with 2 photos, position 2 opens it and positions 0
                // and 1 open the detail screen.
                if (position == this.imagePathEntityList.size()) {
                    showChoosePicDialog();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", this.imagePathEntityList.get(position));
                    bundle.putInt("deleteType", DELETE_FILE);
                    bundle.putString("imageurlId", this.imagePathEntityList.get(position));
                    bundle.putString("contractId", "");
                    // The detail screen gets the path as both url and id; its RESULTCODE reply is
                    // handled in onActivityResult.
                    startActivityForResult(ShowDetailPhotoActivity.class, bundle, REQUSTCODE);
                }
            });
            recyclerView.setAdapter(imageAdapter);
        } else if ("delete".equals(action)) {
            this.imagePathEntityList = imagePathEntityList;
            recyclerView.setAdapter(imageAdapter);
        } else {
            // Appending into the existing list keeps the adapter pointed at the same list object.
            this.imagePathEntityList.addAll(imagePathEntityList);
        }
        imageAdapter.notifyDataSetChanged();
    }

    private void lookImage(String path) {
        ArrayList<ThumbViewInfo> infos = new ArrayList<ThumbViewInfo>();
        infos.add(new ThumbViewInfo(path));
        GPreviewBuilder.from(getActivity())
                .to(ImageLookActivity.class)
                .setData(infos)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }


    /**
     * Opens the camera with a square crop and compression; the result arrives in onActivityResult
     * under PictureConfig.CHOOSE_REQUEST, which reads the compressed path.
     */
    public void tokePhoto() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪 true or false
                .cropWH(800, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .compress(true)// 是否压缩 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    private void initPresenter() {
        presenter = new MarketPresenterImpl(new MarketModel(), this);
        presenter.getRepaireInfo(token);
    }

    /**
     * Set to 0 or 1 by taps on the two image slots.
     */
    int index;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mImg1:
                index = 0;
                showChoosePicDialog();
                break;
            case R.id.mImg2:
                index = 1;
                showChoosePicDialog();
                break;
            case R.id.mTv_ok:
                Map<String, RequestBody> bodyMap = new HashMap<>();
                String content = mEdDes.getText().toString().trim();
                Log.e("click", "onClick: " + clickNum);
                // fileList is rebuilt from the current grid paths on every submit, so photos
                // removed since the last attempt are not sent.
                fileList.clear();
                for (int i = 0; i < imagePathEntityList.size(); i++) {
                    fileList.add(new File(imagePathEntityList.get(i)));
                }
                // Every photo goes out as a part named "file"; photos are optional.
                List<MultipartBody.Part> listPart = TransformUtils.filesToMultipartBodyParts(fileList, "file");
                // A selected label and a non-empty trimmed description are both required before
                // anything is sent.
                if ((repaireItemId == null) || (content == null) || content.equals("")) {
                    showShortToast("请完善报修单内容");
                } else {
                    bodyMap.put("token", TransformUtils.convertToRequestBody(token));
                    bodyMap.put("areaId", TransformUtils.convertToRequestBody(areaId + ""));
                    // The label index is mapped to the server id here; e.g. selecting the second
                    // label sends mLabelIds.get(1).
                    bodyMap.put("repaireItemId", TransformUtils.convertToRequestBody(mLabelIds.get(repaireItemId) + ""));
                    bodyMap.put("remark", TransformUtils.convertToRequestBody(content));
                    presenter.createRepaire(bodyMap, listPart);
                }
                break;
        }
    }

    /**
     * Adds one TextView per entry in mLabels to the flow layout and tags each with its index. All
     * of them share one set of margin params with only a right margin.
     */
    private void initLabel() {
        ViewGroup.MarginLayoutParams layoutParams = null;
        layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, (int) getResources().getDimension(R.dimen.x5), 0);
        for (int i = 0; i < mLabels.size(); i++) {
            final TextView textView = new TextView(getActivity());
            textView.setTag(i);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14.0f);
            int x = (int) getResources().getDimension(R.dimen.x16);
            int y = (int) getResources().getDimension(R.dimen.y8);
            textView.setPadding(x, y, x, y);
            textView.setText(mLabels.get(i));
            textView.setTextColor(getResources().getColor(R.color.gray_66));
            textView.setBackgroundResource(R.drawable.bg_frame3);
            flowLayout.addView(textView, layoutParams);

            textViewList.add(textView);

            // Trace: tapping inactive label A resets clickNum to 0 and flag to false, then counts
            // 1, so A is selected and flag becomes true. Tapping A again finds it active, counts
            // 2, clears the selection, and ischecked flips flag back, leaving A unhighlighted.
            // Tapping B while A is selected counts from 0 again and selects B.
            textView.setOnClickListener(v -> {
                if (!textView.isActivated()) {
                    clickNum = 0;
                    flag = false;
                }
                clickNum++;
                onTouch = 1;
                // All labels are reset before the tapped one is restyled, so at most one is
                // highlighted.
                for (int i1 = 0; i1 < textViewList.size(); i1++) {
                    clear(textViewList.get(i1));
                }
                // the count starts again on a label not selected: an odd count selects the tapped label, an even one deselects
                if (clickNum % 2 != 0) {
                    repaireItemId = (int) textView.getTag();
                } else {
                    repaireItemId = null;
                }
                ischecked(textView);
            });
        }
    }

    /**
     * True while the last tapped label is shown as selected; one flag is shared by all labels and
     * is reset after a successful submit.
     */
    boolean flag = false;

    /**
     * Toggles on the shared flag, not on the view's own activated state, and stores the new state
     * on the view so the next tap can tell whether this label was active.
     */
    private void ischecked(TextView textView) {
        if (!flag) {
            flag = true;
            textView.setBackgroundResource(R.drawable.bg_frame_green);
            textView.setActivated(flag);
            textView.setTextColor(getResources().getColor(R.color.gray_66));
        } else {
            flag = false;
            textView.setBackgroundResource(R.drawable.bg_frame3);
            textView.setActivated(flag);
            textView.setTextColor(getResources().getColor(R.color.gray_66));
        }
    }

    private void clear(TextView textView) {
        textView.setBackgroundResource(R.drawable.bg_frame3);
        textView.setActivated(false);
        textView.setTextColor(getResources().getColor(R.color.gray_66));
    }


    /**
     * Rejects any insertion whose text contains a character from the listed ranges. A match shows
     * a toast and returns an empty string, which discards the whole inserted chunk. Returning null
     * keeps the input as typed.
     */
    InputFilter inputFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                showShortToast("不支持输入表情");
                return "";
            }
            return null;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class returns; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so they are not held past the view's lifetime.
        unbinder.unbind();
    }


    @Override
    public void createRepaireSuccess(RespCreateRepaire data) {
        // On success a dialog is shown. Confirming clears the labels and the form. Cancelling only
        // closes the dialog and leaves the entered data in place.
        if (data.isResult()) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_normal_layout, null);
            RepaireDialog normalDialog = new RepaireDialog(getActivity(), view, R.style.DialogTheme);
            normalDialog.setCanceledOnTouchOutside(false);
            normalDialog.setCancelable(true);
            normalDialog.setOnItemClickListener(view1 -> {
                normalDialog.dismiss();
                for (int i = 0; i < textViewList.size(); i++) {
                    clear(textViewList.get(i));
                }
                saveSuccessClear();
            });
            normalDialog.setOncancleItemClickListener(view1 -> {
                normalDialog.dismiss();
            });
            normalDialog.show();
        } else {
            // Code 4040 gets its own popup instead of a toast; the same check appears in
            // getRepaireInfoSuccess.
            if (data.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(getActivity());
            } else {
                // Falls back to a fixed message when the server sends no text.
                String message = StringUtils.isEmptyString(data.getMsg()) ? "请求数据有误" : data.getMsg();
                showShortToast(message);
            }
        }
    }

    @Override
    public void showError(ErrorBody data) {
        // One generic network message is shown whatever the error body holds.
        showShortToast("网络异常，请稍后重试");
    }

    /**
     * Resets the form after a successful submit. imageAdapter is set to null, so the next
     * setImageAdapter call takes its first branch and builds a fresh adapter.
     */
    private void saveSuccessClear() {
        onTouch = 0;
        flag = false;
        mEdDes.setText("");
        imagePathEntityList.clear();
        recyclerView.removeAllViews();
        imageAdapter = null;
        fileList.clear();
        mImg1.setImageBitmap(null);
        mImg2.setImageBitmap(null);
        repaireItemId = null;
        clickNum = 0;
    }

    /**
     * Required by MarketView; this screen makes no use of staff info.
     */
    @Override
    public void getStaffInfoSuccess(RespMarcketStaffInfo data) {
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * Rebuilds the label lists from the response in server order and recreates the label views.
     * Clearing textViewList first keeps its indices aligned with mLabels.
     */
    @Override
    public void getRepaireInfoSuccess(RespRepaireInfo data) {
        if (data.isResult()) {
            areaId = data.getData().getAreaId();
            String area = data.getData().getAreaName();
            mTvArea.setText(area);
            List<RespRepaireInfo.DataBean.RepaireItemListBean> repaireItemList = data.getData().getRepaireItemList();
            mLabels.clear();
            mLabelIds.clear();
            textViewList.clear();
            for (RespRepaireInfo.DataBean.RepaireItemListBean bean : repaireItemList) {
                item = bean.getItem();
                int id = bean.getId();
                map.put(id, item);
                mLabels.add(item);
                mLabelIds.add(id);
            }
            initLabel();
            // A missing or empty staff list empties the phone list; otherwise a new adapter is
            // built over the response's list.
            if ((data.getData() == null) || (data.getData().getRepaireManVOList() == null) || (data.getData().getRepaireManVOList().size() == 0)) {
                repaireManVOList.clear();
                phoneRecycler.removeAllViews();
                if (phoneAdapter != null) {
                    phoneAdapter.notifyDataSetChanged();
                }
            } else {
                repaireManVOList = data.getData().getRepaireManVOList();
                phoneAdapter = new UserPhoneAdapter(getActivity(), R.layout.item_phone_title, repaireManVOList);
                phoneRecycler.setAdapter(phoneAdapter);
                phoneAdapter.notifyDataSetChanged();
            }
        } else {
            // Failures are handled as in createRepaireSuccess, with a different fallback text.
            if (data.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(getActivity());
            } else {
                String message = StringUtils.isEmptyString(data.getMsg()) ? "暂无数据" : data.getMsg();
                showShortToast(message);
            }
        }
    }

    /**
     * 初始化系统权限
     */
    private void initPermission() {
        // If any permission in the shared list is missing, it requests them with code 0, the case
        // handled in onRequestPermissionsResult. Otherwise it calls mobile directly when one is
        // set.
        if (InitPermissionUtils.lacksPermissions(getActivity(), InitPermissionUtils.permissions)) {
            ActivityCompat.requestPermissions(getActivity(), InitPermissionUtils.permissions, 0);
        } else {
            if (mobile != null) {
                CallUtils.call(getActivity(), mobile);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen confirmed a delete, so the photo at the position recorded when it was
        // tapped is removed.
        if (requestCode == REQUSTCODE && RESULTCODE == resultCode) {
            String removePath = imagePathEntityList.remove(deleteId);
            setImageAdapter(imagePathEntityList, "delete");
        }

        // Camera result: the compressed path of the first captured image is appended to the grid.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (localMedias.size() > 0) {
                LocalMedia media = localMedias.get(0);
                String mPhotoPath = media.getCompressPath();
                List<String> mediaList = new ArrayList<>();
                mediaList.add(mPhotoPath);
                setImageAdapter(mediaList, "");
            }
        }

        // Request code 2 is the gallery request from openGallery; each returned compressed path is
        // appended.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (localMedias.size() > 0) {
                List<String> mediaList = new ArrayList<>();
                for (int i = 0; i < localMedias.size(); i++) {
                    String mPhotoPath = localMedias.get(i).getCompressPath();
                    mediaList.add(mPhotoPath);
                }
                setImageAdapter(mediaList, "");
            }
        }
    }

    /**
     * Item 0 opens the gallery and item 1 the camera; the negative button only closes the dialog.
     */
    public void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String[] items = new String[]{"选择本地照片", "拍照"};//创建item
        builder.setNegativeButton("取消", null);
        builder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    openGallery();
                    break;
                case 1:
                    tokePhoto();
                    break;
            }
        });
        builder.create().show();
    }

    /**
     * Uses the same square crop and compression as the camera, allows one picture at most, and
     * uses request code 2.
     */
    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪 true or false
                .cropWH(800, 800)// 裁剪宽高比，设置如果大于图片本身宽高则无效
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .compress(true)// 是否压缩 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .maxSelectNum(1)// 最大图片选择数量
                .forResult(2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                for (int i = 0; i < permissions.length; i++) {
                    // -1 is PackageManager.PERMISSION_DENIED: the first denied entry shows the
                    // explanation and stops the loop; CallUtils.call runs once for each granted
                    // entry reached before it.
                    if (grantResults[i] == -1) {
                        InitPermissionUtils.showPermissions(getActivity(), permissions);
                        return;
                    } else {
                        if (mobile != null) {
                            CallUtils.call(getActivity(), mobile);
                        }
                    }
                }
                break;

        }
    }


}
