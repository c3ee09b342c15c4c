/*
 * Screen for adding a goods item: the user fills in a name, a price, a unit and a group, and the
 * form is sent through AddVegPresenter. On start it reads the token from shared preferences, takes
 * any name, type and id passed in, and asks the presenters for the group list and the unit list;
 * their replies fill the lists behind two drop-downs. The name and price fields each carry a
 * trailing space, and selection listeners keep the cursor in front of it; hint labels show only
 * while a field holds little text. A category chosen in CategroyAddActivity comes back through
 * onActivityResult and sets the name, type and id that the save request uses.
 */
package com.oblevik.app.merchant_manager.module.view.goods.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.bean.EvenbusEntity;
import com.oblevik.app.merchant_manager.module.bean.goods.AddVegBean;
import com.oblevik.app.merchant_manager.module.bean.goods.CateListPojo;
import com.oblevik.app.merchant_manager.module.bean.goods.RespUnitList;
import com.oblevik.app.merchant_manager.module.modle.goods.GroupModel;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.goods.GroupPresenter;
import com.oblevik.app.merchant_manager.module.presenter.goodss.AddVegPresenter;
import com.oblevik.app.merchant_manager.module.presenter.goodss.AddVegPresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.goodss.CateListPresneter;
import com.oblevik.app.merchant_manager.module.presenter.goodss.CateListPresneterImp;
import com.oblevik.app.merchant_manager.module.view.goods.fragment.GroupView;
import com.oblevik.app.merchant_manager.module.view.goodsview.AddVegView;
import com.oblevik.app.merchant_manager.module.view.goodsview.CateListView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.EditLimitUtils;
import com.oblevik.app.merchant_manager.utils.SelectionEditText;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.SpinerPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品添加界面
 */
