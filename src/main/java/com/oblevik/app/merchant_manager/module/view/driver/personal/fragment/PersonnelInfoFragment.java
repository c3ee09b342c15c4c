/*
 * Shows one company's staff page: the company name, its responsible people, its departments with
 * their members, and pending join requests. The same page lets a manager add or delete
 * departments, add a person, approve or reject a request, and move or remove a driver. Each action
 * puts form fields into a Map of RequestBody and hands it to a presenter, which answers through
 * one of the *Success methods or showError on this same fragment. Most successful writes then
 * reload the company info, and every reload rebuilds the department adapter and its listeners.
 * Shared fields link the calls: companyId comes from the info response, map and typeList from the
 * department-list response, onlineUserId from the driver response, and the dialog views are stored
 * when a dialog opens so that later callbacks can fill them.
 */
package com.oblevik.app.merchant_manager.module.view.driver.personal.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.module.adapter.drivepersonn.PersonneNewAdapter;
import com.oblevik.app.merchant_manager.module.adapter.merchant.manager.PersonnelInfoAdapter;
import com.oblevik.app.merchant_manager.module.adapter.merchant.manager.PersonnellnfoDrvieAlgAdapter;
import com.oblevik.app.merchant_manager.module.bean.ArrlistBean;
import com.oblevik.app.merchant_manager.module.bean.home.NewPresenrBean;
import com.oblevik.app.merchant_manager.module.bean.home.SuccessBean;
import com.oblevik.app.merchant_manager.module.bean.home.UpdateBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.AddGroupBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.DeleteGroupBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.DeptListBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.DriveInfoBean;
import com.oblevik.app.merchant_manager.module.bean.merchant.PersonnInfoBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.AddGroupPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.AddGroupPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.AddUnitPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.AddUnitPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.DeleteGroupPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.DeleteGroupPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.DeleteUserPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.DeleteUserPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.DeptListPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.DeptListPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.DriveInfoPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.DriveInfoPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.JudgebyidPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.JudgebyidPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.NewPresenrPresen;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.NewPresenrPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.PersonnInfoPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.PresonnInfoPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.UpdateGroupPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.UpdateGroupPresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.presenr.AddGroupView;
import com.oblevik.app.merchant_manager.module.view.home.presenr.AddUnitView;
import com.oblevik.app.merchant_manager.module.view.home.presenr.DeleteGroupView;
import com.oblevik.app.merchant_manager.module.view.home.presenr.DeleteUserView;
import com.oblevik.app.merchant_manager.module.view.home.presenr.DeptListView;
import com.oblevik.app.merchant_manager.module.view.home.presenr.DriveInfoView;
import com.oblevik.app.merchant_manager.module.view.home.presenr.JudgebyidView;
import com.oblevik.app.merchant_manager.module.view.home.presenr.NewPresenrView;
import com.oblevik.app.merchant_manager.module.view.home.presenr.PresonnInfoView;
import com.oblevik.app.merchant_manager.module.view.home.presenr.UpdateGroupView;
import com.oblevik.app.merchant_manager.module.view.main.fragment.merchan.ChargePersonActivity;
import com.oblevik.app.merchant_manager.module.view.main.fragment.merchan.ChargePersonActivity2;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.EditLimitUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.SpinerPoWindow3;
import com.oblevik.app.merchant_manager.utils.StringUtils;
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
 * Implements one view interface per presenter and passes this to each presenter it builds. A
 * request started anywhere in the class therefore returns to a method below, on whatever state the
 * fields hold when the answer arrives.
 */
