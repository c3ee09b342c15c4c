/*
 * Runs a company personnel screen: it loads the company's departments and pending join requests
 * through presenters, and lets a manager add groups, add staff, delete groups, approve or reject
 * requests and move a user to another group. Each presenter is built with this fragment as its
 * callback target, so every request ends in one of the *Success methods or in showError. Most
 * successful writes re-send presonnMap to the info presenter. PresonnInfoSuccess then stores
 * companyId and requests the pending list again, so companyId holds a real value only after that
 * first response. Which controls appear depends on role flags read from SharedUtils.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.DeptListPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.personnel.DeptListPresenterImp;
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
import com.oblevik.app.merchant_manager.module.view.main.fragment.merchan.ChargePersonActivity2;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.SpinerPopWindoww;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 人员管理
 */
public class PersonnelFragment2 extends BaseFragment implements PresonnInfoView, NewPresenrView, AddGroupView, DeleteGroupView, AddUnitView, JudgebyidView, DriveInfoView, DeleteUserView, DeptListView, UpdateGroupView {

    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.comname)
    TextView comname;
    @BindView(R.id.fname)
    TextView fname;
    @BindView(R.id.personne_shanchu)
    TextView personneShanchu;
    @BindView(R.id.personne_wancheng)
    TextView personneWancheng;
    @BindView(R.id.personne_down)
    RelativeLayout personneDown;
    @BindView(R.id.personne_rc)
    RecyclerView personneRc;
    @BindView(R.id.personne_addinto)
    TextView personneAddinto;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.personne_newrc)
    RecyclerView personneNewrc;
    @BindView(R.id.personne_newinfo)
    RelativeLayout personneNewinfo;
    @BindView(R.id.yuangong)
    TextView yuangong;
    @BindView(R.id.personnelinfo_liebiao)
    TextView personnelinfoLiebiao;
    @BindView(R.id.personnelinfo_addinfo)
    TextView personnelinfoAddinfo;
    Unbinder unbinder;
    private PersonnelInfoAdapter personnelInfoAdapter;

    private String token;
    /**
     * Delete-mode flag handed to PersonnelInfoAdapter. It only takes effect when
     * PresonnInfoSuccess builds a new adapter, which is why onClick requests the list again after
     * flipping it.
     */
    private boolean isDele = false;
    private LinearLayoutManager linearLayoutManager;
    private PersonnInfoPresenter personnInfoPresenter;
    /**
     * Request body for the company info call. It is filled once in initView according to role and
     * re-sent unchanged after every successful change, so its entries stay the same for all later
     * reloads.
     */
    private Map<String, RequestBody> presonnMap;

    private NewPresenrPresen newPresenrPresen;
    /**
     * Request body for the pending join list. Its companyId entry starts as 0 and is replaced in
     * PresonnInfoSuccess with the id returned by the server.
     */
    private Map<String, RequestBody> newmap;
    private List<PersonnInfoBean.DataBean.CompanyDeptListBean> data;
    /**
     * Company id from the last successful info response. It is 0 until then and is sent by the
     * add, delete, approval and department requests.
     */
    private int companyId;
    private List<NewPresenrBean.DataBean> data1;
    private PersonneNewAdapter personneNewAdapter;
    /**
     * Reused for each new group; put overwrites the same three keys every time, so nothing from an
     * earlier add is left behind.
     */
    private Map<String, RequestBody> addMap;
    private AddGroupPresenter addGroupPresenter;
    /**
     * Id pushed in through upData. It is used as companyId for staff users and passed to
     * ChargePersonActivity2, and it is kept separate from companyId.
     */
    private int comid;

    private Map<String, RequestBody> deleteMap;
    private DeleteGroupPresenter deleteGroupPresenter;
    private TextView driveSelect;
    private TextView drivename;
    private TextView drivephone;
    private RecyclerView driverc;

    private List<PersonnInfoBean.DataBean.CompanyDeptListBean> data2;


    /**
     * Only affects requests built after it runs. presonnMap reads comid once in initView, while
     * the ChargePersonActivity2 launch reads it on each click.
     */
    public void upData(int id) {
        comid = id;
        Log.i("TAG", comid + "asdasd");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personnel_fragment2;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The delete and done labels go to onClick below; the add buttons are wired through
        // ButterKnife @OnClick instead.
        personneShanchu.setOnClickListener(this);
        personneWancheng.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        // presonnMap must exist before the role branch below, because every branch adds entries to
        // it.
        presonnMap = new HashMap<>();
        // Each presenter gets its own HomeModel with this fragment as the view. The
        // department-list presenter is created on each click in onViewClicked instead.
        addGroupPresenter = new AddGroupPresenterImp(new HomeModel(), this);
        deleteGroupPresenter = new DeleteGroupPresenterImp(new HomeModel(), this);
        personnInfoPresenter = new PresonnInfoPresenterImp(new HomeModel(), this);
        newPresenrPresen = new NewPresenrPresenterImp(new HomeModel(), this);
        judgebyidPresenter = new JudgebyidPresenterImp(new HomeModel(), this);
        addUnitPresenter = new AddUnitPresenterImp(new HomeModel(), this);
        updateGroupPresenter = new UpdateGroupPresenterImp(new HomeModel(), this);

        personneRc.setLayoutManager(new LinearLayoutManager(getActivity()));
        token = SharedUtils.getString(getActivity(), "token", "");
        String identityName = SharedUtils.getString(getActivity(), "identityName", "");
        boolean beStaff = SharedUtils.getBoolean(getActivity(), "beStaff", false);
        // There are three roles. A staff user (beStaff true) sees only the list label and also
        // sends comid. An identityName equal to 商户负责人 sees all management controls. Anyone else
        // sees none of them. Every branch adds the token.
        if (beStaff == true) {
            //普通员工
            personneDown.setVisibility(View.GONE);
            personneNewinfo.setVisibility(View.GONE);
            personnelinfoAddinfo.setVisibility(View.GONE);
            personnelinfoLiebiao.setVisibility(View.VISIBLE);

            presonnMap.put("token", TransformUtils.convertToRequestBody(token));
            // comid is read at this moment, so a later upData call leaves this entry unchanged.
            presonnMap.put("companyId", TransformUtils.convertToRequestBody("" + comid));
            Log.i("TAG", comid + "公司");
        } else if (identityName.equals("商户负责人")) {

            personneDown.setVisibility(View.VISIBLE);
            personneNewinfo.setVisibility(View.VISIBLE);
            personnelinfoAddinfo.setVisibility(View.VISIBLE);
            personnelinfoLiebiao.setVisibility(View.VISIBLE);

            presonnMap.put("token", TransformUtils.convertToRequestBody(token));

        } else {
            personneDown.setVisibility(View.GONE);
            personneNewinfo.setVisibility(View.GONE);
            personnelinfoAddinfo.setVisibility(View.GONE);
            personnelinfoLiebiao.setVisibility(View.GONE);

            presonnMap.put("token", TransformUtils.convertToRequestBody(token));
        }


        newmap = new HashMap<>();
        newmap.put("token", TransformUtils.convertToRequestBody(token));

        // companyId is still 0 here. The first info response overwrites this entry and sends the
        // pending-list request again.
        newmap.put("companyId", TransformUtils.convertToRequestBody("" + companyId));

        addMap = new HashMap<>();
        deleteMap = new HashMap<>();
        deleteMap.put("token", TransformUtils.convertToRequestBody(token));


        // Both loads start here. Results arrive in NewPresenrSuccess and PresonnInfoSuccess, and
        // the latter asks for the pending list a second time with the real companyId.
        newPresenrPresen.getSuccess(newmap);
        personnInfoPresenter.getSuccess(presonnMap);


    }

    @Override
    public void onClick(View view) {
        // Each label swaps itself for the other and reloads, so the adapter is rebuilt with the
        // new isDele. Tapping shanchu turns delete mode on and wancheng turns it off.
        switch (view.getId()) {
            case R.id.personne_shanchu:
                personneShanchu.setVisibility(View.GONE);
                personneWancheng.setVisibility(View.VISIBLE);
                isDele = true;
                personnInfoPresenter.getSuccess(presonnMap);

                break;
            case R.id.personne_wancheng:
                personneShanchu.setVisibility(View.VISIBLE);
                personneWancheng.setVisibility(View.GONE);
                isDele = false;
                personnInfoPresenter.getSuccess(presonnMap);

                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the inflated view; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references so the fragment does not keep the destroyed view hierarchy.
        unbinder.unbind();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取联系人信息的Uri
        Uri contactData = null;

        //判断是否返回
        if (requestCode == CONTACTS && resultCode == Activity.RESULT_OK) {
            // Only the contact picker launched from the add-personnel dialog uses request code
            // CONTACTS (0). A null Intent means nothing came back, and then the fields are left
            // untouched.
            if (data != null) {
                ContentResolver reContentResolverol = getActivity().getContentResolver();
                //获得DATA表中的名字
                contactData = data.getData();
                // The picked contact row supplies the display name and the _ID. The _ID then
                // filters the phone table to that contact's numbers.
                Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);
                cursor.moveToFirst();
                //条用String NAME.getColumnIndex(String cloumanName)获得对应
                String username = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                //条用NAME.getColumIndexonID获得联系人ID
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                //条用reContentResolverol.query获得联系人的电话号码的cursor
                Cursor phones = reContentResolverol.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " +
                                contactId, null, null);
                // Every number of the contact is written in turn, so a contact with two numbers
                // ends with the second one in the phone field; the name field gets the same value
                // on each pass.
                while (phones.moveToNext()) {
                    String phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    Log.e("contacts", phone + " (" + username + ")");
                    name.setText(username);
                    Aphone.setText(phone);


                }
                // The phone cursor comes from a direct ContentResolver query, so it is closed here
                // once the loop ends.
                phones.close();
            }
        }

    }

    /**
     * Request code shared by startActivityForResult in the add-personnel dialog and the check in
     * onActivityResult.
     */
    private static final int CONTACTS = 0;
    private EditText name;
    /**
     * Records which dialog opened the spinner: 1 for the add-personnel group field, 5 for moving a
     * user to another group. With any other value an item click only dismisses the popup.
     */
    private int index;
    private EditText Aphone;
    /**
     * Maps department name to id and is rebuilt in DeptListSuccess; 未分组 is never a key.
     */
    private Map<String, Integer> map;
    /**
     * Group id chosen in the add-personnel spinner. It is null when 未分组 is picked, because that
     * label has no entry in map.
     */
    private Integer integer;
    private TextView sele;
    private AddUnitPresenter addUnitPresenter;
    private JudgebyidPresenter judgebyidPresenter;

    private SpinerPopWindoww<String> mSpinerPopWindow;
    private TextView status;
    /**
     * Spinner labels: 未分组 at index 0, followed by the department names in server order.
     */
    private List<String> typeList = new ArrayList<>();
    private List<ArrlistBean> arrlist;
    /**
     * User loaded by DriveInfoSuccess; the index 5 branch of the spinner sends this id when moving
     * the user.
     */
    private int onlineUserId;
    private UpdateGroupPresenter updateGroupPresenter;

    /**
     * Builds a new popup over the given list each time it is called. The item listener reads index
     * at click time, so the caller sets index before showing the popup.
     */
    private void initSpinner(final List<String> ll) {

        mSpinerPopWindow = new SpinerPopWindoww<>(getActivity(), ll, new AdapterView.OnItemClickListener() {
            private Integer i;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSpinerPopWindow.dismiss();
                // Add-personnel case: shows the picked label and keeps its id in integer for the
                // confirm handler.
                if (index == 1) {
                    sele.setText(ll.get(position));
                    integer = map.get(ll.get(position));
                    Log.i("TAG", integer + "ok");
                }
                if (index == 5) {
                    status.setText(ll.get(position));
                    // 未分组 maps to group id 0, and any other name is looked up in map. For example,
                    // picking a department with id 12 sends groupId 12 together with the current
                    // onlineUserId.
                    if (status.getText().toString().equals("未分组")) {
                        i = 0;
                    } else {
                        i = map.get(ll.get(position));
                    }


                    Long aLong = new Long(i);

                    Long aLong2 = new Long(onlineUserId);
                    Map<String, RequestBody> map = new HashMap<>();

                    UpdateBean updateBean = new UpdateBean();
                    updateBean.setGroupId(aLong);
                    updateBean.setOnlineUserId(aLong2);

                    Log.i("TAG", aLong + "dsa" + aLong2 + "asd");

                    Gson gson = new Gson();
                    String s1 = gson.toJson(updateBean);
                    if (status.getText().toString().equals("未分组")) {
                        map.put("groupId", TransformUtils.convertToRequestBody(i + ""));

                    } else {
                        map.put("groupId", TransformUtils.convertToRequestBody(i + ""));

                    }
                    // Both ids go as text parts along with the token; UpdateGroupSuccess reloads
                    // the company info when the server accepts the move.
                    map.put("onlineUserId", TransformUtils.convertToRequestBody(onlineUserId + ""));
                    map.put("token", TransformUtils.convertToRequestBody(token));

                    updateGroupPresenter.getSuccess(map);
                }

            }
        });
        mSpinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
    }

    @OnClick({R.id.personne_addinto, R.id.personnelinfo_addinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personne_addinto:
                // Group creation dialog. The controls are looked up on the dialog after show(),
                // when AlertDialog has installed the custom view.
                final AlertDialog alertDialog1 = new AlertDialog.Builder(getActivity()).create();
                View view1 = View.inflate(getActivity(), R.layout.personnelinfo_addinto, null);
                alertDialog1.setView(view1);
                alertDialog1.show();
                ImageView personnelinfo_addinto_close = (ImageView) alertDialog1.findViewById(R.id.personnelinfo_addinto_close);
                TextView personnelinfo_addinto_quxiao = (TextView) alertDialog1.findViewById(R.id.personnelinfo_addinto_quxiao);
                TextView personnelinfo_addinto_queding = (TextView) alertDialog1.findViewById(R.id.personnelinfo_addinto_queding);
                final EditText personnelinfo_addinto_et = (EditText) alertDialog1.findViewById(R.id.personnelinfo_addinto_et);

                personnelinfo_addinto_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog1.dismiss();
                    }
                });
                personnelinfo_addinto_queding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Confirm sends the typed text as deptName, even if it is empty, together
                        // with companyId, and closes the dialog without waiting. AddGroupSuccess
                        // then reloads the list or shows the server message.
                        addMap.put("token", TransformUtils.convertToRequestBody(token));
                        addMap.put("deptName", TransformUtils.convertToRequestBody(personnelinfo_addinto_et.getText().toString()));
                        addMap.put("companyId", TransformUtils.convertToRequestBody(companyId + ""));
                        addGroupPresenter.getSuccess(addMap);
                        alertDialog1.dismiss();
                    }
                });
                personnelinfo_addinto_quxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog1.dismiss();
                    }
                });
                break;
            case R.id.personnelinfo_addinfo:
                // The department list is requested before the dialog opens so that DeptListSuccess
                // can refill typeList and map. The spinner reads typeList only when the group
                // field is tapped, so a late reply leaves the earlier labels showing.
                DeptListPresenter deptListPresenter = new DeptListPresenterImp(new HomeModel(), this);

                Map<String, RequestBody> map2 = new HashMap<>();
                map2.put("token", TransformUtils.convertToRequestBody(token));
                Log.i("TAG", companyId + "公司id");
                map2.put("companyId", TransformUtils.convertToRequestBody("" + companyId));
                deptListPresenter.getSuccess(map2);

                final AlertDialog alertDialog2 = new AlertDialog.Builder(getActivity()).create();
                View view2 = View.inflate(getActivity(), R.layout.personnelinfo_add_personnel, null);

                alertDialog2.setView(view2);
                alertDialog2.show();


                sele = alertDialog2.findViewById(R.id.run_area_type);
                sele.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index 1 makes the spinner write into sele and integer. The popup is 225
                        // dp wide, which is 450 px at density 2.
                        index = 1;
                        initSpinner(typeList);
                        mSpinerPopWindow.setWidth(dp2px(225));

                        mSpinerPopWindow.showAsDropDown(sele);


                    }
                });
                final ImageView imageView = alertDialog2.findViewById(R.id.personnelinfo_add);
                // Kept as a field, together with Aphone, so that onActivityResult can fill them
                // from the picked contact.
                name = alertDialog2.findViewById(R.id.personnelinfo_name);

                ImageView personnelinfo_close = (ImageView) alertDialog2.findViewById(R.id.personnelinfo_close);
                personnelinfo_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog2.dismiss();
                    }
                });

                Aphone = alertDialog2.findViewById(R.id.personnelinfo_phone);
                TextView personnelinfo_queding = (TextView) alertDialog2.findViewById(R.id.personnelinfo_queding);
                personnelinfo_queding.setOnClickListener(new View.OnClickListener() {
                    private Map<String, RequestBody> addUnitMap;

                    @Override
                    public void onClick(View view) {
                        // The form is submitted only when StringUtils.checkPhoneString accepts the
                        // number. Otherwise a toast is shown and the dialog stays open for
                        // correction.
                        boolean b = StringUtils.checkPhoneString(Aphone.getText().toString());
                        if (b) {
                            addUnitMap = new HashMap<>();
                            addUnitMap.put("userName", TransformUtils.convertToRequestBody(name.getText().toString()));
                            addUnitMap.put("phone", TransformUtils.convertToRequestBody(Aphone.getText().toString()));
                            addUnitMap.put("token", TransformUtils.convertToRequestBody(token));
                            addUnitMap.put("companyId", TransformUtils.convertToRequestBody(companyId + ""));

                            String s = sele.getText().toString();
                            Log.i("TAG", s);
                            // The label text, not integer, decides the 未分组 case, which is sent as
                            // groupId 0. Any other label sends the id last picked in the spinner.
                            if (s.equals("未分组")) {
                                addUnitMap.put("groupId", TransformUtils.convertToRequestBody("0"));
                            } else {
                                addUnitMap.put("groupId", TransformUtils.convertToRequestBody(String.valueOf(integer)));
                            }
                            // The dialog closes before the reply arrives; AddUnitSuccess reloads
                            // the company info.
                            addUnitPresenter.getSuccess(addUnitMap);
                            alertDialog2.dismiss();
                        } else {

                            showLongToast("请输入正确的手机号");
                        }


                    }
                });
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the system contact picker; the result comes back to
                        // onActivityResult with request code CONTACTS.
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        startActivityForResult(intent, CONTACTS);
                    }
                });
                break;
        }
    }


    @Override
    public void PresonnInfoSuccess(PersonnInfoBean personnInfoBean) {
        // On a false result only the server message is shown, and the existing list and adapter
        // stay as they were.
        boolean result = personnInfoBean.isResult();
        if (result == true) {
            comname.setText(personnInfoBean.getData().getCompanyName());
            fname.setText(personnInfoBean.getData().getResponsibleVO().getResponsiblePersonVO().getResponsiblePersonName());

            data = personnInfoBean.getData().getCompanyDeptList();
            // This is where companyId is first set. The pending list is requested again with it,
            // so NewPresenrSuccess can run twice after initView.
            companyId = personnInfoBean.getData().getCompanyId();
            newmap.put("companyId", TransformUtils.convertToRequestBody("" + companyId));
            newPresenrPresen.getSuccess(newmap);
            // A new adapter is built on every response so that it picks up the current isDele.
            personnelInfoAdapter = new PersonnelInfoAdapter(data, getActivity(), isDele);
            personneRc.setAdapter(personnelInfoAdapter);
            personnelInfoAdapter.notifyDataSetChanged();
            personnelInfoAdapter.setDeltelick(new PersonnelInfoAdapter.Deltelick() {
                @Override
                public void getLick(final String id, final int position) {
                    View view1 = View.inflate(getActivity(), R.layout.activity_alg_personne_delete, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setView(view1);
                    final AlertDialog create = builder.create();
                    create.show();
                    ImageView lincese_alerdia_finsh = (ImageView) view1.findViewById(R.id.lincese_alerdia_finsh);
                    Button lincese_alerdia_buttonleft = (Button) view1.findViewById(R.id.lincese_alerdia_buttonleft);
                    Button lincese_alerdia_buttonright = (Button) view1.findViewById(R.id.lincese_alerdia_buttonright);
                    lincese_alerdia_finsh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            create.dismiss();
                        }
                    });
                    lincese_alerdia_buttonleft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            create.dismiss();
                        }
                    });
                    lincese_alerdia_buttonright.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Position 0 is the 未分组 row and is refused locally. Any other row
                            // sends its group id with companyId to the delete presenter.
                            if (position == 0) {
                                showLongToast("未分组不能删除");
                                create.dismiss();
                            } else {
                                Log.i("TAG", id + "删除分组");
                                Map<String, RequestBody> map = new HashMap<>();
                                map.put("token", TransformUtils.convertToRequestBody(token));
                                map.put("groupId", TransformUtils.convertToRequestBody(id + ""));
                                map.put("companyId", TransformUtils.convertToRequestBody(companyId + ""));
                                deleteGroupPresenter.getSuccess(map);
                                create.dismiss();
                            }
                        }
                    });

                }
            });
        } else {
            showLongToast(personnInfoBean.getMsg());

        }

    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Shared failure path for every presenter. It only shows the message, so dialogs that were
        // already dismissed stay closed.
        showLongToast(errorBody.getMsg());
    }

    @Override
    public void NewPresenrSuccess(NewPresenrBean newPresenrBean) {
        Log.i("TAG", newPresenrBean.getMsg());
        boolean result = newPresenrBean.isResult();
        // Nothing happens when result is false. An empty list hides the heading and keeps whatever
        // adapter was set before.
        if (result == true) {
            data1 = newPresenrBean.getData();
            if (data1.size() > 0) {
                yuangong.setVisibility(View.VISIBLE);

                linearLayoutManager = new LinearLayoutManager(getActivity());
                personneNewrc.setLayoutManager(linearLayoutManager);
                personneNewAdapter = new PersonneNewAdapter(data1, getActivity());
                personneNewrc.setAdapter(personneNewAdapter);
                // Approve and reject differ only in type: 1 for the TongYi click, 2 for the JuJue
                // click. Both send the applicant id and the company id, the latter under the key
                // CompanyId.
                personneNewAdapter.setTongYiClick(new PersonneNewAdapter.TongYiClick() {
                    @Override
                    public void getDlcick(int id) {
                        Map<String, RequestBody> map = new HashMap<>();
                        map.put("token", TransformUtils.convertToRequestBody(token));
                        map.put("onlineUserId", TransformUtils.convertToRequestBody(id + ""));
                        map.put("CompanyId", TransformUtils.convertToRequestBody(companyId + ""));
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

    @Override
    public void AddGroupSuccess(AddGroupBean addGroupBean) {
        Log.i("TAG", addGroupBean.getMsg() + "ic_add_success");

        boolean result = addGroupBean.isResult();
        if (result == true) {
            // A new group appears only after the company info is loaded again.
            personnInfoPresenter.getSuccess(presonnMap);

        } else {
            showLongToast(addGroupBean.getMsg());

        }

    }

    @Override
    public void DeleteGroupSuccess(DeleteGroupBean deleteGroupBean) {


        Log.i("TAG", deleteGroupBean.getMsg());
        boolean result = deleteGroupBean.isResult();
        if (result == true) {
            // The reload result arrives later in PresonnInfoSuccess, which replaces this adapter.
            // Setting the old adapter again here only redraws the current rows.
            personnInfoPresenter.getSuccess(presonnMap);
            personneRc.setAdapter(personnelInfoAdapter);
            personnelInfoAdapter.notifyDataSetChanged();
        } else {
            showLongToast(deleteGroupBean.getMsg());

        }

    }

    @Override
    public void AddUnitSuccess(SuccessBean successBean) {
        Log.i("TAG", successBean.getMsg() + "添加成功");
        boolean result = successBean.isResult();
        if (result == true) {
            // A newly added person becomes visible through the company info reload.
            personnInfoPresenter.getSuccess(presonnMap);
        } else {
            showLongToast(successBean.getMsg());
        }
    }

    @Override
    public void JudgebyidSuccess(SuccessBean successBean) {
        boolean result = successBean.isResult();
        if (result == true) {
            // Approving or rejecting reloads only the pending list, using the companyId already
            // stored in newmap.
            newPresenrPresen.getSuccess(newmap);
        } else {
            showLongToast(successBean.getMsg());

        }
    }

    @Override
    public void DriveInfoSuccess(DriveInfoBean driveInfoBean) {
        boolean result = driveInfoBean.isResult();
        if (result == true) {
            // onlineUserId is kept for a later group move through the index 5 branch of the
            // spinner.
            onlineUserId = driveInfoBean.getData().getOnlineUserId();
            String groupName = driveInfoBean.getData().getGroupName();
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
    public void DeleteUserSuccess(SuccessBean successBean) {
        Log.i("TAG", successBean.getMsg() + "离职成功");
        boolean result = successBean.isResult();
        if (result == true) {
            // Follows the same reload-or-toast pattern as the other write callbacks.
            personnInfoPresenter.getSuccess(presonnMap);

        } else {
            showLongToast(successBean.getMsg());

        }
    }

    @Override
    public void DeptListSuccess(DeptListBean deptBean) {


        boolean result = deptBean.isResult();
        if (result == true) {
            // LinkedHashMap keeps server order for typeList. A repeated name keeps its first
            // position but takes the last id, while arrlist keeps every entry.
            map = new LinkedHashMap<>();
            arrlist = new ArrayList<>();
            List<DeptListBean.DataBean> data = deptBean.getData();
            for (int i = 0; i < data.size(); i++) {
                String deptName = data.get(i).getDeptName();
                int id = data.get(i).getId();
                map.put(deptName, id);
                arrlist.add(new ArrlistBean(deptName, id));

            }
            // Rebuilt in place, with 未分组 first and then each key. For example, departments A(3)
            // and B(7) give the labels 未分组, A, B. A false result leaves the old labels.
            typeList.clear();

            typeList.add("未分组");
            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                Integer value = entry.getValue();
                String key = entry.getKey();
                typeList.add(key);

            }
        }


    }

    @Override
    public void UpdateGroupSuccess(SuccessBean successBean) {
        // The server message is toasted on every reply. On success a second toast confirms the
        // move and the list is reloaded.
        showLongToast(successBean.getMsg());
        boolean result = successBean.isResult();
        if (result == true) {
            Log.i("TAG", successBean.getMsg());

            showLongToast("转移分组成功");
           personnInfoPresenter.getSuccess(presonnMap);
            personneRc.setAdapter(personnelInfoAdapter);
            personnelInfoAdapter.notifyDataSetChanged();

        } else {
            showLongToast(successBean.getMsg());
        }
    }

    /**
     * Rounds dp times density to the nearest pixel: 225 dp at density 1.5 gives 337.5 + 0.5 = 338
     * px.
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Opens ChargePersonActivity2 in add mode, passing comid as the id extra.
     */
    @OnClick(R.id.personnelinfo_AddPeo)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", comid);
        Intent intent = new Intent(getActivity(), ChargePersonActivity2.class);
        intent.putExtra("isadd", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