public class AddCategroyActivity extends BaseActivity implements CateListView,AddVegView, GroupView {
    @BindView(R.id.image_click)
    ImageView imageClick;
    @BindView(R.id.image_sele)
    ImageView imageSele;
    @BindView(R.id.dan_select)
    TextView danSelect;
    @BindView(R.id.image_sel)
    ImageView imageSel;
    @BindView(R.id.nan_ed)
    SelectionEditText nanEd;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.close)
    CustomToolbar close;
    @BindView(R.id.add_categroy_name)
    SelectionEditText addCategroyName;
    @BindView(R.id.add_categroy_type)
    TextView addCategroyType;
    @BindView(R.id.add_categroy_status)
    TextView addCategroyStatus;
    @BindView(R.id.add_categroy_button)
    Button addCategroyButton;
    TextView addCategroyKg;
    EditText addCategroyMoney;
    private List<String> typeList = new ArrayList<>();
    private static final float ANDROID_SDK_NUM = 24;
    /**
     * Pattern matched against typed text; a match is stripped from the name and price fields as
     * they change.
     */
    public static final String EMOJI = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]";
    /**
     * One pop-up is shared by the group and unit drop-downs, and each open rebuilds it first, so
     * its click handler belongs to the list being shown.
     */
    private SpinerPopWindow<String> mSpinerPopWindow;
    private CateListPresneter cateListPresneter;
    private AddVegPresenter addVegPresenter;
    /**
     * Maps each group name to its group id, filled in server order by getCateList; typeList holds
     * the same names for the drop-down.
     */
    private Map<String, String> map;
    private String token;
    /**
     * Id of the chosen item; 0 means none, and in that case no vegetableId field is sent.
     */
    private int typeid = 0;
    /**
     * Group id sent with the form; it stays "0" until a group is picked in the drop-down.
     */
    private String groupIdd = "0";
    /**
     * Unit labels for the unit drop-down, each built by getUnitList as a fixed prefix plus a unit
     * name.
     */
    private List<String> KgList = new ArrayList<>();

    /**
     * Builds the group drop-down: picking a name shows it and looks up its id in map, so map must
     * already have been filled by getCateList.
     */
    private void initSpinner(List<String> list) {
        mSpinerPopWindow = new SpinerPopWindow<String>(getActivity(), list, (view, view1, position, id) -> {
            addCategroyStatus.setText(list.get(position));
            groupIdd = map.get(list.get(position));
            Log.i("TAG", groupIdd);
            mSpinerPopWindow.dismiss();
        });
        mSpinerPopWindow.setOnDismissListener(() -> {
        });
    }

    /**
     * Builds the unit drop-down; the chosen label is shown in danSelect, whose text is later sent
     * as the unit.
     */
    private void initSpinner2(List<String> list) {
        mSpinerPopWindow = new SpinerPopWindow<String>(getActivity(), list, (view, view1, position, id) -> {
            danSelect.setText(list.get(position));
            mSpinerPopWindow.dismiss();
        });
        mSpinerPopWindow.setOnDismissListener(() -> {
        });
    }


    @Override
    protected void initListeners(Bundle savedInstanceState) {
        // The toolbar's back button closes the screen without saving.
        close.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These clicks go to onClick below; the group drop-down views are wired through @OnClick
        // instead.
        imageClick.setOnClickListener(this);
        addCategroyType.setOnClickListener(this);
        danSelect.setOnClickListener(this);
        imageSel.setOnClickListener(this);
        addCategroyButton.setOnClickListener(this);

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_categroy;
    }

    @Override
    protected void initView() {
        // At this point the fields have not yet been given their placeholder space, so these
        // checks use whatever text the layout holds.
        if (addCategroyName.length() > 2) {
            name2.setVisibility(View.GONE);
        } else {
            name2.setVisibility(View.VISIBLE);
        }
        if (nanEd.length() > 2) {
            money.setVisibility(View.GONE);
        } else {
            money.setVisibility(View.VISIBLE);
        }
        // Each field starts as a single space so the cursor can sit in front of it; the selection
        // listeners then stop the cursor from moving past that space.
        nanEd.setText(" ");
        addCategroyName.setText(" ");
        nanEd.setSelection(0);
        nanEd.setOnSelectionChange(new SelectionEditText.OnSelectionChange() {
            @Override
            public void onSelectionChange(int selStart, int selEnd) {
                String s = nanEd.getText().toString();
                // Example: with text "12 " and the cursor at 3, the cursor moves back to 2, just
                // before the trailing space.
                if (s.endsWith(" ") && selStart == nanEd.getText().toString().length()) {
                    nanEd.setSelection(nanEd.getText().toString().length() - 1);
                }
            }
        });
        nanEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The price hint shows only while the field holds one character or fewer, that is,
                // just the placeholder space.
                if (nanEd.length() > 1) {
                    money.setVisibility(View.GONE);
                } else {
                    money.setVisibility(View.VISIBLE);
                }
                // Emoji are removed as they are typed, using the same pattern that isEmote checks.
                if (isEmote(s.toString())) {
                    EditLimitUtils.deleteFirstMatch(s, EMOJI);
                }
            }
        });
        // With only the placeholder, the cursor goes to the start; otherwise it goes to the end,
        // where the listener below pulls it back one place.
        if (addCategroyName.getText().toString().equals(" ")) {
            addCategroyName.setSelection(0);
        } else {
            addCategroyName.setSelection(addCategroyName.length());
        }
        addCategroyName.setOnSelectionChange(new SelectionEditText.OnSelectionChange() {
            @Override
            public void onSelectionChange(int selStart, int selEnd) {
                String s = addCategroyName.getText().toString();
                // Unlike the price field, this checks only that the cursor is at the end, not that
                // the text ends with a space; with text " " and the cursor at 1, it moves to 0.
                if (selStart > 0 && selStart == addCategroyName.getText().toString().length()) {
                    addCategroyName.setSelection(addCategroyName.getText().toString().length() - 1);
                }
            }
        });
        addCategroyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a typed name "ab" becomes "ab " with length 3, so the hint hides; the
                // bare space has length 1, so the hint shows.
                if (addCategroyName.length() > 1) {
                    name2.setVisibility(View.GONE);
                } else {
                    name2.setVisibility(View.VISIBLE);
                }
                if (isEmote(s.toString())) {
                    EditLimitUtils.deleteFirstMatch(s, EMOJI);
                }

            }
        });
        // The token is sent with every request made here; an empty string is used when none is
        // stored.
        token = SharedUtils.getString(this, "token", "");
        Intent getIntent = getIntent();
        String name = getIntent.getStringExtra("name");
        String type = getIntent.getStringExtra("type");
        // The caller's groupid becomes typeid; when the extra is absent it stays 0, and the save
        // leaves out vegetableId.
        typeid = getIntent.getIntExtra("groupid", 0);
        Log.i("TAG", name + type + typeid + "添加商品");
        // A passed name is shown with the placeholder space added and the cursor at the start, and
        // the selection listener is set again on the same field.
        if (name != null) {
            addCategroyName.setText(name + " ");
            addCategroyName.setSelection(0);
            addCategroyName.setOnSelectionChange(new SelectionEditText.OnSelectionChange() {
                @Override
                public void onSelectionChange(int selStart, int selEnd) {
                    String s = addCategroyName.getText().toString();
                    if (selStart > 0 && selStart == addCategroyName.getText().toString().length()) {
                        addCategroyName.setSelection(addCategroyName.getText().toString().length() - 1);
                    }
                }
            });
            // Example: the name "apple" gives "apple " with length 6, so the hint hides.
            if (addCategroyName.length() > 2) {
                name2.setVisibility(View.GONE);
            } else {
                name2.setVisibility(View.VISIBLE);
            }
        }
        // A passed type is shown as the category label, and the name field is set up again in the
        // same way as above.
        if (type != null) {
            addCategroyType.setText(type);
            addCategroyName.setText(name + " ");
            addCategroyName.setSelection(0);
            addCategroyName.setOnSelectionChange(new SelectionEditText.OnSelectionChange() {
                @Override
                public void onSelectionChange(int selStart, int selEnd) {
                    String s = addCategroyName.getText().toString();
                    if (selStart > 0 && selStart == addCategroyName.getText().toString().length()) {
                        addCategroyName.setSelection(addCategroyName.getText().toString().length() - 1);
                    }
                }
            });
            if (addCategroyName.length() > 2) {
                name2.setVisibility(View.GONE);
            } else {
                name2.setVisibility(View.VISIBLE);
            }
        }
        // Each presenter gets its own new HomeModel; the group list reply arrives in getCateList.
        cateListPresneter = new CateListPresneterImp(new HomeModel(), this);
        addVegPresenter = new AddVegPresenterImp(new HomeModel(), this);
        // This local map holds only the token and hides the field of the same name.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("token", TransformUtils.convertToRequestBody(token));
        cateListPresneter.getSuccess(map);
        // The unit list reply arrives in getUnitList and fills KgList.
        GroupPresenter groupPresenter=new GroupPresenter(new GroupModel(),this);
        groupPresenter.getUnitList(token);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_click:
            case R.id.add_categroy_type:
                // Request code 0 is the code onActivityResult checks for the chosen category.
                startActivityForResult(new Intent(this, CategroyAddActivity.class), 0);
                break;
            case R.id.dan_select:
            case R.id.image_sel:
                // The drop-down is rebuilt from KgList on each open, so units loaded after the
                // screen starts still appear.
                initSpinner2(KgList);
                mSpinerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mSpinerPopWindow.showAsDropDown(danSelect);
                break;
            case R.id.add_categroy_button:
                // The form is sent as multipart text parts keyed by the server's field names.
                Map<String, RequestBody> map = new HashMap<>();
                map.put("token", TransformUtils.convertToRequestBody(token));
                map.put("vegetableName", TransformUtils.convertToRequestBody(addCategroyName.getText().toString()));
                if (addCategroyStatus.equals("未分组")) {
                    map.put("merchantVegetableCategoryId", TransformUtils.convertToRequestBody("0"));
                } else {
                    map.put("merchantVegetableCategoryId", TransformUtils.convertToRequestBody(groupIdd));
                }
                // vegetableId is added only when an item id has been set, either from the intent
                // or from the category screen.
                if (typeid != 0) {
                    map.put("vegetableId", TransformUtils.convertToRequestBody(typeid + ""));
                }
                // Price and unit are trimmed, and the unit text keeps the prefix added in
                // getUnitList.
                map.put("price", TransformUtils.convertToRequestBody(nanEd.getText().toString().trim()));
                map.put("unit", TransformUtils.convertToRequestBody(danSelect.getText().toString().trim()));
           // The request is sent only when name and price are neither empty nor the bare
           // placeholder space and a unit label is present; otherwise a toast asks for the missing
           // data.
           if (addCategroyName.getText().toString().equals("")||nanEd.getText().toString().equals("")||danSelect.getText().toString().equals("")||addCategroyName.getText().toString().equals(" ")||nanEd.getText().toString().equals(" ")){
                showLongToast("请完善信息");
           }else{
               addVegPresenter.getSuccess(map);
           }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this screen's views.
        ButterKnife.bind(this);

    }


    @OnClick({R.id.add_categroy_status, R.id.image_sele})
    public void onViewClicked() {
        // The drop-down shows typeList as last filled by getCateList; before that reply arrives,
        // the list is empty.
        initSpinner(typeList);
        mSpinerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mSpinerPopWindow.showAsDropDown(addCategroyStatus);
    }

    @Override
    public void getCateList(CateListPojo cateListPojo) {
        // A failed result leaves the previous map and typeList as they were.
        if (cateListPojo.isResult()) {
            // A LinkedHashMap keeps the server's order for the drop-down; if two groups share a
            // name, the later id wins and the name is listed only once.
            map = new LinkedHashMap<>();
            List<CateListPojo.DataBean.CateListBean> list = cateListPojo.getData().getCateList();
            for (int i = 0; i < list.size(); i++) {
                String cateName = list.get(i).getCateName();
                String cateId = list.get(i).getCateId();
                map.put(cateName, cateId);
            }
            // typeList is cleared and refilled from the map's keys, so it matches map exactly.
            typeList.clear();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String value = entry.getValue();
                String key = entry.getKey();
                typeList.add(key);
            }
        }
    }

    @Override
    public void getGroupListSuccess(CateListPojo cateListPojo) {

    }

    @Override
    public void showError(ErrorBody error) {
        showLongToast(error.getMsg());
    }

    @Override
    public void getAddVeg(AddVegBean addVegBean) {
        // On success, an event carrying "200" is posted on the default EventBus so listeners can
        // refresh, and then the screen closes; on failure, the server message is shown and the
        // form stays open.
        if (addVegBean.isResult()) {
            showLongToast("添加商品成功");
            EventBus.getDefault().post(new EvenbusEntity("200"));
            finish();

        } else {
            showShortToast(addVegBean.getMsg());
        }
    }

    @Override
    public void getUnitList(RespUnitList respUnitList) {
        // Each unit becomes a label with a fixed prefix, and the first label is shown as the
        // default choice.
        if (respUnitList.isResult()){
            for (int i = 0; i < respUnitList.getData().size(); i++) {
                KgList.add("元/"+ respUnitList.getData().get(i).getUnitName());
            }
            if (!KgList.isEmpty()) {
                danSelect.setText(KgList.get(0));
            }
        }
    }

    //返回添加商品
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed reply to request 0 is handled; a cancel leaves the form unchanged.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            String name = data.getStringExtra("name");
            String type = data.getStringExtra("type");
            Log.i("TAG", name + type + "asd");
            // Without a groupid extra, the id falls back to 100000, which is non-zero and so is
            // sent as vegetableId.
            typeid = data.getIntExtra("groupid", 100000);
            // The chosen name replaces the field's text, with the placeholder space appended.
            addCategroyName.setText(name + " ");
            if (addCategroyName.equals(" ")) {
                addCategroyName.setSelection(0);
            } else {
                addCategroyName.setSelection(addCategroyName.length());
            }
            addCategroyName.setOnSelectionChange(new SelectionEditText.OnSelectionChange() {
                @Override
                public void onSelectionChange(int selStart, int selEnd) {
                    String s = addCategroyName.getText().toString();
                    if (selStart > 0 && selStart == addCategroyName.getText().toString().length()) {
                        addCategroyName.setSelection(addCategroyName.getText().toString().length() - 1);
                    }
                }
            });
            // The type label changes only when the reply carries a type.
            if (type != null) {
                addCategroyType.setText(type);
            }
        }
    }

    /**
     * Compiles EMOJI and returns true if any part of string matches it; an empty string gives
     * false.
     */
    public static boolean isEmote(String string) {

        Pattern emoji = Pattern.compile(
                EMOJI);

        Matcher emojiMatcher = emoji.matcher(string);

        if (emojiMatcher.find()) {

            return true;

        }

        return false;

    }

}