public class PersonnelInfoFragment
        extends BaseFragment
        implements PresonnInfoView, NewPresenrView, AddGroupView, DeleteGroupView, AddUnitView, JudgebyidView, DriveInfoView, DeleteUserView, DeptListView, UpdateGroupView {

    /**
     * Regex made of three alternated character ranges. The department-name field and the
     * person-name field pass it to EditLimitUtils.deleteFirstMatch after each edit, and isEmote
     * tests a string against it.
     */
    public static final String EMOJI = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]";
    @BindView(R.id.comname)
    TextView comname;
    @BindView(R.id.fname)
    TextView fname;
    @BindView(R.id.personne_shanchu)
    TextView personneShanchu;
    @BindView(R.id.personne_addinto)
    TextView personneAddinto;
    @BindView(R.id.personne_wancheng)
    TextView personneWancheng;
    @BindView(R.id.personne_rc)
    RecyclerView personneRc;
    @BindView(R.id.personne_newinfo)
    RelativeLayout personneNewinfo;
    @BindView(R.id.personne_newrc)
    RecyclerView personneNewrc;
    /**
     * Header over the pending-request list. NewPresenrSuccess shows it only when that list has at
     * least one entry.
     */
    @BindView(R.id.yuangong)
    TextView yuangong;
    @BindView(R.id.personne_down)
    RelativeLayout personneDown;
    @BindView(R.id.personnelinfo_addinfo)
    TextView personnelinfoAddinfo;
    @BindView(R.id.personnelinfo_liebiao)
    TextView personnelinfoLiebiao;
    @BindView(R.id.top)
    LinearLayout top;

    private String token;
    /**
     * Delete-mode flag. It is read only when PresonnInfoSuccess builds a new PersonnelInfoAdapter,
     * so a change shows up only after the next info reload.
     */
    private boolean isDele = false;
    private PersonnInfoPresenter personnInfoPresenter;
    private NewPresenrPresen newPresenrPresen;
    private AddGroupPresenter addGroupPresenter;
    private DeleteGroupPresenter deleteGroupPresenter;
    private AddUnitPresenter addUnitPresenter;
    private JudgebyidPresenter judgebyidPresenter;
    private UpdateGroupPresenter updateGroupPresenter;
    /**
     * status, drivename, drivephone, driverc and driveSelect are looked up each time the driver
     * dialog opens in getDian. DriveInfoSuccess and the spinner handler write to them later, so
     * they always point at the most recently opened driver dialog.
     */
    private TextView status;
    private TextView drivename;
    private TextView drivephone;
    private RecyclerView driverc;
    /**
     * Department field of the add-person dialog. The spinner writes the chosen name into it when
     * index is 1, and the confirm button reads it back.
     */
    private TextView sele;
    private TextView driveSelect;

    /**
     * Form for the company-info request. initView builds it once and every reload sends the same
     * map, so its content depends on which role branch initView took.
     */
    private Map<String, RequestBody> presonnMap;
    /**
     * Form for the pending-request list. PresonnInfoSuccess replaces its companyId part each time
     * the company id arrives.
     */
    private Map<String, RequestBody> newmap;
    /**
     * Kept across add-department submissions. Each confirm overwrites the same three keys before
     * sending.
     */
    private Map<String, RequestBody> addMap;
    private Map<String, RequestBody> deleteMap;
    private List<PersonnInfoBean.DataBean.CompanyDeptListBean> data;
    private List<PersonnInfoBean.DataBean.CompanyDeptListBean> data2;
    /**
     * Entries for the department spinner. DeptListSuccess rebuilds the list with the ungrouped
     * literal first and then each department name in server order.
     */
    private List<String> typeList = new ArrayList<>();
    private PersonnelInfoAdapter personnelInfoAdapter;
    private PersonneNewAdapter personneNewAdapter;

    private SpinerPoWindow3<String> mSpinerPopWindow;
    /**
     * Department id chosen in the add-person dialog, looked up in map by name. It stays null until
     * a named department is picked.
     */
    private Integer integer;
    /**
     * Starts at 0 and is set from each successful info response. The add, delete, department-list
     * and join-request forms read it when they are sent.
     */
    private int companyId;
    /**
     * Company id given through upData. It goes into presonnMap only in the beStaff branch of
     * initView.
     */
    private int comid;
    /**
     * Tells the spinner which dialog opened it: 1 is the add-person dialog, which only fills the
     * field; 5 is the driver dialog, which sends a group update at once.
     */
    private int index;
    /**
     * Maps department name to id, built by DeptListSuccess. The spinner uses it to turn a chosen
     * name back into an id.
     */
    private Map<String, Integer> map;
    Unbinder unbinder;
    /**
     * Set by DriveInfoSuccess. The index 5 spinner path sends it as the user whose department
     * changes.
     */
    private int onlineUserId;
    private List<ArrlistBean> arrlist;
    private DisplayMetrics dm;
    private EditText Aphone;
    private String identityName;
    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    private static final int CONTACTS = 0;
    private EditText name;
    private List<NewPresenrBean.DataBean> data1;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Stores the new company id and runs initView again with a null view. initView does not touch
     * its parameter. The run rebuilds every presenter and form and reissues the requests; the new
     * comid takes effect only in the beStaff branch.
     */
    public void upData(int i) {
        comid = i;
        initView(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personnelinfo;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * The name field opens one of two person pages. Both get the bundle id set to companyId, read
     * at click time, and the isadd flag set to true. The choice uses contains on identityName,
     * whereas initView uses equals, so an identity that only includes the manager literal opens
     * ChargePersonActivity here but gets the non-manager layout in initView.
     */
    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The fragment itself handles these two buttons in onClick below.
        personneShanchu.setOnClickListener(this);
        personneWancheng.setOnClickListener(this);
        Log.i("TAG", identityName);
        if (identityName.contains("商户负责人")) {
            fname.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("id", companyId);
                Intent intent = new Intent(getActivity(), ChargePersonActivity.class);
                intent.putExtra("isadd", true);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            fname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", companyId);
                    Intent intent = new Intent(getActivity(), ChargePersonActivity2.class);
                    intent.putExtra("isadd", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            });
        }
    }

    /**
     * Reloads the company info each time the fragment resumes, so the page is refreshed after
     * returning from the pages opened by the name field.
     */
    @Override
    public void onResume() {
        super.onResume();
        personnInfoPresenter.getSuccess(presonnMap);
    }

    /**
     * Builds one presenter per request type, each with its own HomeModel, and reads token,
     * identityName and beStaff from shared preferences. It then sets visibility and the info form
     * by role and sends the first requests. The department-list, driver-info and delete-user
     * presenters are instead created on demand in the click handlers.
     */
    @Override
    protected void initView(View view) {
        presonnMap = new HashMap<>();
        addGroupPresenter = new AddGroupPresenterImp(new HomeModel(), this);
        deleteGroupPresenter = new DeleteGroupPresenterImp(new HomeModel(), this);
        personnInfoPresenter = new PresonnInfoPresenterImp(new HomeModel(), this);
        newPresenrPresen = new NewPresenrPresenterImp(new HomeModel(), this);
        judgebyidPresenter = new JudgebyidPresenterImp(new HomeModel(), this);
        addUnitPresenter = new AddUnitPresenterImp(new HomeModel(), this);
        updateGroupPresenter = new UpdateGroupPresenterImp(new HomeModel(), this);
        personneRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        token = SharedUtils.getString(getActivity(), "token", "");
        identityName = SharedUtils.getString(getActivity(), "identityName", "");
        // Staff view: hides the manager controls and asks for a given company by sending comid.
        // For example, after upData(12) the form carries companyId "12" next to the token.
        if (SharedUtils.getBoolean(getActivity(), "beStaff", false)) {
            personneDown.setVisibility(View.GONE);
            personneNewinfo.setVisibility(View.GONE);
            personnelinfoAddinfo.setVisibility(View.GONE);
            personnelinfoLiebiao.setVisibility(View.GONE);
            presonnMap.put("token", TransformUtils.convertToRequestBody(token));
            presonnMap.put("companyId", TransformUtils.convertToRequestBody(comid + ""));
            Log.i("TAG", comid + "公司");

        } else {
            // Only an exact match of the manager literal shows the new-request area and the add
            // buttons. Any other non-staff identity keeps only the list entry visible. Both
            // branches send the token alone, so the response decides the company.
            if (identityName.equals("商户负责人")) {
                personneDown.setVisibility(View.VISIBLE);
                personneNewinfo.setVisibility(View.VISIBLE);
                personnelinfoAddinfo.setVisibility(View.VISIBLE);
                personnelinfoLiebiao.setVisibility(View.VISIBLE);
                presonnMap.put("token", TransformUtils.convertToRequestBody(token));
            } else {
                personneDown.setVisibility(View.GONE);
                personneNewinfo.setVisibility(View.GONE);
                personnelinfoAddinfo.setVisibility(View.GONE);
                personnelinfoLiebiao.setVisibility(View.VISIBLE);
                presonnMap.put("token", TransformUtils.convertToRequestBody(token));
            }
        }

        newmap = new HashMap<>();
        newmap.put("token", TransformUtils.convertToRequestBody(token));
        // companyId is still 0 on the first run, which is why the request below is guarded.
        // PresonnInfoSuccess puts the real id in and sends it.
        newmap.put("companyId", TransformUtils.convertToRequestBody(companyId + ""));
        addMap = new HashMap<>();
        deleteMap = new HashMap<>();
        deleteMap.put("token", TransformUtils.convertToRequestBody(token));
        //网络请求
        if (companyId != 0) {
            newPresenrPresen.getSuccess(newmap);
        }
        //网络请求

        personnInfoPresenter.getSuccess(presonnMap);

    }

    /**
     * Switches between delete mode and normal mode by swapping which buttons show. Both cases
     * reload the info, because the adapter reads isDele only when PresonnInfoSuccess builds it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personne_shanchu:
                personneShanchu.setVisibility(View.GONE);
                personneAddinto.setVisibility(View.GONE);
                personneWancheng.setVisibility(View.VISIBLE);
                isDele = true;
                personnInfoPresenter.getSuccess(presonnMap);
                break;
            case R.id.personne_wancheng:
                personneAddinto.setVisibility(View.VISIBLE);
                personneShanchu.setVisibility(View.VISIBLE);
                personneWancheng.setVisibility(View.GONE);
                isDele = false;
                personnInfoPresenter.getSuccess(presonnMap);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId. The binder is kept so that
        // onDestroyView can release the views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView. After this the bound view fields must not be used until
        // onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 判断请求码和结果码
        if (requestCode == CONTACTS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ContentResolver reContentResolverol = getActivity().getContentResolver();
                // 获取联系人的Uri
                Uri contactData = data.getData();
                // 查询获得游标
                Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
                // Reads the first row of the picked contact for its display name and its _ID. The
                // _ID then selects that contact's rows in the phone table.
                cursor.moveToFirst();
                // 获取联系人的名字
                String username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // 获取联系人的ID
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                // 获取联系人的电话号码的游标;
                Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                // 先移到首位，再获取联系人电话号码；
                while (phone.moveToNext()) {
                    // Each phone row overwrites both fields, so a contact with two numbers ends
                    // with the second one shown. The name and Aphone fields belong to the
                    // add-person dialog that started the picker.
                    String usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    Log.e("contacts", usernumber + " (" + username + ")");
                    name.setText(username);
                    Aphone.setText(usernumber);
                }
                phone.close();
            }
        }
    }

    /**
     * Creates a new popup over the given list on every open. The click handler reads index when an
     * item is chosen, so the same spinner serves both dialogs.
     */
    private void initSpinner(List<String> list) {
        mSpinerPopWindow = new SpinerPoWindow3<String>(getActivity(), list, new AdapterView.OnItemClickListener() {
            private Integer groupId;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mSpinerPopWindow.dismiss();
                // Add-person dialog: only fills the field and keeps the id in integer. For
                // example, with map {A=3, B=7}, picking B stores 7.
                if (index == 1) {
                    sele.setText(list.get(i));
                    integer = map.get(list.get(i));
                    Log.i("TAG", integer + "ok");
                }
                // Driver dialog: the ungrouped literal maps to group 0, any other name maps to its
                // id from map. The update is sent at once with the onlineUserId taken from the
                // last DriveInfoSuccess.
                if (index == 5) {
                    status.setText(list.get(i));
                    if (status.getText().toString().equals("未分部门")) {
                        groupId = 0;
                    } else {
                        groupId = map.get(list.get(i));
                    }
                    Long groupid = new Long(groupId);
                    Long onlineUserId1 = new Long(onlineUserId);
                    Map<String, RequestBody> stringRequestBodyMap = new HashMap<>();
                    UpdateBean updateBean = new UpdateBean();
                    updateBean.setGroupId(groupid);
                    updateBean.setOnlineUserId(onlineUserId1);
                    Log.i("TAG", groupid + "dsa" + onlineUserId1 + "asd");
                    new Gson().toJson(updateBean);
                    if (status.getText().toString().equals("未分部门")) {
                        stringRequestBodyMap.put("groupId", TransformUtils.convertToRequestBody(groupId + ""));
                    } else {
                        stringRequestBodyMap.put("groupId", TransformUtils.convertToRequestBody(groupId + ""));
                    }
                    stringRequestBodyMap.put("onlineUserId", TransformUtils.convertToRequestBody(onlineUserId + ""));
                    stringRequestBodyMap.put("token", TransformUtils.convertToRequestBody(token));

                    updateGroupPresenter.getSuccess(stringRequestBodyMap);
                }
            }
        });
        mSpinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Handles the company-info answer. It fills the header, stores the company id, asks for
     * pending requests, and builds a new department adapter with delete and detail callbacks. A
     * null answer does nothing, and a failed one shows the server message.
     */
    @Override
    public void PresonnInfoSuccess(PersonnInfoBean personnInfoBean) {
        if (personnInfoBean != null) {
            if (personnInfoBean.isResult()) {
                comname.setText(personnInfoBean.getData().getCompanyName());
                // With at least one authorised person, the label joins the responsible person's
                // name and the first authorised name with a list mark, for example "Li、Wang".
                // Otherwise only the responsible person's name is shown.
                if (personnInfoBean.getData().getResponsibleVO().getAuthResponsiblePersonVOList().size() > 0) {
                    fname.setText(personnInfoBean.getData().getResponsibleVO().getResponsiblePersonVO().getResponsiblePersonName()
                            + "、" + personnInfoBean.getData().getResponsibleVO().getAuthResponsiblePersonVOList().get(0).getName());
                } else {
                    fname.setText(personnInfoBean.getData().getResponsibleVO().getResponsiblePersonVO().getResponsiblePersonName());
                }
                data = personnInfoBean.getData().getCompanyDeptList();
                // The company id is first learned here. It is stored before the request-list form
                // is updated and before any later form reads it.
                companyId = personnInfoBean.getData().getCompanyId();
                newmap.put("companyId", TransformUtils.convertToRequestBody(companyId + ""));
                newPresenrPresen.getSuccess(newmap);

                // A new adapter is built on each reload with the current isDele, and both
                // callbacks are registered on it again.
                personnelInfoAdapter = new PersonnelInfoAdapter(data, getActivity(), isDele);
                personneRc.setAdapter(personnelInfoAdapter);
                // 刷新数据
                personnelInfoAdapter.notifyDataSetChanged();

                // Called by the adapter with a department id and its row position. It shows a
                // confirmation dialog, and only the right-hand button sends the delete.
                personnelInfoAdapter.setDeltelick(new PersonnelInfoAdapter.Deltelick() {
                    @Override
                    public void getLick(String groupId, int position) {
                        dm = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int widthPixel = dm.widthPixels;
                        int heightPixel = dm.heightPixels;
                        View view = View.inflate(getActivity(), R.layout.activity_alg_personne_delete, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setView(view);
                        AlertDialog alertDialog = builder.create();
                        Window window = alertDialog.getWindow();
                        window.setBackgroundDrawableResource(R.drawable.transparent_bg); //设置弹出框透明 注意:如果不写这一行,则弹出框四个圆角会是白色,显得很突兀
                        window.setGravity(Gravity.CENTER);                    //设置弹出框显示在屏幕的 上下左右
                        // Side padding follows screen width: a 1080-pixel-wide screen gets 150 on
                        // each side, a 720-pixel one gets 100. The top is 150 in both cases.
                        if (widthPixel > 1000) {
                            window.getDecorView().setPadding(150, 150, 150, 0); //设置内容四周的空白 改变此值不能改变弹出框大小 这样设置 自适应手机屏幕
                        } else {
                            window.getDecorView().setPadding(100, 150, 100, 0); //设置内容四周的空白 改变此值不能改变弹出框大小 //这样设置 自适应手机屏幕
                        }
                        alertDialog.setContentView(view);//把找到的布局 设置进去
                        alertDialog.show();
                        ImageView fans = view.findViewById(R.id.lincese_alerdia_finsh);
                        Button fans11 = view.findViewById(R.id.lincese_alerdia_buttonleft);
                        Button fans12 = view.findViewById(R.id.lincese_alerdia_buttonright);
                        fans.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view11) {
                                alertDialog.dismiss();
                            }
                        });
                        fans11.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });
                        fans12.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Row 0 is refused with a toast instead of a request, so the first
                                // department in the list cannot be deleted.
                                if (position == 0) {
                                    showLongToast("未分组不能删除");
                                    alertDialog.dismiss();
                                } else {
                                    Log.i("TAG", groupId + "删除分组");
                                    Map<String, RequestBody> map = new HashMap<>();
                                    map.put("token", TransformUtils.convertToRequestBody(token));
                                    map.put("groupId", TransformUtils.convertToRequestBody(groupId + ""));
                                    map.put("companyId", TransformUtils.convertToRequestBody(companyId + ""));
                                    deleteGroupPresenter.getSuccess(map);
                                    alertDialog.dismiss();
                                }
                            }
                        });

                    }
                });
                //司机信息
                personnelInfoAdapter.setDian(new PersonnelInfoAdapter.Dian() {
                    @Override
                    public void getDian(int id, int status2) {
                        DeptListPresenter deptListPresenter = new DeptListPresenterImp(new HomeModel(), PersonnelInfoFragment.this);
                        Map<String, RequestBody> map = new HashMap<>();
                        dm = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int widthPixel = dm.widthPixels;
                        int heightPixel = dm.heightPixels;
                        map.put("token", TransformUtils.convertToRequestBody(token));
                        Log.i("TAG", companyId + "公司id");
                        map.put("companyId", TransformUtils.convertToRequestBody(companyId + ""));
                        deptListPresenter.getSuccess(map);
                        DriveInfoPresenter driveInfoPresenter = new DriveInfoPresenterImp(new HomeModel(), PersonnelInfoFragment.this);
                        Map<String, RequestBody> map1 = new HashMap<>();
                        map1.put("token", TransformUtils.convertToRequestBody(token));
                        map1.put("onlineUserId", TransformUtils.convertToRequestBody(id + ""));
                        // A status of 1 is sent as "1"; every other value is sent as "2".
                        if (status2 == 1) {
                            map1.put("status", TransformUtils.convertToRequestBody("1"));
                        } else {
                            map1.put("status", TransformUtils.convertToRequestBody("2"));
                        }

                        driveInfoPresenter.getSuccess(map1);
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                        View view = View.inflate(getActivity(), R.layout.personnellnfo_drive_alg, null);
                        alertDialog.setView(view);
                        Window window = alertDialog.getWindow();
                        window.setBackgroundDrawableResource(R.drawable.transparent_bg); //设置弹出框透明 注意:如果不写这一行,则弹出框四个圆角会是白色,显得很突兀
                        window.setGravity(Gravity.CENTER);                    //设置弹出框显示在屏幕的 上下左右
                        if (widthPixel > 1000) {
                            window.getDecorView().setPadding(150, 150, 150, 0); //设置内容四周的空白 改变此值不能改变弹出框大小 这样设置 自适应手机屏幕
                        } else {
                            window.getDecorView().setPadding(100, 150, 100, 0); //设置内容四周的空白 改变此值不能改变弹出框大小 //这样设置 自适应手机屏幕
                        }
                        alertDialog.setContentView(view);
                        // status and driveSelect below are the same view. DriveInfoSuccess writes
                        // the current department name into it, and the spinner replaces it with
                        // the chosen name.
                        status = view.findViewById(R.id.spinner_status);
                        status.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                index = 5;
                                initSpinner(typeList);
                                Log.i("TAG", widthPixel + "ping" + heightPixel + "屏幕");
                                // An exact 1080x1920 screen gets a 178 dp popup, and any other
                                // size gets 163 dp. Both are converted to pixels by dp2px.
                                if (widthPixel == 1080 && heightPixel == 1920) {
                                    mSpinerPopWindow.setWidth(dp2px(178));
                                } else {
                                    mSpinerPopWindow.setWidth(dp2px(163));
                                }
                                mSpinerPopWindow.showAsDropDown(status);
                            }
                        });
                        drivename = view.findViewById(R.id.personnellnfo_drive_name);
                        drivephone = view.findViewById(R.id.personnellnfo_drive_phone);
                        ImageView close = view.findViewById(R.id.personnellnfo_drive_close);
                        Button button = view.findViewById(R.id.personnellnfo_drive_button);
                        driverc = view.findViewById(R.id.personnellnfo_drive_rc);
                        // Removes the member by sending only the token and the user id from the
                        // adapter callback, then closes the dialog. DeleteUserSuccess reloads the
                        // list.
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DeleteUserPresenter deleteUserPresenter = new DeleteUserPresenterImp(new HomeModel(), PersonnelInfoFragment.this);
                                Map<String, RequestBody> map = new HashMap<>();
                                map.put("token", TransformUtils.convertToRequestBody(token));
                                Log.i("TAG", id + "点击成功");
                                map.put("onlineUserId", TransformUtils.convertToRequestBody(id + ""));
                                deleteUserPresenter.getSuccess(map);
                                alertDialog.dismiss();
                            }
                        });
                        driveSelect = view.findViewById(R.id.spinner_status);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show();

                    }
                });
            } else {
                showLongToast(personnInfoBean.getMsg());
            }
        }

    }

    /**
     * Handles the two add buttons: one opens a dialog for a new department name, the other opens a
     * dialog for a new person with a department, a name and a phone number.
     */
    @OnClick({R.id.personne_addinto, R.id.personnelinfo_addinfo})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.personne_addinto:
                final AlertDialog alertDialog1 = new AlertDialog.Builder(getActivity()).create();
                View v = View.inflate(getActivity(), R.layout.personnelinfo_addinto, null);
                alertDialog1.setView(v);
                Window window1 = alertDialog1.getWindow();
                // Each time this dialog opens, the padding rule is worked out again from the
                // current screen width.
                window1.setBackgroundDrawableResource(R.drawable.transparent_bg); //设置弹出框透明 注意:如果不写这一行,则弹出框四个圆角会是白色,显得很突兀
                window1.setGravity(Gravity.CENTER);                 //设置弹出框显示在屏幕的 上下左右
                dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                int widthPixel = dm.widthPixels;
                int heightPixel = dm.heightPixels;
                if (widthPixel > 1000) {
                    window1.getDecorView().setPadding(150, 150, 150, 0); //设置内容四周的空白 改变此值不能改变弹出框大小 这样设置 自适应手机屏幕
                } else {
                    window1.getDecorView().setPadding(100, 150, 100, 0); //设置内容四周的空白 改变此值不能改变弹出框大小 //这样设置 自适应手机屏幕
                }
                alertDialog1.setContentView(v);

                alertDialog1.show();

                ImageView close = v.findViewById(R.id.personnelinfo_addinto_close);
                Button quxiao = v.findViewById(R.id.personnelinfo_addinto_quxiao);
                Button queding = v.findViewById(R.id.personnelinfo_addinto_queding);
                EditText et = v.findViewById(R.id.personnelinfo_addinto_et);
                // After each change, text matching EMOJI is handed to
                // EditLimitUtils.deleteFirstMatch, so the field is edited in place as the user
                // types.
                et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        EditLimitUtils.deleteFirstMatch(s, EMOJI);
                    }
                });
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog1.dismiss();
                    }
                });

                // Sends the field text as typed, together with the token and the current
                // companyId. AddGroupSuccess reloads the page if the server accepts it.
                queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addMap.put("token", TransformUtils.convertToRequestBody(token));
                        addMap.put("deptName", TransformUtils.convertToRequestBody(et.getText().toString()));
                        addMap.put("companyId", TransformUtils.convertToRequestBody(companyId + ""));
                        addGroupPresenter.getSuccess(addMap);
                        alertDialog1.dismiss();

                    }
                });

                quxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog1.dismiss();

                    }
                });
                break;
            // Asks for the department list first, so that typeList and map hold current names when
            // the spinner opens. The dialog is shown in the same step.
            case R.id.personnelinfo_addinfo:
                dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                int widthPixels = dm.widthPixels;
                int heightPixels = dm.heightPixels;
                DeptListPresenter deptListPresenter = new DeptListPresenterImp(new HomeModel(), PersonnelInfoFragment.this);
                Map<String, RequestBody> map = new HashMap<>();
                map.put("token", TransformUtils.convertToRequestBody(token));
                Log.i("TAG", companyId + "公司id");
                map.put("companyId", TransformUtils.convertToRequestBody(companyId + ""));
                deptListPresenter.getSuccess(map);
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                View view1 = View.inflate(getActivity(), R.layout.personnelinfo_add_personnel, null);
                alertDialog.setView(view1);
                Window window = alertDialog.getWindow();
                window.setBackgroundDrawableResource(R.drawable.transparent_bg); //设置弹出框透明 注意:如果不写这一行,则弹出框四个圆角会是白色,显得很突兀
                window.setGravity(Gravity.CENTER);                    //设置弹出框显示在屏幕的 上下左右
                if (widthPixels > 1000) {
                    window.getDecorView().setPadding(150, 150, 150, 0); //设置内容四周的空白 改变此值不能改变弹出框大小 这样设置 自适应手机屏幕
                } else {
                    window.getDecorView().setPadding(100, 150, 100, 0); //设置内容四周的空白 改变此值不能改变弹出框大小 //这样设置 自适应手机屏幕
                }
                alertDialog.setContentView(view1);
                alertDialog.show();
                // The spinner is anchored to this view rather than to the text field it fills.
                TextView xian = alertDialog.findViewById(R.id.xian);
                sele = alertDialog.findViewById(R.id.run_area_type);
                sele.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        index = 1;
                        initSpinner(typeList);
                        Log.i("TAG", widthPixels + "ping" + heightPixels + "屏幕");
                        // An exact 1080x1920 screen gets a 209 dp popup, and any other size gets
                        // 190 dp.
                        if (widthPixels == 1080 && heightPixels == 1920) {
                            mSpinerPopWindow.setWidth(dp2px(209));
                        } else {
                            mSpinerPopWindow.setWidth(dp2px(190));
                        }
                        mSpinerPopWindow.showAsDropDown(xian);
                    }
                });
                ImageView image_sele = alertDialog.findViewById(R.id.image_sele);
                image_sele.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        index = 1;
                        initSpinner(typeList);
                        // The arrow icon opens the same spinner at a fixed 212 dp, whatever the
                        // screen size.
                        mSpinerPopWindow.setWidth(dp2px(212));
                        mSpinerPopWindow.showAsDropDown(xian);
                    }
                });

                ImageView personnelinfo_add = alertDialog.findViewById(R.id.personnelinfo_add);
                name = alertDialog.findViewById(R.id.personnelinfo_name);
                name.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        EditLimitUtils.deleteFirstMatch(s, EMOJI);
                    }
                });
                ImageView pclose = alertDialog.findViewById(R.id.personnelinfo_close);
                pclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                // Stored in a field so that onActivityResult can write the picked contact's number
                // into it.
                Aphone = alertDialog.findViewById(R.id.personnelinfo_phone);

                RelativeLayout personnelinfo_queding = alertDialog.findViewById(R.id.personnelinfo_queding);
                personnelinfo_queding.setOnClickListener(new View.OnClickListener() {
                    private Map<String, RequestBody> addUnitMap;

                    @Override
                    public void onClick(View view) {
                        // The request is sent only when StringUtils.checkPhoneString accepts the
                        // number. Otherwise the dialog stays open and a toast asks again.
                        if (StringUtils.checkPhoneString(Aphone.getText().toString())) {
                            addUnitMap = new HashMap<>();
                            addUnitMap.put("userName", TransformUtils.convertToRequestBody(name.getText().toString()));
                            addUnitMap.put("phone", TransformUtils.convertToRequestBody(Aphone.getText().toString()));
                            addUnitMap.put("token", TransformUtils.convertToRequestBody(token));
                            addUnitMap.put("companyId", TransformUtils.convertToRequestBody(companyId + ""));
                            String sele1 = sele.getText().toString();
                            Log.i("TAG", sele1);
                            // The ungrouped literal is sent as group "0". Any other text sends the
                            // id stored in integer by the spinner.
                            if (sele1.equals("未分部门")) {
                                addUnitMap.put("groupId", TransformUtils.convertToRequestBody("0"));
                            } else {
                                addUnitMap.put("groupId", TransformUtils.convertToRequestBody(String.valueOf(integer)));
                            }
                            addUnitPresenter.getSuccess(addUnitMap);
                            alertDialog.dismiss();
                        } else {
                            showLongToast("请输入正确的手机号");
                        }

                    }
                });
                personnelinfo_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the system contact picker. onActivityResult fills the name and
                        // phone fields from the chosen contact.
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        startActivityForResult(intent, CONTACTS);
                    }
                });
                break;
        }
    }

    @Override
    public void showError(ErrorBody msg) {
        showLongToast(msg.getMsg());
    }

    /**
     * Shows the pending join requests. With one or more entries it installs a new adapter whose
     * approve and reject callbacks send type 1 and type 2 for the given user id. With an empty
     * list it only hides the header.
     */
    @Override
    public void NewPresenrSuccess(NewPresenrBean newPresenrBean) {
        if (newPresenrBean != null) {
            if (newPresenrBean.isResult()) {
                data1 = newPresenrBean.getData();
                if (data1.size() > 0) {
                    yuangong.setVisibility(View.VISIBLE);
                    linearLayoutManager = new LinearLayoutManager(getActivity());
                    personneNewrc.setLayoutManager(linearLayoutManager);
                    personneNewAdapter = new PersonneNewAdapter(data1, getActivity());
                    personneNewrc.setAdapter(personneNewAdapter);

                    personneNewAdapter.setTongYiClick(new PersonneNewAdapter.TongYiClick() {
                        @Override
                        public void getDlcick(int id) {
                            Map<String, RequestBody> map = new HashMap<>();
                            map.put("token", TransformUtils.convertToRequestBody(token));
                            map.put("onlineUserId", TransformUtils.convertToRequestBody(id + ""));
                            map.put("CompanyId", TransformUtils.convertToRequestBody(companyId + ""));
                            // Approve sends type "1" and reject sends type "2". Everything else in
                            // the form is the same for both, and JudgebyidSuccess handles either
                            // answer.
                            map.put("type", TransformUtils.convertToRequestBody("1"));
                            judgebyidPresenter.getSuccess(map);
                        }
                    });
                    personneNewAdapter.setJuJueClick(new PersonneNewAdapter.JuJueClick() {
                        @Override
                        public void getDlcick(int id) {
                            Map<String, RequestBody> map = new HashMap<>();
                            map.put("token", TransformUtils.convertToRequestBody(token));
                            map.put("onlineUserId", TransformUtils.convertToRequestBody(id + ""));
                            map.put("CompanyId", TransformUtils.convertToRequestBody(companyId + ""));
                            map.put("type", TransformUtils.convertToRequestBody("2"));
                            judgebyidPresenter.getSuccess(map);
                        }
                    });

                } else {
                    yuangong.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void AddGroupSuccess(AddGroupBean addGroupBean) {
        Log.i("TAG", addGroupBean.getMsg() + "ic_add_success");
        if (addGroupBean.isResult()) {
            personnInfoPresenter.getSuccess(presonnMap);
        } else {
            showLongToast(addGroupBean.getMsg());
        }
    }

    /**
     * On success it asks for a reload and reattaches the current adapter. The rebuilt adapter
     * replaces it when PresonnInfoSuccess runs.
     */
    @Override
    public void DeleteGroupSuccess(DeleteGroupBean deleteGroupBean) {
        if (deleteGroupBean != null) {
            if (deleteGroupBean.isResult()) {
                personnInfoPresenter.getSuccess(presonnMap);
                personneRc.setAdapter(personnelInfoAdapter);
                personnelInfoAdapter.notifyDataSetChanged();

            } else {
                showLongToast(deleteGroupBean.getMsg());
            }
        }

    }

    @Override
    public void AddUnitSuccess(SuccessBean deleteGroupBean) {
        Log.i("TAG", deleteGroupBean.getMsg() + "添加成功");
        if (deleteGroupBean.isResult()) {
            personnInfoPresenter.getSuccess(presonnMap);
        } else {
            showLongToast(deleteGroupBean.getMsg());
        }
    }

    @Override
    public void JudgebyidSuccess(SuccessBean deleteGroupBean) {
        // The data field must be non-null before the result flag is looked at; otherwise nothing
        // is shown. On success both lists are requested again and the current adapters are
        // reattached.
        if (deleteGroupBean.getData() != null) {
            if (deleteGroupBean.isResult()) {
                newPresenrPresen.getSuccess(newmap);
                personnInfoPresenter.getSuccess(presonnMap);
                personneNewrc.setAdapter(personneNewAdapter);
                personneRc.setAdapter(personnelInfoAdapter);
                personneNewAdapter.notifyDataSetChanged();
                personnelInfoAdapter.notifyDataSetChanged();
                // Uses data1 as held when this runs. NewPresenrSuccess sets the header again when
                // the reloaded request list arrives.
                if (data1.size() > 0) {
                    yuangong.setVisibility(View.VISIBLE);
                } else {
                    yuangong.setVisibility(View.GONE);
                }
            } else {
                showLongToast(deleteGroupBean.getMsg());
            }
        }
    }

    /**
     * Fills the driver dialog views stored by getDian with the name, mobile, department name and
     * car list. It also keeps the user id for a later department change.
     */
    @Override
    public void DriveInfoSuccess(DriveInfoBean driveInfoBean) {

        if (driveInfoBean.isResult()) {
            onlineUserId = driveInfoBean.getData().getOnlineUserId();
            driveInfoBean.getData().getGroupName();
            drivename.setText(driveInfoBean.getData().getName());
            drivephone.setText(driveInfoBean.getData().getMobile());
            driveSelect.setText(driveInfoBean.getData().getGroupName());
            driverc.setLayoutManager(new LinearLayoutManager(getActivity()));
            List<DriveInfoBean.DataBean.CarInfoVOListBean> carInfoVOList = driveInfoBean.getData().getCarInfoVOList();
            driverc.setAdapter(new PersonnellnfoDrvieAlgAdapter(carInfoVOList, getActivity()));
        } else {
            showLongToast(driveInfoBean.getMsg());
        }

    }

    @Override
    public void DeleteUserSuccess(SuccessBean deleteGroupBean) {
        Log.i("TAG", deleteGroupBean.getMsg() + "离职成功");
        if (deleteGroupBean.isResult()) {
            personnInfoPresenter.getSuccess(presonnMap);
        } else {
            showLongToast(deleteGroupBean.getMsg());
        }
    }

    /**
     * Rebuilds map and typeList from the department answer. For example, [A id 3, B id 7] gives
     * map {A=3, B=7} and typeList [ungrouped literal, A, B]. A failed answer leaves both
     * unchanged.
     */
    @Override
    public void DeptListSuccess(DeptListBean deptListBean) {

        if (deptListBean.isResult()) {
            map = new LinkedHashMap<>();
            arrlist = new ArrayList<>();
            List<DeptListBean.DataBean> data1 = deptListBean.getData();
            for (int i = 0; i < data1.size(); i++) {
                String deptName = data1.get(i).getDeptName();

                int id = data1.get(i).getId();
                // LinkedHashMap keeps the server order. If two departments share a name, the later
                // id replaces the earlier one but the name keeps its first position, while arrlist
                // keeps both entries.
                map.put(deptName, id);
                arrlist.add(new ArrlistBean(deptName, id));
            }
            // Cleared and refilled in place, so a popup made from typeList sees the new entries
            // the next time initSpinner runs.
            typeList.clear();
            typeList.add("未分部门");
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                Integer value = entry.getValue();
                String key = entry.getKey();
                typeList.add(key);
            }
        }
    }

    /**
     * On success it shows the server message, reloads the info so the member appears under the new
     * department, and reattaches the current adapter until the rebuilt one arrives.
     */
    @Override
    public void UpdateGroupSuccess(SuccessBean updateGroupBean) {
        if (updateGroupBean.isResult()) {
        Log.i("TAG", updateGroupBean.getMsg());
        showLongToast(updateGroupBean.getMsg());
        personnInfoPresenter.getSuccess(presonnMap);
        personneRc.setAdapter(personnelInfoAdapter);
        personnelInfoAdapter.notifyDataSetChanged();
    } else {
        showLongToast(updateGroupBean.getMsg());
    }
    }

    /**
     * Multiplies by the screen density and adds 0.5 before the cast truncates, so the result is
     * rounded to the nearest pixel. For example, 178 dp at density 3.0 gives 534.5 and returns
     * 534; 163 dp at density 2.625 gives 428.375 and returns 428.
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Compiles EMOJI again on each call and returns true as soon as find locates a match anywhere
     * in the string. An empty string returns false.
     */
    public static boolean isEmote(String name) {
        Pattern emoji = Pattern.compile(EMOJI);
        Matcher emoji1 = emoji.matcher(name);
        if (emoji1.find()) {
            return true;
        }
        return false;
    }


}
