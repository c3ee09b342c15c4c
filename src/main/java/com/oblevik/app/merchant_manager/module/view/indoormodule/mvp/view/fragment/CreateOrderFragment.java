/*
 * Runs an order-entry screen. ButterKnife binds the layout's views and sends every listed click to
 * onViewClicked, which does one of three things: opens another activity, appends a blank NanBean
 * row to the list behind the RecyclerView, or shows a bottom popup of fixed options. The two
 * popups share the single mSpinerPopWindow field, so each click rebuilds it through initSpinner1
 * or initSpinner2 before showing it. Showing a popup dims the window to 0.4 alpha, and both
 * picking an item and dismissing restore alpha 1 and hide the keyboard. Contact picks return
 * through onActivityResult, which copies the contact's name and phone into the start or end
 * fields, chosen by request code.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.NanBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SouBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.CertificateInspectionActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.CertifictateOrigin;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.SelectAddressActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.SelectVarietyActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.CreateOrderAddRecAdapter;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.SpineropWindow2;
import com.oblevik.freshfood.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The init and initData hooks are empty and initActionBar returns null, so all setup happens in
 * initViews and onCreateView.
 */
public class CreateOrderFragment extends BaseFragment {
    @BindView(R.id.finsh)
    ImageView finsh;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are null after that
     * release.
     */
    Unbinder unbinder;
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
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.sc)
    NestedScrollView sc;
    @BindView(R.id.place)
    RelativeLayout place;

    /**
     * Read from shared preferences in initViews, defaulting to an empty string when no value is
     * stored.
     */
    private String token;
    /**
     * The add-row clicks mutate this list and then call notifyDataSetChanged on the adapter built
     * from it in initViews.
     */
    private List<NanBean> list;
    private CreateOrderAddRecAdapter createOrderAddRecAdapter;
    /**
     * Each popup click clears and refills its list before building the popup, so repeated clicks
     * do not pile up duplicate options.
     */
    private List<String> numlist = new ArrayList<>();
    private List<String> typelist = new ArrayList<>();
    /**
     * Holds whichever popup was built last, since both initSpinner methods overwrite it; the
     * listeners read this field, so they act on that current popup.
     */
    private SpineropWindow2<String> mSpinerPopWindow;
    /**
     * Request codes that onActivityResult uses to tell apart the start-contact pick (0), the
     * end-contact pick (1) and the certificate screen (2).
     */
    private static final int CONTACTS = 0;
    private static final int CONTACTS2 = 1;
    private static final int CERTIFICATE = 2;

    /**
     * Choosing the item at position writes slist.get(position) into numerInnper, closes the popup,
     * restores alpha 1 and hides the keyboard. The dismiss listener repeats the alpha and keyboard
     * steps, so closing without a choice also undoes the dimming the caller applied.
     */
    private void initSpinner1(final List<String> slist) {
        mSpinerPopWindow = new SpineropWindow2<String>(getActivity(), slist,
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mSpinerPopWindow.dismiss();
                        backgroundAlpha(1f);
                        numerInnper.setText(slist.get(position));
                        HadiShow(getActivity(), view);
                    }
                });
        mSpinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                HadiShow(getActivity(), getView());
            }
        });
    }

    /**
     * Works like initSpinner1, but the chosen option goes into typeInnper instead of numerInnper.
     */
    private void initSpinner2(final List<String> slist) {
        mSpinerPopWindow = new SpineropWindow2<String>(getActivity(), slist,
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mSpinerPopWindow.dismiss();
                        typeInnper.setText(slist.get(position));
                        backgroundAlpha(1f);
                        HadiShow(getActivity(), view);
                    }
                });
        mSpinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                HadiShow(getActivity(), getView());
            }
        });
    }

    @Override
    protected int setRootView() {
        return R.layout.fragment_createorder;
    }

    @Override
    public void initViews() {
        token = SharedUtils.getString(getActivity(), "token", "");
        list = new ArrayList<>();
        rc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the row list, an empty SouBean list, a true flag and the scroll view; a
        // row's click opens SelectVarietyActivity whatever pos is.
        createOrderAddRecAdapter = new CreateOrderAddRecAdapter(list, getActivity(), new ArrayList<SouBean>(), true, sc);
        createOrderAddRecAdapter.setClick(pos -> startActivity(new Intent(getActivity(), SelectVarietyActivity.class)));
        rc.setAdapter(createOrderAddRecAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here attaches the annotated fields and click handlers to the inflated view;
        // unbinder keeps that binding for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void init() {

    }

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners, so any later use of those fields sees
        // null.
        unbinder.unbind();
    }


    @OnClick({R.id.certificate_click, R.id.certificate_click2, R.id.start_click, R.id.end_click, R.id.tx_add_clcik, R.id.ditu, R.id.click, R.id.numer_innper_click, R.id.type_innper_click, R.id.im_add_click, R.id.rl_add_click})
    public void onViewClicked(View view) {
        // Only the certificate and the two contact clicks ask for a result; the other launches
        // ignore what the started activity returns.
        switch (view.getId()) {
            case R.id.certificate_click:
                startActivityForResult(new Intent(getActivity(), CertifictateOrigin.class), CERTIFICATE);
                break;
            case R.id.certificate_click2:
                startActivity(new Intent(getActivity(), CertificateInspectionActivity.class));
                break;
            case R.id.click:
                startActivity(new Intent(getActivity(), SelectVarietyActivity.class));
                break;
            case R.id.ditu:
                startActivity(new Intent(getActivity(), SelectAddressActivity.class));
                break;
            case R.id.end_click:

                // Opens the system contact picker; the result comes back with CONTACTS2 and fills
                // endName and endPhone.
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), CONTACTS2);
                break;
            case R.id.tx_add_clcik:
                // Adds an empty row (three empty strings and 0) and redraws the whole list;
                // im_add_click and rl_add_click below do exactly the same.
                list.add(new NanBean("", "", "", 0));
                createOrderAddRecAdapter.notifyDataSetChanged();
                break;
            case R.id.start_click:
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), CONTACTS);
                break;
            //弹框
            case R.id.numer_innper_click:
                // Clearing first means the list holds exactly two options every time the popup
                // opens.
                numlist.clear();
                numlist.add("1/3");
                numlist.add("满车");
                // Must run before setWidth and showAtLocation, because it replaces the popup those
                // calls act on.
                initSpinner1(numlist);
                mSpinerPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                // Dims the activity window behind the popup; the popup's item and dismiss
                // listeners set it back to 1.
                backgroundAlpha(0.4f);
                break;
            //弹框2
            case R.id.type_innper_click:
                typelist.clear();


                typelist.add("宝马");
                typelist.add("奔驰");

                initSpinner2(typelist);
                mSpinerPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);
                break;
            case R.id.im_add_click:
                list.add(new NanBean("", "", "", 0));
                createOrderAddRecAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_add_click:
                list.add(new NanBean("", "", "", 0));
                createOrderAddRecAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Alpha runs from 0 (fully transparent) to 1 (opaque); the attributes must be set back on
        // the window for the change to take effect.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 隐藏键盘
     *
     * @param context 环境
     * @param v       一个view
     */
    private void HadiShow(Context context, View v) {
        // A null view, as getView() returns once the fragment has no view, skips the call instead
        // of throwing.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v != null && imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 隐藏键盘
        }
    }


    //获取手机通讯录信息
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The certificate result only logs the size of the string list under the extra "list";
        // nothing on screen changes.
        if (requestCode == CERTIFICATE && resultCode == Activity.RESULT_OK && data != null) {

            ArrayList<String> arrayList = data.getStringArrayListExtra("list");
            if (arrayList != null) {
                Log.i("TAG", arrayList.size() + "看看可以不");
            }
        }


        if (requestCode == CONTACTS && resultCode == Activity.RESULT_OK && data != null) {

                ContentResolver reContentResolverol  = this.getActivity().getContentResolver();
                Uri contactData = data.getData();
                // 查询就是输入URI等参数，最终返回一个游标
                @SuppressWarnings("deprecation")
                Cursor cursor = this.getActivity().managedQuery(contactData, null, null, null, null);
                // The picker's URI names one contact, so its first row holds that contact's
                // display name and ID.
                cursor.moveToFirst();
                // 获取名字
                String username = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                // 获取ID，下面需要它
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                // 查询电话类型的数据操作
                    Cursor phones = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);

                    // The contact ID is joined into the selection to fetch every phone row for
                    // that contact. Each row overwrites both fields, so with two numbers the
                    // second one returned stays in startPhone; with no numbers the fields keep
                    // their old text.
                    while (phones.moveToNext()) {
                        String  userphone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        Log.e("contacts", userphone + " (" + username +  ")");
                        startName.setText(username);
                        startPhone.setText(userphone);
                    }
                    // Only the phone cursor is closed here; the contact cursor came from
                    // managedQuery, which ties it to the activity's lifecycle.
                    phones.close();


        }

        //获取终点联系人
        if (requestCode == CONTACTS2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ContentResolver reContentResolverol  = this.getActivity().getContentResolver();
                Uri contactData = data.getData();
                // 查询就是输入URI等参数，最终返回一个游标
                @SuppressWarnings("deprecation")
                Cursor cursor = this.getActivity().managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();
                // 获取名字
                String username = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                // 获取ID，下面需要它
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                // 查询电话类型的数据操作
                Cursor phones2 = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);

                // As with the start contact, the last phone row returned is the one left in
                // endPhone.
                while (phones2.moveToNext()) {
                    String  userphone = phones2.getString(phones2.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    Log.e("contacts", userphone + " (" + username +  ")");
                    endName.setText(username);
                    endPhone.setText(userphone);
                }
                phones2.close();


            }


        }
    }


}
