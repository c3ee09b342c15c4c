/*
 * Collects a new order on one screen and submits it through CreateDanPresenter as a flat map of
 * strings. initView reads the stored token, attaches the goods adapter to the shared list and
 * draws both photo slots. onViewClicked starts contact, address, photo and variety pickers, each
 * under its own request code, and onActivityResult routes every returned Intent back into the
 * fields matching that code. Goods rows live in two places, the on-page first row (typeName, kg,
 * money, typeId) and the list shared with the adapter, and createOrder joins them into one JSON
 * array. getCreateDan shows the server message and closes the screen only on success.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.IdBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.ImagBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.NanBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SouBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.CreateDanPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.CreateOrderAddRecAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.CreateDanView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.SpineropWindow2;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建订单（InDoorHomeActivity 中间按钮）：发货人、收货人、司机、装货数量、车型、货品和产地证明、检验证明的照片，
 * place 提交（CreateDanPresenter）。货品第一行在页面上（click 选品类），其余行在 rc 里（CreateOrderAddRecAdapter）。
 */
public class CreateOrderActivity extends BaseActivity implements CreateDanView {
    @BindView(R.id.finsh)
    RelativeLayout finsh;
    @BindView(R.id.mRl)
    RelativeLayout mRl;
    @BindView(R.id.start_name)
    EditText startName;
    @BindView(R.id.start_phone)
    EditText startPhone;
    @BindView(R.id.start_dz)
    EditText startDz;
    @BindView(R.id.end_name)
    EditText endName;
    @BindView(R.id.end_phone)
    EditText endPhone;
    @BindView(R.id.end_dz)
    EditText endDz;
    @BindView(R.id.car_name)
    EditText carName;
    @BindView(R.id.car_phone)
    EditText carPhone;
    @BindView(R.id.numer_innper)
    TextView numerInnper;
    @BindView(R.id.numer_innper_click)
    RelativeLayout numerInnperClick;
    @BindView(R.id.type_innper)
    TextView typeInnper;
    @BindView(R.id.type_innper_click)
    RelativeLayout typeInnperClick;
    @BindView(R.id.im_add_click)
    ImageView imAddClick;
    @BindView(R.id.rl_add_click)
    RelativeLayout rlAddClick;
    @BindView(R.id.categoryRc)
    RecyclerView rc;
    @BindView(R.id.sc)
    NestedScrollView sc;
    @BindView(R.id.place)
    RelativeLayout place;
    @BindView(R.id.start_click)
    TextView startClick;
    @BindView(R.id.ditu)
    RelativeLayout ditu;
    @BindView(R.id.end_click)
    TextView endClick;
    @BindView(R.id.ditu2)
    RelativeLayout ditu2;
    @BindView(R.id.car_phone_click)
    TextView carPhoneClick;
    @BindView(R.id.certificate_click)
    RelativeLayout certificateClick;
    @BindView(R.id.certificate_click2)
    RelativeLayout certificateClick2;
    @BindView(R.id.tx_add_clcik)
    TextView txAddClcik;
    @BindView(R.id.type_name)
    TextView typeName;
    @BindView(R.id.click)
    RelativeLayout click;
    @BindView(R.id.kg)
    EditText kg;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.yujishoufei)
    TextView yujishoufei;
    @BindView(R.id.type_rc)
    RecyclerView typeRc;
    @BindView(R.id.cd_image)
    ImageView cdImage;
    @BindView(R.id.jy_image)
    ImageView jyImage;
    @BindView(R.id.cd_add)
    ImageView cdAdd;
    @BindView(R.id.jy_add)
    ImageView jyAdd;

    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them, so each
     * value must stay distinct or a result would fill the wrong fields.
     */
    private static final int CONTACTS = 0;
    private static final int CONTACTS2 = 1;
    private static final int CONTACTS3 = 2;
    private static final int VARIETY = 3;
    private static final int ORIGIN = 4;
    private static final int INSPECTION = 5;
    private static final int ADDRESS = 6;
    private static final int ADDRESS2 = 7;

    private String token;
    /** 第一行货品的品类 id，0 为未选 */
    private int typeId;
    /**
     * The goods rows after the first; the adapter was built with this list, and every change here
     * is followed by a notify call on the adapter.
     */
    private List<NanBean> list = new ArrayList<>();
    private CreateOrderAddRecAdapter createOrderAddRecAdapter;
    /**
     * Starts empty, is sent to CertifictateOrigin each time it opens and is replaced by the list
     * it returns; checkList works the same way for inspection photos.
     */
    private ArrayList<ImagBean> originList = new ArrayList<>();
    private ArrayList<ImagBean> checkList = new ArrayList<>();
    /**
     * Rebuilt on every showSpinner call; held as a field so the item listener can dismiss the
     * window it belongs to.
     */
    private SpineropWindow2<String> mSpinerPopWindow;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Falls back to an empty string when none is stored, and is sent unchanged as the token
        // entry in createOrder.
        token = SharedUtils.getString(this, "token", "");
        rc.setLayoutManager(new LinearLayoutManager(this));
        createOrderAddRecAdapter = new CreateOrderAddRecAdapter(list, this, new ArrayList<SouBean>(), true, sc);
        // A row tap opens the variety picker with that row's index as a string and its current id;
        // e.g. tapping row 2 sends pos "2", which later comes back to select list entry 2.
        createOrderAddRecAdapter.setClick(pos -> selectVariety(String.valueOf(pos), list.get(pos).getId()));
        rc.setAdapter(createOrderAddRecAdapter);
        // Both lists are empty at this point, so both slots start with the image hidden and the
        // add icon shown.
        showImage(originList, cdImage, cdAdd);
        showImage(checkList, jyImage, jyAdd);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getRootView() {
        return R.layout.activity_create_order;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    @OnClick({R.id.finsh, R.id.numer_innper_click, R.id.type_innper_click, R.id.im_add_click, R.id.rl_add_click, R.id.place, R.id.start_click, R.id.ditu, R.id.end_click, R.id.ditu2, R.id.car_phone_click, R.id.certificate_click, R.id.certificate_click2, R.id.tx_add_clcik, R.id.click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finsh:
                finish();
                break;
            case R.id.numer_innper_click:
                // The chosen label is written straight into the target TextView, and createOrder
                // later sends that text as is for loadStatus or carType.
                showSpinner(view, Arrays.asList("1/3", "满车"), numerInnper);
                break;
            case R.id.type_innper_click:
                showSpinner(view, Arrays.asList("宝马", "奔驰"), typeInnper);
                break;
            case R.id.im_add_click:
            case R.id.rl_add_click:
            case R.id.tx_add_clcik:
                // Adds a blank row with id 0; selectVariety leaves it out of the chosen ids, while
                // createOrder still sends it among the goods.
                list.add(new NanBean("", "", "", 0));
                createOrderAddRecAdapter.notifyDataSetChanged();
                break;
            case R.id.click:
                // A null pos marks the on-page first row, which onActivityResult then updates
                // instead of a list entry.
                selectVariety(null, typeId);
                break;
            case R.id.start_click:
                pickContact(CONTACTS);
                break;
            case R.id.end_click:
                pickContact(CONTACTS2);
                break;
            case R.id.car_phone_click:
                pickContact(CONTACTS3);
                break;
            case R.id.ditu:
                // Only the boolean extra b differs between the two address buttons; the request
                // code alone decides whether the result fills startDz or endDz.
                startActivityForResult(new Intent(this, SelectAddressActivity.class).putExtra("b", true), ADDRESS);
                break;
            case R.id.ditu2:
                startActivityForResult(new Intent(this, SelectAddressActivity.class).putExtra("b", false), ADDRESS2);
                break;
            case R.id.certificate_click:
                // The current photos go out under student_key and the edited list comes back under
                // student_Arry; the inspection picker uses the same keys ending in 2.
                startActivityForResult(new Intent(this, CertifictateOrigin.class).putParcelableArrayListExtra("student_key", originList), ORIGIN);
                break;
            case R.id.certificate_click2:
                startActivityForResult(new Intent(this, CertificateInspectionActivity.class).putParcelableArrayListExtra("student_key2", checkList), INSPECTION);
                break;
            case R.id.place:
                createOrder();
                break;
        }
    }

    /** pos 为 null 时选的是页面上的第一行货品，否则是 rc 的第 pos 行 */
    private void selectVariety(String pos, int id) {
        // Builds the ids already in use from the first row and every list row, skipping 0; e.g.
        // typeId 5 with rows of id 0 and 7 gives [5, 7].
        ArrayList<IdBean> idlist = new ArrayList<>();
        if (typeId != 0) {
            idlist.add(new IdBean(typeId));
        }
        for (NanBean bean : list) {
            if (bean.getId() != 0) {
                idlist.add(new IdBean(bean.getId()));
            }
        }
        Intent intent = new Intent(this, SelectVarietyActivity.class);
        intent.putParcelableArrayListExtra("idlist", idlist);
        intent.putExtra("id", id);
        // pos has to come back in the result unchanged, because onActivityResult uses it to pick
        // the row to update.
        intent.putExtra("pos", pos);
        startActivityForResult(intent, VARIETY);
    }

    private void pickContact(int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), requestCode);
    }

    private void showSpinner(View view, List<String> slist, TextView target) {
        // The listener dismisses before writing the text, and the undim runs from the dismiss
        // listener, so the window returns to full alpha however the popup closes.
        mSpinerPopWindow = new SpineropWindow2<>(this, slist, (parent, v, position, id) -> {
            mSpinerPopWindow.dismiss();
            target.setText(slist.get(position));
        });
        mSpinerPopWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        mSpinerPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mSpinerPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the rest of the window to 0.4 while the popup is open.
        backgroundAlpha(0.4f);
    }

    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /** 有照片时显示第一张，否则显示添加图标 */
    private void showImage(List<ImagBean> images, ImageView image, ImageView add) {
        if (images.size() > 0) {
            image.setVisibility(View.VISIBLE);
            // Only the first photo's name is loaded as the image source; later photos in the list
            // are not shown here.
            Glide.with(this).load(images.get(0).getName()).into(image);
            add.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
        }
    }

    private void createOrder() {
        List<NanBean> goods = new ArrayList<>();
        // The first row is built from the page's own fields and added before the list rows, so it
        // is always index 0 of goods, even when typeName, kg and money are empty and typeId is 0.
        goods.add(new NanBean(typeName.getText().toString(), kg.getText().toString(), money.getText().toString(), typeId));
        goods.addAll(list);
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("senderName", startName.getText().toString());
        map.put("senderPhone", startPhone.getText().toString());
        map.put("sendAddr", startDz.getText().toString());
        map.put("receiverName", endName.getText().toString());
        map.put("receiverPhone", endPhone.getText().toString());
        map.put("receiveAddr", endDz.getText().toString());
        map.put("driverName", carName.getText().toString());
        map.put("driverPhone", carPhone.getText().toString());
        map.put("loadStatus", numerInnper.getText().toString());
        map.put("carType", typeInnper.getText().toString());
        // The goods and both photo lists become JSON strings so the whole order fits in a
        // String-to-String map.
        map.put("goods", gson.toJson(goods));
        map.put("originPictures", gson.toJson(originList));
        map.put("checkPictures", gson.toJson(checkList));
        // A fresh presenter per submit; its reply arrives in getCreateDan.
        new CreateDanPresenter(provider, this).getCreateSuccess(this, map);
    }

    @Override
    public void getCreateDan(SuccessBean successBean) {
        showToast(successBean.getMsg());
        // The message is shown either way, but only a true result closes the screen, so a failed
        // submit keeps everything entered.
        if (successBean.isResult()) {
            finish();
        }
    }

    @Override
    public void showError(ErrorBody error) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without an Intent returns early and leaves every field as
        // it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case CONTACTS:
                readContact(data, startName, startPhone);
                break;
            case CONTACTS2:
                readContact(data, endName, endPhone);
                break;
            case CONTACTS3:
                readContact(data, carName, carPhone);
                break;
            case ADDRESS:
                startDz.setText(data.getStringExtra("province"));
                break;
            case ADDRESS2:
                endDz.setText(data.getStringExtra("province"));
                break;
            case ORIGIN:
                // The returned list replaces originList, so the next picker open and createOrder
                // both use it.
                originList = (ArrayList<ImagBean>) data.getSerializableExtra("student_Arry");
                showImage(originList, cdImage, cdAdd);
                break;
            case INSPECTION:
                checkList = (ArrayList<ImagBean>) data.getSerializableExtra("student_Arry2");
                showImage(checkList, jyImage, jyAdd);
                break;
            case VARIETY:
                String pos = data.getStringExtra("pos");
                String name = data.getStringExtra("name");
                int id = data.getIntExtra("id", 0);
                // A null pos means the picker was opened from the on-page row, so the page's own
                // name and typeId change.
                if (pos == null) {
                    typeName.setText(name);
                    typeId = id;
                } else {
                    // Parses pos back into the index sent by the row click; e.g. "2" replaces list
                    // entry 2 with the new name and id while keeping its kg and money.
                    int p = Integer.parseInt(pos);
                    list.set(p, new NanBean(name, list.get(p).getKg(), list.get(p).getMoney(), id));
                    createOrderAddRecAdapter.notifyItemChanged(p);
                }
                break;
        }
    }

    /** 通讯录选中的号码：姓名、电话填入 name、phone */
    private void readContact(Intent data, EditText name, EditText phone) {
        // Reads only the display name and number of the picked Uri; indexes 0 and 1 below follow
        // the order of this projection.
        Cursor cursor = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor == null) {
            return;
        }
        // An empty cursor leaves both fields unchanged; a non-null cursor is closed whether or not
        // a row was found.
        if (cursor.moveToFirst()) {
            name.setText(cursor.getString(0));
            phone.setText(cursor.getString(1));
        }
        cursor.close();
    }
}
