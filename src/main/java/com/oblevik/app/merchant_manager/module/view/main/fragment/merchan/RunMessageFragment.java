/*
 * Shows one merchant company's profile, lets permitted users edit it in place, and posts the edits
 * back as a multipart update. initView reads the token and identity flags from shared preferences
 * and builds one parameter map. It sends that map to three presenters, which load the company
 * profile, the area list and the field-type list. Their callbacks fill paired views, where each
 * read-only view has an editable twin suffixed with 2, and fill the name-to-id maps behind two
 * bottom pickers. The edit button swaps every pair to its editable twin, and the save button or
 * hao() reads the twins into a request; a successful update re-sends the shared map to all three
 * loaders so both copies of every field are refreshed.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment.merchan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.home.InfoListAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.AreaBean;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantInfoBean;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantListInfoBean;
import com.oblevik.app.merchant_manager.module.bean.home.MerchantUpdateBean;
import com.oblevik.app.merchant_manager.module.bean.home.OperationBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.AllAreanPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.AllAreanPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.MerchantInfoPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.MerchantInfoPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.MerchantUpdatePresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.MerchantUpdatePresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.OperationPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.OperationPresenterImp;
import com.oblevik.app.merchant_manager.module.view.driver.personal.MerchantUpdateView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.AllAreaView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.MerchantInfoView;
import com.oblevik.app.merchant_manager.module.view.home.merchant.OperationView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.utils.ParamsUtils;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.EditLimitUtils;
import com.oblevik.app.merchant_manager.utils.IsMobile;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.SpineropWindow2;
import com.oblevik.app.merchant_manager.utils.TransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

/**
 * Implements the four presenter view callbacks itself, so each presenter is created with this
 * fragment as its view and its answers arrive on the methods below; the fragment is also the click
 * listener for every tappable view, routed through onClick by view id.
 */
public class RunMessageFragment extends BaseFragment implements MerchantInfoView, AllAreaView, OperationView, MerchantUpdateView {
    private static final String TAG = "wxm";
    Unbinder unbinder;
    /**
     * Request parameters built once in initView and reused unchanged by MerchantUpdateSuccess to
     * reload all three lists; it holds the token, plus companyId for staff users.
     */
    private Map map;
    @BindView(R.id.run_bianji)
    RelativeLayout runBianji;
    @BindView(R.id.run_bianjibutt)
    RelativeLayout runBianjibutt;


    private MerchantInfoPresenter merchantInfoPresenter;
    /**
     * Company id given through upData; it is read only when initView builds the staff request, so
     * it must be set before that runs, because a later call does not change the map already built.
     */
    private int comid;
    /**
     * Records whether run_phone2 currently passes IsMobile.isMobile; the text watcher updates it
     * on every change and saving sets it back to true.
     */
    private boolean p = true;
    /**
     * One popup shared by both pickers; whichever initSpinner ran last owns it, which is why
     * onClick rebuilds it from the right list before every show.
     */
    private SpineropWindow2<String> mSpinerPopWindow;
    private List<String> areaList = new ArrayList<>();
    private List<String> typeList = new ArrayList<>();
    private AllAreanPresenter allAreanPresenter;
    private Updat updat;
    private Boolean aBoolean;

