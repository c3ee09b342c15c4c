/*
 * Shows one day's gate statistics for a single gate or for all gates: fee totals, vehicle counts,
 * a per-gate fee list and a vehicle-type breakdown. initViews reads the launch arguments, creates
 * DayDataPresenter and asks it for the gate list. The presenter answers through callbacks: getDoor
 * stores the gates, picks the starting date and gate, and requests the day's data. getDayData then
 * hands the result to initFixDate, which fills the text views and both lists. Choosing a date in
 * the picker (getTime) or a gate in the popup sends a new request, using the shared gateId and the
 * date text shown in selectTime.
 */
package com.oblevik.app.merchant_manager.module.newAppView.view.activity.dateDetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.newAppView.adapter.CarTypeAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.adapter.FeeAdapter;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DayDataFragmentEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.DoorDataEntity;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RespCarType;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RespFee;
import com.oblevik.app.merchant_manager.module.newAppView.presenter.DayDataPresenter;
import com.oblevik.app.merchant_manager.module.newAppView.view.ivew.DayDataFragmentIview;
import com.oblevik.app.merchant_manager.utils.SpineropWindow2;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.uitls.LogUtils;
import com.oblevik.freshfood.common.uitls.SharePUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DayDateFragment extends BaseFragment implements DayDataFragmentIview {
    Unbinder unbinder;
    @BindView(R.id.feeEnter)
    TextView feeEnter;
    @BindView(R.id.moneyLl)
    LinearLayout moneyLl;
    @BindView(R.id.carEnter)
    TextView carEnter;
    @BindView(R.id.twoLl)
    LinearLayout twoLl;
    @BindView(R.id.feeOutter)
    TextView feeOutter;
    @BindView(R.id.feeRecycler)
    RecyclerView feeRecycler;
    @BindView(R.id.carOutter)
    TextView carOutter;
    @BindView(R.id.carTypeRecycler)
    RecyclerView carTypeRecycler;
    @BindView(R.id.allFee)
    TextView allFee;
    @BindView(R.id.allCarNum)
    TextView allCarNum;
    @BindView(R.id.recyclerViewLl)
    LinearLayout recyclerViewLl;
    @BindView(R.id.refreshTv)
    TextView refreshTv;
    @BindView(R.id.loadTv)
    TextView loadTv;
    @BindView(R.id.recyclerViewDoor)
    RecyclerView recyclerViewDoor;
    @BindView(R.id.lineRl)
    RelativeLayout lineRl;
    @BindView(R.id.carEnter2)
    TextView carEnter2;
    @BindView(R.id.carOutter2)
    TextView carOutter2;
    @BindView(R.id.allCarNum2)
    TextView allCarNum2;
    @BindView(R.id.contentLl)
    LinearLayout contentLl;
    @BindView(R.id.carLl)
    LinearLayout carLl;
    @BindView(R.id.carLlShow)
    LinearLayout carLlShow;
    @BindView(R.id.select_door)
    TextView selectDoor;
    @BindView(R.id.select_time)
    TextView selectTime;
    @BindView(R.id.titleTotalTv)
    TextView titleTotalTv;
    @BindView(R.id.showMoneyRl)
    RelativeLayout showMoneyRl;
    @BindView(R.id.ll_no_internet)
    LinearLayout llNoInternet;
    @BindView(R.id.ll_no_date)
    LinearLayout llNoDate;
    /**
     * Launch mode from the arguments. "1" opens on the passed gate for the previous day, "2" opens
     * on all gates for the previous day, and any other value, including null, opens on all gates
     * for today.
     */
    private String yes;
    private SpineropWindow2<String> mSpinerPopWindow;
    /**
     * Created in initViews. The click listeners and callbacks below call it, so they need
     * initViews to have run first.
     */
    DayDataPresenter dayDataPresenter;
    /**
     * The gate list from the last successful getDoor callback. Popup position i (for i greater
     * than 0) maps to data.get(i - 1).
     */
    private List<DoorDataEntity.DataBean> data = new ArrayList<>();
    private String doorId;
    private String door;

    @Override
    public String initActionBar() {
        return null;
    }

    @Override
    protected int setRootView() {
        return R.layout.fragment_daydate;
    }


    @Override
    public void init() {

    }

    @Override
    public void initViews() {
        // When there are no arguments, yes, doorId and door stay null, and getDoor then takes the
        // "today, all gates" branch.
        Bundle arguments = getArguments();
        if (arguments != null) {
            yes = arguments.getString("yes");
            doorId = arguments.getString("doorId");
            door = arguments.getString("door");
        }
        dayDataPresenter = new DayDataPresenter(provider, DayDateFragment.this);
        // Only this request starts the loading chain. Its answer arrives in
        // getDoor(DoorDataEntity), which in turn loads the day data.
        dayDataPresenter.getDoor();
        feeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        carTypeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewDoor.setLayoutManager(new LinearLayoutManager(getActivity()));
        // These two stored flags decide which summary blocks are visible. fee_statistics takes
        // precedence, and when neither flag is set, all three blocks are hidden.
        Boolean fee_statistics = SharePUtil.getInstance().getBoolean("fee_statistics");
        Boolean car_statistics = SharePUtil.getInstance().getBoolean("car_statistics");
        if (fee_statistics) {
            twoLl.setVisibility(View.VISIBLE);
            carLlShow.setVisibility(View.GONE);
            titleTotalTv.setText("进出门收费、车辆统计");
        } else if (car_statistics) {
            twoLl.setVisibility(View.GONE);
            showMoneyRl.setVisibility(View.GONE);
            if (fee_statistics) {
                carLlShow.setVisibility(View.GONE);
            } else {
                carLlShow.setVisibility(View.VISIBLE);
            }
            titleTotalTv.setText("进出门车辆统计");
        } else {
            showMoneyRl.setVisibility(View.GONE);
            twoLl.setVisibility(View.GONE);
            carLlShow.setVisibility(View.GONE);
        }

    }

    /**
     * Called only after getDayData has checked that the response is non-null and has isResult()
     * true. It assumes getData() and its three lists are non-null.
     */
    private void initFixDate(DayDataFragmentEntity result) {
        // Data arrived, so the "no data" and "no internet" placeholders are hidden.
        llNoDate.setVisibility(View.GONE);
        llNoInternet.setVisibility(View.GONE);
        List<DayDataFragmentEntity.DataBean.FeeVehicleStatisticsVOListBean> feeVehicleStatisticsVOList = result.getData().getFeeVehicleStatisticsVOList();
        List<DayDataFragmentEntity.DataBean.GateStatisticsVOListBean> gateStatisticsVOList = result.getData().getGateStatisticsVOList();
        List<DayDataFragmentEntity.DataBean.CarStatisticsVOListBean> carStatisticsVOList = result.getData().getCarStatisticsVOList();
        // Each totals entry is routed by its getDay() code to the enter, exit or all-gates views.
        // If a code is missing from the response, its views keep the text from the previous load.
        for (int i = 0; i < feeVehicleStatisticsVOList.size(); i++) {
            String feeSum = feeVehicleStatisticsVOList.get(i).getFeeSum();
            int sum = feeVehicleStatisticsVOList.get(i).getSum();
            //1表示进门
            if ("1".equals(feeVehicleStatisticsVOList.get(i).getDay())) {
                feeEnter.setText(feeSum);
                carEnter.setText(sum + "");
                carEnter2.setText(sum + "");
            }
            //2表示出门
            if ("2".equals(feeVehicleStatisticsVOList.get(i).getDay())) {
                feeOutter.setText(feeSum);
                carOutter.setText(sum + "");
                carOutter2.setText(sum + "");
            }
            //-1表示全部
            if ("-1".equals(feeVehicleStatisticsVOList.get(i).getDay())) {
                allFee.setText(feeSum);
                allCarNum.setText(sum + "");
                allCarNum2.setText(sum + "");
            }
        }
        // Builds one RespFee row per gate, e.g. a gate with sum 12 gets carNum "12" along with its
        // driveway name and fee total.
        List<RespFee> datas = new ArrayList<>();
        for (int i = 0; i < gateStatisticsVOList.size(); i++) {
            RespFee respFee = new RespFee();
            String driveway = gateStatisticsVOList.get(i).getDriveway();
            String feeSum = gateStatisticsVOList.get(i).getFeeSum();
            respFee.setCarNum(gateStatisticsVOList.get(i).getSum() + "");
            respFee.setProject(driveway);
            respFee.setFee(feeSum);
            datas.add(respFee);
        }

        // Builds one RespCarType row per load-capacity class, carrying its vehicle count and
        // percentage string.
        List<RespCarType> carTypeDataList = new ArrayList<>();
        for (int i = 0; i < carStatisticsVOList.size(); i++) {
            RespCarType respCarType = new RespCarType();
            String carryingCapacity1 = carStatisticsVOList.get(i).getCarryingCapacity();
            String percentage = carStatisticsVOList.get(i).getPercentage();
            respCarType.setCarNum(carStatisticsVOList.get(i).getSum() + "");
            respCarType.setProject(carryingCapacity1);
            respCarType.setProportion(percentage);
            carTypeDataList.add(respCarType);
        }
        // New adapters are created on every load, so the lists show only the latest response.
        FeeAdapter feeAdapter = new FeeAdapter(R.layout.item_home_fee, datas);
        feeRecycler.setAdapter(feeAdapter);

        CarTypeAdapter carTypeAdapter = new CarTypeAdapter(R.layout.item_car_type, carTypeDataList);
        carTypeRecycler.setAdapter(carTypeAdapter);
    }


    /**
     * Gate filter sent with every day-data request. An empty string means all gates. It is set
     * from the popup or from doorId in launch mode "1".
     */
    String gateId = "";

    @Override
    public void initData() {
        initEvent();
    }

    private void initEvent() {
        // The 1 passed here comes back as resource in getTime, which is how the picked date is
        // recognised as this fragment's date selection.
        selectTime.setOnClickListener(view -> dayDataPresenter.initTimePicker(getActivity(), 1));
        // consumes clicks so they don't reach views underneath
        contentLl.setOnClickListener(view -> {});
        selectDoor.setOnClickListener(view -> {
            // If the gate list has not loaded yet, this click only retries the request and no
            // popup is shown.
            if (data.size() == 0) {
                dayDataPresenter.getDoor();
                return;
            }
            // Position 0 is the "全部" entry, which shifts every gate down one place, so popup
            // position i matches data.get(i - 1).
            List<String> doors = new ArrayList<>();
            doors.clear();
            doors.add("全部");
            for (int i = 0; i < data.size(); i++) {
                doors.add(data.get(i).getGateName());
            }
            // A fresh popup is built on every click, from the current gate list.
            initSpinner1(doors);
            mSpinerPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mSpinerPopWindow.showAtLocation(selectDoor, Gravity.BOTTOM, 0, 0);
            // The window is dimmed to half opacity while the popup is open; both the item click
            // and the dismiss listener restore it to 1.
            backgroundAlpha(0.5f);
        });
    }


    // 实例化POPUPWINDOW
    private void initSpinner1(List<String> doors) {
        mSpinerPopWindow = new SpineropWindow2<String>(getActivity(), doors, (adapterView, view1, i, l) -> {
            mSpinerPopWindow.dismiss();
            // Example: picking position 2 selects data.get(1), and its id becomes gateId; position
            // 0 clears the filter.
            if (i == 0) {
                gateId = "";
            } else {
                if (i != 0) {
                    gateId = data.get(i - 1).getId() + "";
                }
            }
            backgroundAlpha(1f);
            HadiShow(getActivity(), view1);
            selectDoor.setText(doors.get(i));
            // Reloads using the date currently shown in selectTime together with the new gate.
            dayDataPresenter.getDayAnalyzeData(selectTime.getText().toString(), gateId);
        });
        // Dismissing the popup without a pick (e.g. by tapping outside it) also restores full
        // opacity and hides the keyboard.
        mSpinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                HadiShow(getActivity(), getView());
            }
        });
    }

    //背景变色
    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not only this fragment.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    //关闭输入法
    private void HadiShow(Context context, View view) {
        // Hides the soft keyboard for the given view's window. It does nothing when the view or
        // the service is null, e.g. when getView() returns null once the view is gone.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public void onSuccess(Object msg) {

    }

    /**
     * Presenter failures are shown as a short toast carrying the message text.
     */
    @Override
    public void onError(int resource, String msg) {
        showToastShort(msg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the root view. Binding happens after that, so the @BindView
        // fields are usable from then on.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the fragment's view is destroyed.
        unbinder.unbind();
    }


    @Override
    public void getDayData(DayDataFragmentEntity dayDataFragmentEntity) {
        // A null response or isResult() false is only logged, and the screen keeps whatever it
        // showed before.
        if (dayDataFragmentEntity != null && dayDataFragmentEntity.isResult()) {
            initFixDate(dayDataFragmentEntity);
        } else {
            LogUtils.getLogInstanse().showLogInFo("----------接口异常--");
        }
    }

    @Override
    public void getDoor(DoorDataEntity doorDataEntity) {
        if (doorDataEntity != null) {
            if (doorDataEntity.isResult()) {
                // Replaces the stored gate list, which the popup and the gate id lookup then use.
                data = doorDataEntity.getData();
                Calendar cal = Calendar.getInstance();//使用默认时区和语言环境获得一个日历。
                int year = cal.get(Calendar.YEAR);//获取年份
                int month = cal.get(Calendar.MONTH) + 1;//获取月份
                String smonth = "";
                // Zero-pads the month and day, e.g. month 3 becomes "03" and 12 stays "12", so
                // today's date is built as yyyy-MM-dd, the same format getDayAfterDay returns.
                if (month < 10) {
                    smonth = "0" + month;
                } else {
                    smonth = month + "";
                }
                int day = cal.get(Calendar.DATE);//获取日
                String dday = "";
                if (day < 10) {
                    dday = "0" + day;
                } else {
                    dday = day + "";
                }
                LogUtils.getLogInstanse().showLogInFo("---日期---" + year + "-" + month + "-" + day);
                LogUtils.getLogInstanse().showLogInFo("---yes---" + yes);
                if (yes != null && "1".equals(yes)) {
                    selectDoor.setText(door);
                    // Storing doorId in gateId keeps later date picks filtered to the gate passed
                    // in at launch.
                    gateId = doorId;
                    dayDataPresenter.getDayAnalyzeData(getDayAfterDay(), doorId);
                    selectTime.setText(getDayAfterDay());
                } else if ("2".equals(yes)) {
                    selectDoor.setText("全部");
                    selectTime.setText(getDayAfterDay());
                    dayDataPresenter.getDayAnalyzeData(getDayAfterDay(), "");
                } else {
                    selectDoor.setText("全部");
                    selectTime.setText(year + "-" + smonth + "-" + dday);
                    dayDataPresenter.getDayAnalyzeData(year + "-" + smonth + "-" + dday, "");
                }

            }
        } else {
            LogUtils.getLogInstanse().showLogInFo("---------接口异常------------");
        }

    }

    /**
     * 得到前一天
     */
    public String getDayAfterDay() {
        // Moves the current time back by one day, formats it as "yyyy-MM-dd HH:mm:ss", and returns
        // only the date part before the space.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date d = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String DataStr = sdf.format(d);
        // The pattern always contains one space, so split yields two parts and split[0] is the
        // yyyy-MM-dd date.
        String[] split = DataStr.split(" ");
        System.out.println(split.length);
        if (DataStr.length() > 0) {
            System.out.println(split[0]);
        }
        return split[0];
    }

    /**
     * Only acts when the view is currently GONE. It makes the view visible and slides it up from
     * one full height below its place over 400 ms.
     */
    public void showButtomView(LinearLayout view) {
        if (view != null) {
            if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
                // The Y offset goes from 1.0 to 0.0 of the view's own height, i.e. from below its
                // final position up into place.
                TranslateAnimation mHiddenAction = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                        0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
                mHiddenAction.setDuration(400);
                view.setAnimation(mHiddenAction);
            }
        }

    }

    /**
     * Only acts when the view is currently VISIBLE. It sets the view to GONE and plays a 400 ms
     * slide downward by its own height.
     */
    public void hiddenButtomView(LinearLayout view) {
        if (view != null) {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
                TranslateAnimation mHiddenAction = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                        0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f);
                mHiddenAction.setDuration(400);
                view.setAnimation(mHiddenAction);
            }
        }

    }

    //选择时间后得到的值
    @Override
    public void getTime(int resource, long date, String dateStr) {
        // Only results tagged 1, the tag used by the selectTime picker, are handled; all others
        // are ignored.
        if (resource == 1) {
            String[] split = dateStr.split(" ");
            // The picked string must contain a space, i.e. a date followed by a time, and only its
            // date part is shown and sent. A string without a space is logged and no request is
            // made.
            if (split.length > 1) {
                LogUtils.getLogInstanse().showLogInFo("0-----" + split[0]);
                selectTime.setText(split[0]);
                dayDataPresenter.getDayAnalyzeData(selectTime.getText().toString(), gateId);
            } else {
                LogUtils.getLogInstanse().showLogInFo("0---dd--" + split.toString());
            }
        }

    }

    //时间选择器的错误信息
    @Override
    public void getTimeError(String msg) {
        // Picker errors are shown to the user as a short toast.
        showToastShort(msg);
    }
}
