/*
 * Shows the merchants of one market area and lets the user switch areas and filter the rows.
 * initView asks for the staff member's areas; showAreaByStaffIdSuccess maps area names to ids,
 * selects the first name and requests that area's companies, and CompanyByAreaIdSuccess turns them
 * into MerChantSQLBean rows shown through setListAdapter. Picking an area in the drop-down popup
 * repeats that request with the new id, while typing or pressing the search label filters the
 * loaded rows locally. The request parts in map are shared, so an empty search reloads whichever
 * area was last requested.
 */
package com.oblevik.app.merchant_manager.manager.activity.merchant;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.manager.activity.fixed.RepaireView;
import com.oblevik.app.merchant_manager.manager.model.RepaireModel;
import com.oblevik.app.merchant_manager.manager.presenter.RepairePresenter;
import com.oblevik.app.merchant_manager.manager.presenter.RepairePresenterImpl;
import com.oblevik.app.merchant_manager.module.adapter.merchant.manager.MerChantAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.MerChantSQLBean;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespMaintenance;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireAreaList;
import com.oblevik.app.merchant_manager.module.bean.manager.market.RespRepaireDetail;
import com.oblevik.app.merchant_manager.module.bean.merchant.CompanyByAreaIdBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.CompanyByAreaIdPresenter;
import com.oblevik.app.merchant_manager.module.presenter.home.merchant.CompanyByAreaIdPresenterImp;
import com.oblevik.app.merchant_manager.module.view.home.merchant.CompanyByAreaIdView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.TransformUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.SpinerPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MerChantActiviry extends BaseActivity implements RepaireView, CompanyByAreaIdView {


    @BindView(R.id.mer_chant_select1)
    TextView merChantSelect1;
    /**
     * Area names offered in the drop-down; they come from map1's key set, a HashMap, so their
     * order is not the server's order.
     */
    private List<String> list = new ArrayList<>();

    private SpinerPopWindow<String> mSpinerPopWindow;
    /**
     * Selects which picker the item listener serves; onViewClicked sets it to 0, the only value
     * the listener acts on.
     */
    private int index;
    @BindView(R.id.mer_chant_finsh)
    CustomToolbar merChantFinsh;
    @BindView(R.id.mer_chant_rc)
    RecyclerView merChantRc;
    private MerChantAdapter merChantAdapter;
    private CompanyByAreaIdPresenter companyByAreaIdPresenter;
    private String token;
    /**
     * All merchants of the current area; replaced on every company response and used as the source
     * for filtering.
     */
    private List<MerChantSQLBean> sqlist = new ArrayList<>();
    @BindView(R.id.merchant_sql)
    EditText merchantSql;
    @BindView(R.id.image_sele)
    ImageView imageSele;

    @BindView(R.id.sou)
    TextView sou;
    private int id;
    private List<MerChantSQLBean> qlist;
    /**
     * Filter results, cleared at the start of every search.
     */
    private List<MerChantSQLBean> newlist = new ArrayList<>();
    @BindView(R.id.rr)
    RelativeLayout rr;
    /**
     * Area name to id; an area name that occurs twice in the response keeps the id of its last
     * occurrence.
     */
    private Map<String, Integer> map1 = new HashMap<>();
    private int areaId;
    /**
     * Id of the currently selected area, read from map1 whenever an area is chosen.
     */
    private Integer integer = 10;
    /**
     * Request parts token and areaId for the company request, kept so that an empty search can
     * reload the same area.
     */
    private Map<String, RequestBody> map = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mer_chant_activiry;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

        merChantFinsh.setBackButtonOnClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pressing the search label runs onClick, which filters with the untrimmed text, unlike
        // the text watcher, which trims.
        sou.setOnClickListener(this);

    }

    @Override
    protected void initView() {


        RepairePresenter repairePresenter = new RepairePresenterImpl(new RepaireModel(), this);
        companyByAreaIdPresenter = new CompanyByAreaIdPresenterImp(new HomeModel(), this);
        token = SharedUtils.getString(this, "token", "");
        // The area list comes back in showAreaByStaffIdSuccess.
        repairePresenter.showAreaByStaffId(token);


        merchantSql.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("TAG", s.toString());
                // Filters on every edit; because of the trim, text of only spaces counts as empty
                // and reloads the area.
                search(s.toString().trim());
            }
        });

        Log.i("TAG", id + "key");
    }



    @Override
    public void onClick(View v) {
        // The text is not trimmed here, so leading or trailing spaces must also match.
        search(merchantSql.getText().toString());
    }

    /** Lists the merchants whose firm name, name or phone holds ss; an empty ss loads the area's list again. */
    private void search(String ss) {
        newlist.clear();
        if (ss.length() > 0) {
            // Checks firm name, then name, then phone; the else-if chain adds each merchant at
            // most once even if several fields match. Matching is a case-sensitive substring test,
            // so "138" keeps a merchant whose phone is "13812345678".
            for (int i = 0; i < sqlist.size(); i++) {
                if (sqlist.get(i).getFrimName().contains(ss)) {
                    newlist.add(sqlist.get(i));
                } else if (sqlist.get(i).getName().contains(ss)) {
                    newlist.add(sqlist.get(i));
                } else if (sqlist.get(i).getPhone().contains(ss)) {
                    newlist.add(sqlist.get(i));
                }

            }
            setListAdapter(newlist);
        } else {
            // Reloads with the saved parts; the answer returns through CompanyByAreaIdSuccess,
            // which shows the full list again.
            companyByAreaIdPresenter.getSuccess(map);

        }

    }

    /**
     * 初始化PopWindow
     */


    private void initSpinner(List<String> list) {
        // A new popup is built on each open, so it always offers list as it is at that moment.
        mSpinerPopWindow = new SpinerPopWindow<String>(this, list, itemClickListener);

        mSpinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {


            }
        });

    }

    /**
     * On a pick, closes the popup, shows the chosen name and requests that area's companies,
     * overwriting token and areaId in map so that later reloads use the new area.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSpinerPopWindow.dismiss();
            if (index == 0) {
                merChantSelect1.setText(list.get(position));
                integer = map1.get(list.get(position));

                map.put("token", TransformUtils.convertToRequestBody(token));
                map.put("areaId", TransformUtils.convertToRequestBody(integer + ""));
                companyByAreaIdPresenter.getSuccess(map);
            }
        }
    };


    /**
     * Both the area label and the arrow icon open the picker, shown full-width below rr.
     */
    @OnClick({R.id.mer_chant_select1, R.id.image_sele})
    public void onViewClicked() {
        index = 0;
        initSpinner(list);
        mSpinerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mSpinerPopWindow.showAsDropDown(rr);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the two click handlers that call onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void showRepaireByAreaIdSuccess(RespRepaireDetail detail) {
    }

    @Override
    public void showAreaByStaffIdSuccess(RespRepaireAreaList areaList) {

        // A response with result false changes nothing, and no company request follows.
        if (areaList.isResult()) {
            List<RespRepaireAreaList.DataBean> data = areaList.getData();

            for (int i = 0; i < data.size(); i++) {
                String areaName = data.get(i).getAreaName();
                // areaId ends up holding the last area's id; the selection itself is taken from
                // list afterwards.
                areaId = data.get(i).getId();
                map1.put(areaName, areaId);
            }

            for (Map.Entry<String, Integer> entry : map1.entrySet()) {
                Integer key1 = entry.getValue();
                String key = entry.getKey();
                list.add(key);

            }
            // With no areas, no company request is sent and the label keeps its current text.
            if (list.isEmpty()) {
                return;
            }
            // The first name in list, in map1's iteration order, becomes the default selection and
            // its id is requested.
            merChantSelect1.setText(list.get(0));
            integer = map1.get(list.get(0));
            map.put("token", TransformUtils.convertToRequestBody(token));
            map.put("areaId", TransformUtils.convertToRequestBody(integer + ""));
            companyByAreaIdPresenter.getSuccess(map);

        }
    }

    @Override
    public void showError(ErrorBody error) {

    }

    @Override
    public void repaireInfoSuccess(RespMaintenance maintenance) {

    }

    @Override
    public void CompanyByAreaIdSuccess(CompanyByAreaIdBean bean) {
        List<CompanyByAreaIdBean.DataBean> data = bean.getData();
        MerChantSQLBean sqlBean;
        // A new list replaces the old one, so later searches work on the latest area's merchants
        // only.
        sqlist = new ArrayList<>();

        Log.i("TAG", bean.getData().size() + "");

        for (int i = 0; i < data.size(); i++) {

            // Each row is built from merchant name, founder name, founder mobile and company id.
            sqlBean = new MerChantSQLBean(data.get(i).getMerchantName(), data.get(i).getFounderName(), data.get(i).getFounderMobile(), data.get(i).getCompanyId());
            sqlist.add(sqlBean);
        }
        // Set on every response, while the adapter is attached only on the first setListAdapter
        // call.
        merChantRc.setLayoutManager(new LinearLayoutManager(this));

        Log.i("TAG", sqlist.size() + "为啥啊");

        setListAdapter(sqlist);

    }

    /**
     * The adapter is created once over this activity's own qlist; later calls empty and refill
     * that same list, then notifyDataSetChanged redraws it. Example: 5 loaded merchants fill qlist
     * with 5 rows; a search matching 2 leaves qlist with 2 while sqlist still holds all 5.
     */
    private void setListAdapter(List<MerChantSQLBean> qlist) {

        if (merChantAdapter == null) {
            // copy so that later filtering does not clear the full merchant list
            this.qlist = new ArrayList<>(qlist);
            merChantAdapter = new MerChantAdapter(this.qlist, this);
            merChantRc.setAdapter(merChantAdapter);
        } else {
            // Here qlist is the argument and this.qlist the adapter's list; clearing the field
            // never touches sqlist or newlist, because the field was made as a separate copy and
            // is never reassigned.
            this.qlist.clear();
            this.qlist.addAll(qlist);
        }
        Log.i("TAG", this.qlist.size() + "sixx");
        merChantAdapter.notifyDataSetChanged();

    }


}