    /**
     * Ids from the loaded profile, sent on save while the user has picked nothing new.
     */
    private int areaId;
    private int filedTypeId;
    /**
     * Sentinel meaning no area picked yet; a picker choice replaces it with that area's id. For
     * example, a pick mapped to 12 makes the request carry 12, while an untouched 300 makes it
     * carry the profile's own areaId.
     */
    private Integer integer = 300;
    /**
     * Same sentinel scheme for the field type, with 200 meaning nothing picked.
     */
    private Integer integer2 = 200;
    /**
     * Display name to id for areas and field types, filled by AllAreaSuccess and OperationSuccess;
     * insertion order keeps the picker lists in server order, and a repeated name keeps its first
     * position but takes the latest id.
     */
    private Map<String, Integer> map1 = new LinkedHashMap<String, Integer>();
    private Map<String, Integer> map2 = new LinkedHashMap<String, Integer>();
    private String token;
    /**
     * Company id from the profile response, used as the update's id and handed to the
     * responsible-person screens.
     */
    private int id;
    /**
     * Kept so MerchantUpdateSuccess can decide whether the edit buttons stay visible.
     */
    private String identityName;
    /**
     * True while the form shows read-only views, false from pressing edit until save; isD exposes
     * it.
     */
    private Boolean isadd = true;
    private OperationPresenter operationPresenter;

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // Only these start clickable; the editable pickers get their listeners when edit mode is
        // entered.
        runBianji.setOnClickListener(this);
        runBianjibutt.setOnClickListener(this);
        fzname.setOnClickListener(this);

    }

    /**
     * Must be called before initView for the staff request to include companyId.
     */
    public void upData(int comid) {
        this.comid = comid;
        Log.i("TAG", this.comid + "可以了");


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Lets the host tell whether editing is in progress: false between tapping edit and tapping
     * save.
     */
    public boolean isD() {
        return isadd;
    }

    /**
     * Sends the same update as the save button, read from the editable twins, without switching
     * the views back to read-only or resetting isadd. It returns true as soon as the request is
     * queued, before any answer; the result still arrives through MerchantUpdateSuccess or
     * showError, which both return early once the fragment is detached.
     */
    public boolean hao() {
        MerchantUpdatePresenter merchantUpdatePresenter = new MerchantUpdatePresenterImp(new HomeModel(), this);
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        // id comes from the last profile response; before MerChantInfoSuccess runs it is still 0.
        map.put("id", TransformUtils.convertToRequestBody(id + ""));
        map.put("companyName", TransformUtils.convertToRequestBody(run_sname.getText().toString()));
        Log.i("TAG", run_fname2.getText().toString().trim() + "法人");
        map.put("legalPerson", TransformUtils.convertToRequestBody(run_fname2.getText().toString().trim()));
        map.put("businessScope",
                TransformUtils.convertToRequestBody(run_type2.getText().toString().trim()));
        map.put("registerAddress",
                TransformUtils.convertToRequestBody(run_dizhi2.getText().toString().trim()));
        Log.i("TAG", integer + "所属区域修改" + integer2 + "场地类型修改");
        // Integer compared with an int literal unboxes, so this tests the value; 300 means no
        // pick, so the profile's own area id is sent, otherwise the picked one.
        if (integer == 300) {
            map.put("areaId", TransformUtils.convertToRequestBody("" + areaId));
        } else {
            map.put("areaId", TransformUtils.convertToRequestBody("" + integer));
        }
        if (integer2 == 200) {
            // The id is sent followed by a space, so an id of 7 becomes the text "7 "; the
            // picked-id branch below does the same.
            map.put("filedTypeId", TransformUtils.convertToRequestBody(filedTypeId + " "));
        } else {
            map.put("filedTypeId", TransformUtils.convertToRequestBody(integer2 + " "));

        }
        Log.i("TAG", integer + "id" + integer2 + "id");
        // Names go alongside the ids, taken from the text the picker or the profile response last
        // put into these views.
        map.put("areaName", TransformUtils.convertToRequestBody(run_area2.getText().toString().trim()));
        map.put("filedTypeName",
                TransformUtils.convertToRequestBody(run_area_type2.getText().toString().trim()));
        map.put("emergencyContract",
                TransformUtils.convertToRequestBody(run_jname2.getText().toString().trim()));
        map.put("contractMobile",
                TransformUtils.convertToRequestBody(run_phone2.getText().toString().trim()));
        map.put("detailAddress",
                TransformUtils.convertToRequestBody(run_xxdz2.getText().toString().trim()));
        // token was read in initView, so hao() relies on initView having run.
        map.put("token", TransformUtils.convertToRequestBody(token));

        merchantUpdatePresenter.getSuccess(map);
        return true;
    }


    @Override
    protected void initView(View view) {
        // Recomputes p on each edit; contact picks that set run_phone2 also pass through this
        // watcher.
        run_phone2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (IsMobile.isMobile(s.toString())) {
                    p = true;
                } else {
                    p = false;
                }
            }
        });
        // Gives focus to this hidden view so no edit field starts focused when the screen opens.
        TextView config_hidden = (TextView) view.findViewById(R.id.config_hidden);
        config_hidden.requestFocus();


        // Strips characters matched by EMOJI; removing one match edits the Editable inside
        // afterTextChanged, which fires the watcher again. Pasting text with two matches therefore
        // removes both, one per pass, until isEmote finds none.
        run_fname2.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEmote(s.toString())) {
                    EditLimitUtils.deleteFirstMatch(s, EMOJI);
                }
            }
        });
        // Same stripping for the business scope, registered address, detail address and contact
        // name twins.
        run_type2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEmote(s.toString())) {
                    EditLimitUtils.deleteFirstMatch(s, EMOJI);
                }
            }
        });
        run_dizhi2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEmote(s.toString())) {
                    EditLimitUtils.deleteFirstMatch(s, EMOJI);
                }
            }
        });
        run_xxdz2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEmote(s.toString())) {
                    EditLimitUtils.deleteFirstMatch(s, EMOJI);
                }
            }
        });
        run_jname2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEmote(s.toString())) {
                    EditLimitUtils.deleteFirstMatch(s, EMOJI);
                }
            }
        });


        // Empty string when no token is stored; every request sends whatever is here.
        token = SharedUtils.getString(getActivity(), "token", "");
        allAreanPresenter = new AllAreanPresenterImp(new HomeModel(), this);
        operationPresenter = new OperationPresenterImp(new HomeModel(), this);
        map = new HashMap<>();
        merchantInfoPresenter = new MerchantInfoPresenterImp(new HomeModel(), this);

        boolean beStaff = SharedUtils.getBoolean(getActivity(), "beStaff", false);
        identityName = SharedUtils.getString(getActivity(), "identityName", "");
        Log.i("TAG", beStaff + identityName + "判断身份");
        // Staff users never get the edit button and name the company by comid; other users send
        // only the token, and only the identity name compared below gets the edit button.
        if (beStaff) {
            runBianji.setVisibility(View.GONE);
            map.put("token", TransformUtils.convertToRequestBody(token));
            map.put("companyId", TransformUtils.convertToRequestBody("" + comid));
        } else {
            if (identityName.equals("商户负责人")) {
                runBianji.setVisibility(View.VISIBLE);
                map.put("token", TransformUtils.convertToRequestBody(token));
            } else {
                runBianji.setVisibility(View.GONE);
                map.put("token", TransformUtils.convertToRequestBody(token));

            }
        }
        Map<String, String> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("companyId", "" + comid);
        // All three loads share the map and run in no fixed order; the profile answer then chains
        // the rent-list request with its own id.
        merchantInfoPresenter.getSuccess(map);
        operationPresenter.getSuccess(map);
        allAreanPresenter.getSuccess(map);

        // Read-only copies stay disabled; editing happens only in the twin views shown by the edit
        // button.
        run_sname.setEnabled(false);
        run_fname.setEnabled(false);
        run_dizhi.setEnabled(false);
        run_phone.setEnabled(false);
        run_type.setEnabled(false);
        run_xxdz.setEnabled(false);
        run_fzname.setOnClickListener(this);
        // Builds both pickers up front; because both assign mSpinerPopWindow, the area picker
        // built last is the one held until onClick rebuilds one.
        initSpinner2(typeList);
        initSpinner1(areaList);


    }

    /**
     * Area picker: a pick writes the name into run_area2, puts its id from map1 into integer,
     * dismisses, restores full window opacity and hides the keyboard; dismissing without a pick
     * also restores opacity.
     */
    private void initSpinner1(final List<String> list) {
        mSpinerPopWindow = new SpineropWindow2<>(getActivity(), list, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSpinerPopWindow.dismiss();
                backgroundAlpha(1.0f);
                run_area2.setText(list.get(position));
                // The list is built from map1's keys, so this lookup finds the id the latest
                // AllAreaSuccess stored for that name.
                integer = map1.get(list.get(position));
                Log.i("TAG", String.valueOf(integer) + "ok");
                HadiShow(getActivity(), view);
            }
        });
        mSpinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                HadiShow(getActivity(), view);
            }
        });

    }

    /**
     * Field-type counterpart of initSpinner1, writing run_area_type2 and integer2 from map2.
     */
    private void initSpinner2(final List<String> list) {
        mSpinerPopWindow = new SpineropWindow2<>(getActivity(), list, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSpinerPopWindow.dismiss();
                run_area_type2.setText(list.get(position));
                integer2 = map2.get(list.get(position));
                Log.i("TAG", String.valueOf(integer2) + "场地类型");
                backgroundAlpha(1.0f);
                HadiShow(getActivity(), view);
            }
        });
        mSpinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                HadiShow(getActivity(), view);
            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Enters edit mode: hides the rent-info container and every read-only view, shows each
            // editable twin plus the contact-picker button, and only now makes the editable
            // pickers clickable. run_sname has no twin, so the company name stays as loaded and is
            // read from it on save.
            case R.id.run_bianji:
                contentRecyclerView.setVisibility(View.GONE);
                isadd = false;

                runBianji.setVisibility(View.GONE);
                runBianjibutt.setVisibility(View.VISIBLE);
                run_fname.setVisibility(View.GONE);
                run_fname2.setVisibility(View.VISIBLE);
                run_fzname.setVisibility(View.GONE);
                run_fzname2.setVisibility(View.VISIBLE);
                run_type.setVisibility(View.GONE);
                run_type2.setVisibility(View.VISIBLE);
                run_type2.setEnabled(true);
                run_dizhi.setVisibility(View.GONE);
                run_dizhi2.setVisibility(View.VISIBLE);
                run_area.setVisibility(View.GONE);
                run_area2.setVisibility(View.VISIBLE);
                run_area_type.setVisibility(View.GONE);
                run_area_type2.setVisibility(View.VISIBLE);
                run_xxdz.setVisibility(View.GONE);
                run_xxdz2.setVisibility(View.VISIBLE);
                run_jname.setVisibility(View.GONE);
                run_jname2.setVisibility(View.VISIBLE);
                run_jname3.setVisibility(View.VISIBLE);
                run_phone.setVisibility(View.GONE);
                run_phone2.setVisibility(View.VISIBLE);
                run_jname2.setOnClickListener(this);
                run_fzname2.setOnClickListener(this);
                run_area2.setOnClickListener(this);
                run_jname3.setOnClickListener(this);
                run_area_type2.setOnClickListener(this);
                //修改监听
                break;
            // Read-only responsible-person line opens ChargePersonActivity2 with isadd true and
            // the company id; in edit mode the twin opens ChargePersonActivity with only the id.
            case R.id.run_fzname:
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                Intent intent = new Intent(getActivity(), ChargePersonActivity2.class);
                intent.putExtra("isadd", true);

                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.run_fzname2:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("id", id);
                Intent intent2 = new Intent(getActivity(), ChargePersonActivity.class);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case R.id.run_jname3:
                // Opens the system contact picker; the chosen contact comes back in
                // onActivityResult under request code CONTACTS.
                Intent intent1 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent1, CONTACTS);
                break;
            // Saves: builds the same request as hao() from the editable twins, switches every pair
            // back to read-only, then sends. The read-only views keep the old text until the
            // success callback reloads the profile and refills both copies.
            case R.id.run_bianjibutt:
                run_sname.setEnabled(false);
                run_fname.setEnabled(false);
                run_dizhi.setEnabled(false);
                run_phone.setEnabled(false);
                run_xxdz.setEnabled(false);

                run_area.setOnClickListener(null);
                run_area_type.setOnClickListener(null);
                run_jname.setOnClickListener(null);
                run_fzname.setOnClickListener(this);
                run_type.setEnabled(false);
                MerchantUpdatePresenter merchantUpdatePresenter = new MerchantUpdatePresenterImp(new HomeModel(), this);
                Map<String, RequestBody> map = new HashMap<String, RequestBody>();
                map.put("id", TransformUtils.convertToRequestBody(id + ""));
                map.put("companyName", TransformUtils.convertToRequestBody(run_sname.getText().toString()));
                Log.i("TAG", run_fname2.getText().toString().trim() + "法人");
                map.put("legalPerson", TransformUtils.convertToRequestBody(run_fname2.getText().toString().trim()));
                map.put("businessScope",
                        TransformUtils.convertToRequestBody(run_type2.getText().toString().trim()));
                map.put("registerAddress",
                        TransformUtils.convertToRequestBody(run_dizhi2.getText().toString().trim()));
                Log.i("TAG", integer + "所属区域修改" + integer2 + "场地类型修改");
                if (integer == 300) {
                    map.put("areaId", TransformUtils.convertToRequestBody("" + areaId));
                } else {
                    map.put("areaId", TransformUtils.convertToRequestBody("" + integer));
                }
                if (integer2 == 200) {
                    map.put("filedTypeId", TransformUtils.convertToRequestBody(filedTypeId + " "));
                } else {
                    map.put("filedTypeId", TransformUtils.convertToRequestBody(integer2 + " "));

                }
                Log.i("TAG", integer + "id" + integer2 + "id");
                map.put("areaName", TransformUtils.convertToRequestBody(run_area2.getText().toString().trim()));
                map.put("filedTypeName",
                        TransformUtils.convertToRequestBody(run_area_type2.getText().toString().trim()));
                map.put("emergencyContract",
                        TransformUtils.convertToRequestBody(run_jname2.getText().toString().trim()));
                map.put("contractMobile",
                        TransformUtils.convertToRequestBody(run_phone2.getText().toString().trim()));
                map.put("detailAddress",
                        TransformUtils.convertToRequestBody(run_xxdz2.getText().toString().trim()));
                map.put("token", TransformUtils.convertToRequestBody(token));
                // isadd goes back to true before any answer, so isD reports read-only mode while
                // the update is still in flight.
                isadd = true;
                p = true;
                Log.i("TAG", p + "dsa");
                runBianjibutt.setVisibility(View.GONE);
                runBianji.setVisibility(View.VISIBLE);
                run_fname.setVisibility(View.VISIBLE);
                run_fname2.setVisibility(View.GONE);
                run_fzname.setVisibility(View.VISIBLE);
                run_fzname2.setVisibility(View.GONE);
                run_type.setVisibility(View.VISIBLE);
                run_type2.setVisibility(View.GONE);
                run_dizhi.setVisibility(View.VISIBLE);
                run_dizhi2.setVisibility(View.GONE);
                run_area.setVisibility(View.VISIBLE);
                run_area2.setVisibility(View.GONE);
                run_area_type.setVisibility(View.VISIBLE);
                run_area_type2.setVisibility(View.GONE);
                run_xxdz.setVisibility(View.VISIBLE);
                run_xxdz2.setVisibility(View.GONE);
                run_jname.setVisibility(View.VISIBLE);
                run_jname2.setVisibility(View.GONE);
                run_jname3.setVisibility(View.GONE);
                run_phone.setVisibility(View.VISIBLE);
                run_phone2.setVisibility(View.GONE);
                // Sent after the views are reset, so a failed update leaves the form read-only
                // with the edits kept only in the hidden twins.
                merchantUpdatePresenter.getSuccess(map);
                break;
            // Rebuilds the picker from the current areaList each time, so entries that arrived
            // after initView are shown; the window stays dimmed to 0.4 until a pick or dismiss
            // restores it.
            case R.id.run_area2:
                Log.i("TAG", areaList.size() + "s");
                initSpinner1(areaList);
                mSpinerPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);
                break;
            // Same for field types, built from typeList.
            case R.id.run_area_type2:
                Log.i("TAG", typeList.size() + "s");
                initSpinner2(typeList);
                mSpinerPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);
                //场地
                break;
        }
    }

    /**
     * Request code matched in onActivityResult for the contact pick.
     */
    private static final int CONTACTS = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, cancelled picks and a null result are ignored.
        if (requestCode == CONTACTS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // 得到 contentResolver 对象
                ContentResolver cr = getActivity().getContentResolver();
                // 取得电话本中开始一项的光标
                Uri contactData = data.getData();
                // Queries the picked contact's URI; moveToFirst places the cursor on its row
                // before the name and _ID columns are read.
                Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();
                // 取得联系人姓名
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                String name = cursor.getString(nameFieldColumnIndex);

                // 取得联系人 ID
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                // Finds every phone row whose CONTACT_ID equals the picked id, passed as a
                // selection argument. The loop below sets the name and the number on each row, so
                // a contact with no phone rows leaves both fields as they were, name included.
                Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);

                // 取得电话号码(可能存在多个号码)，最后一个号码留在输入框中
                while (phone.moveToNext()) {
                    String phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    Log.e("contacts", phoneNumber + " (" + name + ")");
                    run_jname2.setText(name);
                    run_phone2.setText(phoneNumber);
                }
                // Closes the phone cursor; the first cursor came from managedQuery, which leaves
                // it to the activity.
                phone.close();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view comes from the superclass; binding here fills the BindView fields, and the
        // Unbinder is kept so onDestroyView can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Handles the profile answer: stores id and the original area and field-type ids, requests the
     * rent list for that id, and copies each non-null field into both the read-only view and its
     * twin, so null fields keep whatever text they had.
     */
    @Override
    public void MerChantInfoSuccess(MerchantInfoBean merchantInfoBean) {
        MerchantInfoBean.DataBean data = merchantInfoBean.getData();
        if (merchantInfoBean.isResult()) {
            id = data.getId();
            Map<String, String> objectObjectHashMap = new HashMap<>();
            objectObjectHashMap.put("companyId", "" + id);
            // Chained here because the rent list needs the id from this response; its answer goes
            // to MerChantListInfoSuccess.
            merchantInfoPresenter.getListData(ParamsUtils.build().getMapParams(objectObjectHashMap));

            if (data.getCompanyName() != null) {
                run_sname.setText(data.getCompanyName());

            }
            if (data.getLegalPerson() != null) {
                run_fname.setText(data.getLegalPerson());
                run_fname2.setText(data.getLegalPerson());

            }
            if (data.getBusinessScope() != null) {
                run_type.setText(data.getBusinessScope());
                run_type2.setText(data.getBusinessScope());

            }
            if (data.getRegisterAddress() != null) {
                run_dizhi.setText(data.getRegisterAddress() + "");
                run_dizhi2.setText(data.getRegisterAddress() + "");

            }
            if (data.getBusinessScope() != null) {
                run_type.setText(data.getBusinessScope());
                run_type2.setText(data.getBusinessScope());
            }
            if (data.getAreaName() != null) {
                run_area.setText(data.getAreaName());
                run_area2.setText(data.getAreaName());

            }
            if (data.getFiledTypeName() != null) {
                run_area_type.setText(data.getFiledTypeName());
                run_area_type2.setText(data.getFiledTypeName());

            }
            if (data.getEmergencyContract() != null) {
                run_jname.setText(data.getEmergencyContract() + "");
                run_jname2.setText(data.getEmergencyContract() + "");

            }
            if (data.getContractMobile() != null) {
                run_phone.setText(data.getContractMobile() + "");
                run_phone2.setText(data.getContractMobile() + "");

            }
            if (data.getDetailAddress() != null) {
                run_xxdz.setText(data.getDetailAddress());
                run_xxdz2.setText(data.getDetailAddress());

            }
            // Fallback ids that saving sends while integer and integer2 still hold their
            // sentinels.
            areaId = data.getAreaId();
            filedTypeId = data.getFiledTypeId();
            Log.i("TAG", filedTypeId + "原始场地类型");
            Log.i("TAG", data.getResponsibleVO().getAuthResponsiblePersonVOList().size() + "王小明");

            // With at least one authorised person, the line shows the main responsible person and
            // the first authorised one joined by "、"; names A and B give "A、B", and later
            // authorised persons are not shown.
            if (data.getResponsibleVO().getAuthResponsiblePersonVOList().size() > 0) {
                run_fzname.setText(data.getResponsibleVO().getResponsiblePersonVO().getResponsiblePersonName() + "、" + data.getResponsibleVO().getAuthResponsiblePersonVOList().get(0).getName());
                run_fzname2.setText(data.getResponsibleVO().getResponsiblePersonVO().getResponsiblePersonName() + "、" + data.getResponsibleVO().getAuthResponsiblePersonVOList().get(0).getName());
            } else {
                run_fzname.setText(data.getResponsibleVO().getResponsiblePersonVO().getResponsiblePersonName());
                run_fzname2.setText(data.getResponsibleVO().getResponsiblePersonVO().getResponsiblePersonName());

                //普通负责人(基本信息）
            }
            //负责人信息
        }


    }


    /**
     * Shows the rent-info container only when the list has entries, but builds the adapter either
     * way, so an empty list still replaces any older adapter.
     */
    @Override
    public void MerChantListInfoSuccess(MerchantListInfoBean merchantListInfoBean) {
        if (merchantListInfoBean != null && merchantListInfoBean.getData() != null) {
            if (merchantListInfoBean.getData().getRentInfoList().size() > 0) {
                contentRecyclerView.setVisibility(View.VISIBLE);
            } else {
                contentRecyclerView.setVisibility(View.GONE);
            }
            setAdapter(merchantListInfoBean.getData());


        }

    }

    @Override
    public void showError(ErrorBody errorBody) {
        if (!isAdded()) {
            return; // the update hao() sends as MerChantInfoActivity closes: no screen is left to show its failure
        }

        showLongToast(errorBody.getMsg());

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_runmessage;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * Fills map1 from the area answer and rebuilds areaList from all its keys; map1 keeps entries
     * across reloads, and areaList is cleared first, so each name appears once.
     */
    @Override
    public void AllAreaSuccess(AreaBean areaBean) {

        Log.i("TAG", areaBean.isResult() + "ss");
        if (areaBean.isResult()) {
            List<AreaBean.DataBean> data = areaBean.getData();
            for (int i = 0; i < data.size(); i++) {
                String areaName = data.get(i).getAreaName();
                int areaId = data.get(i).getAreaId();
                map1.put(areaName, areaId);


            }
            // Cleared and refilled rather than reassigned, so the list object handed to the
            // pickers stays the same one.
            areaList.clear();
            for (Map.Entry<String, Integer> entry : map1.entrySet()) {
                Integer value = entry.getValue();
                String key = entry.getKey();
                areaList.add(key);


            }


        }
    }

    /**
     * Same scheme for field types: typeDesc to operationId in map2, then typeList rebuilt from its
     * keys.
     */
    @Override
    public void OperationSuccess(OperationBean operationBean) {
        if (operationBean.isResult()) {
            List<OperationBean.DataBean> data = operationBean.getData();
            for (int i = 0; i < data.size(); i++) {
                String typeDesc = data.get(i).getTypeDesc();
                int operationId = data.get(i).getOperationId();
                map2.put(typeDesc, operationId);

            }
            typeList.clear();
            for (Map.Entry<String, Integer> entry : map2.entrySet()) {
                Integer value = entry.getValue();
                String key = entry.getKey();
                typeList.add(key);

            }

        }
    }

    /**
     * Code 0 is the success case; any other code shows the server message as a toast and changes
     * nothing else.
     */
    @Override
    public void MerchantUpdateSuccess(MerchantUpdateBean merchantUpdateBean) {
        Log.i("修改成功", merchantUpdateBean.getData());
        Log.i("修改成功", merchantUpdateBean.getCode() + "");
        if (!isAdded()) {
            return; // MerChantInfoActivity closes right after sending: no screen is left to show the answer
        }
        if (merchantUpdateBean.getCode() == 0) {

            // Identity names that do not contain this text lose both the edit and save buttons
            // after a successful save.
            if (!identityName.contains("商户负责人")) {
                runBianji.setVisibility(View.GONE);
                runBianjibutt.setVisibility(View.GONE);
            }
            showLongToast("修改完成");
            // Reloads the profile, field types and areas with the map from initView, which refills
            // both copies of every field through the handlers above.
            merchantInfoPresenter.getSuccess(map);
            operationPresenter.getSuccess(map);
            allAreanPresenter.getSuccess(map);

        } else {

            showLongToast(merchantUpdateBean.getMsg());
        }

    }

    public void setUpdat(Updat updat) {
        this.updat = updat;
    }

    public interface Updat {
        void getBoolean(boolean isUpdat);
    }

    ;

    /**
     * Three character-range alternatives, used by isEmote and by the watchers' deleteFirstMatch
     * calls.
     */
    public static final String EMOJI = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]";

    /**
     * True when any part of the string matches EMOJI; the pattern is compiled anew on each call,
     * which the watchers make once per text change.
     */
    public static boolean isEmote(String string) {
        Pattern pattern = Pattern.compile(EMOJI);
        Matcher matcher = pattern.matcher(string);


        return matcher.find();
    }

    /**
     * 显示PopupWindow
     */
    private void showPopupWindow(View view) {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.ios_popw, null);

        // 创建PopupWindow实例
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置PopupWindow是否可触摸
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("zhaolei", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));


        //设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        popupWindow.showAsDropDown(view);
    }

    /**
     * Sets the activity window's alpha; pickers dim it to 0.4 while open and restore 1.0 when
     * closed.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Hides the soft keyboard for the window holding view; a null view or a missing service does
     * nothing.
     */
    private void HadiShow(Context c, View view) {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Container for the rent-info list, toggled by MerChantListInfoSuccess and hidden on entering
     * edit mode.
     */
    @BindView(R.id.contentRecyclerView)
    LinearLayout contentRecyclerView;
    @BindView(R.id.suo)
    TextView suo;
    @BindView(R.id.jin)
    TextView jin;
    @BindView(R.id.chang)
    TextView chang;
    @BindView(R.id.fu)
    TextView fu;

    /**
     * Sets a new layout manager and a fresh adapter over the response's rent-info list on every
     * call.
     */
    public void setAdapter(MerchantListInfoBean.DataBean dataBeansObject) {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        InfoListAdapter infoListAdapter = new InfoListAdapter(dataBeansObject.getRentInfoList());
        recyclerView.setAdapter(infoListAdapter);
    }

    /**
     * Company name has no editable twin; saving reads it from here.
     */
    @BindView(R.id.run_sname)
    TextView run_sname;
    @BindView(R.id.run_fname)
    EditText run_fname;
    @BindView(R.id.run_dizhi)
    EditText run_dizhi;
    @BindView(R.id.run_dizhi2)
    EditText run_dizhi2;
    @BindView(R.id.run_fname2)
    EditText run_fname2;


    @BindView(R.id.run_phone)
    EditText run_phone;
    @BindView(R.id.run_phone2)
    EditText run_phone2;


    @BindView(R.id.run_type)
    EditText run_type;
    @BindView(R.id.run_type2)
    EditText run_type2;


    @BindView(R.id.run_jname)
    TextView run_jname;
    @BindView(R.id.run_jname2)
    EditText run_jname2;
    /**
     * This id comes from a library's R class rather than the app's own.
     */
    @BindView(com.mapfs.mylibrary.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fname)
    TextView fname;
    @BindView(R.id.fzname)
    TextView fzname;
    @BindView(R.id.run_fzname)
    TextView run_fzname;
    @BindView(R.id.run_fzname2)
    TextView run_fzname2;
    @BindView(R.id.jidian)
    TextView jidian;
    @BindView(R.id.jname)
    TextView jname;
    @BindView(R.id.jphone)
    TextView jphone;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.rtype)
    RelativeLayout rtype;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.rdizhi)
    RelativeLayout rdizhi;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.run_area)
    TextView run_area;
    @BindView(R.id.run_area2)
    TextView run_area2;
    @BindView(R.id.xxdz)
    TextView xxdz;
    @BindView(R.id.run_xxdz)
    EditText run_xxdz;
    @BindView(R.id.run_xxdz2)
    EditText run_xxdz2;
    @BindView(R.id.area_type)
    TextView area_type;
    @BindView(R.id.run_area_type)
    TextView run_area_type;
    @BindView(R.id.run_area_type2)
    TextView run_area_type2;
    @BindView(R.id.run_jname3)
    TextView run_jname3;
    @BindView(R.id.sname)
    TextView sname;
    @BindView(R.id.r_area_type)
    RelativeLayout r_area_type;

}
