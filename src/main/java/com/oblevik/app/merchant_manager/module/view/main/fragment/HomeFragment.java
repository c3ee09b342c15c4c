/*
 * Builds the merchant home screen: a pull-to-refresh page with an image carousel, a rental bar
 * chart, tabbed pagers and a paged grid of feature shortcuts that open other activities. initView
 * drives setup: it reads the saved token, wires the views, creates the carousel presenter and asks
 * it for banner and chart data, which come back through CarouseSuccess and chartListData. The
 * banner URL and title lists are shared between the refresh handler, which empties them, and
 * CarouseSuccess, which refills them. Some shortcuts request personal info, whose callback saves
 * an identity name to shared preferences that gates the bill and contract shortcuts.
 */
package com.oblevik.app.merchant_manager.module.view.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.app.chartlibrary.RentChartView;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.broadcast.NetworkChangeEvent;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.adapter.main.MyGridViewAdpter;
import com.oblevik.app.merchant_manager.module.adapter.main.MyViewPagerAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.CarouselBean;
import com.oblevik.app.merchant_manager.module.bean.login.RespLoginOut;
import com.oblevik.app.merchant_manager.module.bean.main.ProdctBean;
import com.oblevik.app.merchant_manager.module.bean.personal.RespAcountInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespCompanyShow;
import com.oblevik.app.merchant_manager.module.bean.personal.RespGetPassWord;
import com.oblevik.app.merchant_manager.module.bean.personal.RespInsertIdentity;
import com.oblevik.app.merchant_manager.module.bean.personal.RespInsertQuestion;
import com.oblevik.app.merchant_manager.module.bean.personal.RespPersonalInfo;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionDetail;
import com.oblevik.app.merchant_manager.module.bean.personal.RespQuestionList;
import com.oblevik.app.merchant_manager.module.bean.personal.RespSms;
import com.oblevik.app.merchant_manager.module.bean.personal.RespUpdateMobile;
import com.oblevik.app.merchant_manager.module.bean.personal.RespUpdatePass;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.modle.mine.MineModel;
import com.oblevik.app.merchant_manager.module.newAppView.WebViewActivity2;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RentChartDataEntity;
import com.oblevik.app.merchant_manager.module.presenter.home.CarousePresenterImp;
import com.oblevik.app.merchant_manager.module.presenter.mine.MinePresenter;
import com.oblevik.app.merchant_manager.module.presenter.mine.MinePresenterImpl;
import com.oblevik.app.merchant_manager.module.view.check.MyCheckActivity;
import com.oblevik.app.merchant_manager.module.view.contract.newcontract.NewContractActivity;
import com.oblevik.app.merchant_manager.module.view.detection.DetectionActivity;
import com.oblevik.app.merchant_manager.module.view.driver.personal.PersonalVehicleActivity;
import com.oblevik.app.merchant_manager.module.view.goods.info.GoodsInfoActivity;
import com.oblevik.app.merchant_manager.module.view.goods.lost.GoodsFindActivity;
import com.oblevik.app.merchant_manager.module.view.home.CarouseView;
import com.oblevik.app.merchant_manager.module.view.home.MarketDetailsActivity;
import com.oblevik.app.merchant_manager.module.view.home.TenantDeatilsActivity;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.AquaticFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.BoothFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.FruitFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.GrainFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.ImportantFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.MerchantFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.SeasoningFragment;
import com.oblevik.app.merchant_manager.module.view.main.fragment.main.VegetablesFragment;
import com.oblevik.app.merchant_manager.module.view.market.MarketManagerActivity;
import com.oblevik.app.merchant_manager.module.view.merchant.manager.MerChantInfoActivity;
import com.oblevik.app.merchant_manager.module.view.mine.MineView;
import com.oblevik.app.merchant_manager.module.view.reward.RewardRecordActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.NetWorkUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;
import com.oblevik.app.merchant_manager.widget.ModifyTabLayout;
import com.oblevik.app.merchant_manager.widget.MyWebView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both CarouseView and MineView, so the carousel presenter and the mine presenter report
 * results back through these methods; of the MineView callbacks, only showPersonalInfoSuccess does
 * any work.
 */
public class HomeFragment extends BaseFragment implements CarouseView, MineView {


    @BindView(R.id.webView)
    MyWebView webView;
    @BindView(R.id.rentChartView)
    RentChartView rentChartView;

    @BindView(R.id.sm)
    SmartRefreshLayout sm;
    @BindView(R.id.show_home)
    TextView showHome;
    @BindView(R.id.show_home2)
    TextView showHome2;
    @BindView(R.id.title_name)
    RelativeLayout titleName;
    @BindView(R.id.close)
    RelativeLayout close;
    @BindView(R.id.home_details)
    TextView homeDetails;
    /**
     * Banner titles, kept index-aligned with list_path: CarouseSuccess adds one title and one
     * image for each banner entry, and onRefresh clears both lists together.
     */
    private ArrayList<String> list_title;
    /**
     * Banner image addresses as strings, which MyLoader casts back to String before loading them
     * with Glide.
     */
    private ArrayList<String> list_path;
    private ModifyTabLayout tableLayout;
    private RelativeLayout mrlPriceDetail;
    private ModifyTabLayout m_modTabl;
    private ViewPager m_vp;
    /**
     * Announcement id of the first carousel entry, recorded on each successful carousel response.
     */
    private int announcementId;

    private Banner banner;

    private ViewPager viewPager;
    Unbinder unbinder;
    private CarousePresenterImp carousePresenter;
    /**
     * Carousel entries from the latest successful response; banner clicks use the click position
     * as an index into this list.
     */
    private List<CarouselBean.DataBean> bannerList;
    /**
     * Shortcut items, one per entry of proName, each paired with the icon at the same index in
     * tlist.
     */
    private List<ProdctBean> listDatas;
    private ViewPager szx_viewpage;
    private List<View> viewPagerList;
    /**
     * One dot per grid page; the dot for the selected page shows the green image and all the
     * others show the gray one.
     */
    private ImageView[] ivPoints;
    private LinearLayout szx_ll;
    /**
     * Number of shortcut pages: listDatas.size() divided by mPageSize, rounded up.
     */
    private int totalPage;

    //资源id数组
    private List<Integer> tlist = new ArrayList<>(Arrays.asList(
            R.mipmap.personal_management,
            R.mipmap.personnel_vehicle,
            R.mipmap.product_information,
            R.mipmap.billpayment,
            R.mipmap.rent,
            R.mipmap.my_contract,
            R.mipmap.reward_and_punishment,
            R.mipmap.lost_and_found,
            R.mipmap.shop_management

    ));

    //每页的条目数
    private int mPageSize = 8;


    /**
     * Labels of the shortcut grid, matched by index to the icons in tlist (nine of each). initData
     * routes clicks by comparing these exact strings, so renaming one here breaks its click
     * handling unless the matching case label is renamed too.
     */
    private String[] proName = {"商户信息",  "人员车辆",
            "商品信息", "待缴账单","租赁信息","我的合同","奖惩记录", "物品招领", "市场服务"};
    /**
     * Login token read from shared preferences, defaulting to "" when none is saved; it is passed
     * to every carousel and personal-info request.
     */
    private String token;
    private Boolean beStaff;

    /**
     * Buffers for the chart's x labels, total counts and rented counts; drawChart clears and
     * refills them on every call.
     */
    List<String> textList =new ArrayList<>();
    List<String> yList =new ArrayList<>();
    List<String> yList2 =new ArrayList<>();
    private VegetablesFragment vegetablesFragment;
    private FruitFragment fruitFragment;
    private GrainFragment grainFragment;
    private SeasoningFragment seasoningFragment;
    private AquaticFragment aquaticFragment;

    /**
     * The presenter must exist before any getSuccess or rentChartData call; initView calls this
     * method right before its first request.
     */
    private void initLoginPresenter() {
        carousePresenter = new CarousePresenterImp(new HomeModel(), this);
    }



    /**
     * Sets up banner and click handling, and needs banner, mrlPriceDetail and close to be already
     * assigned when it runs.
     */
    @Override
    protected void initListeners(Bundle savedInstanceState) {

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getActivity(), WebViewActivity2.class);
                Bundle bundle = new Bundle();
                // The banner shows the first entries of bannerList in order, so the click position
                // also indexes bannerList; the announcement id is passed to the web page screen
                // under "announcementId".
                bundle.putInt("announcementId", bannerList.get(position).getAnnouncementId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Both views send their clicks to onClick, which dispatches on the view id.
        mrlPriceDetail.setOnClickListener(this);
        close.setOnClickListener(this);
    }

    /**
     * Wires the chart, the title bar and the web view so that tapping any of them opens the rental
     * details screen; it runs once from initView and again after each refresh, and each
     * setOnClickListener call replaces the listener set before it.
     */
    public void initWebView( MyWebView webView) {
        initWebClick();
        rentChartView.setOnClickListener((x)->{
            Intent intent = new Intent(getActivity(), TenantDeatilsActivity.class);
            intent.putExtra("name", "租赁信息");
            startActivity(intent);
        });
    }


    private void initWebClick(){
        titleName.setOnClickListener((x)->{
            Intent intent = new Intent(getActivity(), TenantDeatilsActivity.class);
            intent.putExtra("name", "租赁信息");
            startActivity(intent);
        });
        webView.setOnClickListener((x)-> {
            Intent intent = new Intent(getActivity(), TenantDeatilsActivity.class);
            intent.putExtra("name", "租赁信息");
            startActivity(intent);
        });
        // Touch-down does nothing; only releasing a touch on the web view opens the rental details
        // screen with the name extra.
        webView.setOnTouchScreenListener(new MyWebView.OnTouchScreenListener() {
            @Override
            public void onTouchScreen() {

            }

            @Override
            public void onReleaseScreen() {
                Intent intent = new Intent(getActivity(), TenantDeatilsActivity.class);
                intent.putExtra("name", "租赁信息");
                startActivity(intent);
            }
        });
    }


    /**
     * Turns each area in the response into one chart column: its area name becomes an x label, its
     * total count a y value and its rented count the second y value. For example, an area "A" with
     * countAll 10 and countBeRented 4 adds "A", "10" and "4" at the same index of the three lists.
     */
    public void drawChart(RentChartDataEntity rentChartDataEntity){
        // Clearing first keeps a repeated chart response from appending a second copy of the
        // columns.
        textList.clear();
        yList.clear();
        yList2.clear();
        for (int i = 0; i < rentChartDataEntity.getData().size(); i++){
            textList.add(rentChartDataEntity.getData().get(i).getAreaName());
            // A total of zero is written as the string "0"; any other total is converted to its
            // decimal string.
            yList.add(rentChartDataEntity.getData().get(i).getCountAll()==0?"0":
                    rentChartDataEntity.getData().get(i).getCountAll() + "");
            yList2.add(rentChartDataEntity.getData().get(i).getCountBeRented()+ "");
        }
        // The three lists stay index-aligned, and fresh() redraws the chart with the new values.
        rentChartView.setXAxisValus(textList);
        rentChartView.setYAxisValus(yList);
        rentChartView.setYValue2(yList2);
        rentChartView.fresh();


    }

    /**
     * Setup order matters: the views are found, the refresh and tab listeners are attached, the
     * banner lists are created, then the presenter is built before the first carousel and chart
     * requests.
     */
    @Override
    protected void initView(View view) {
        token = SharedUtils.getString(getActivity(), "token", "");
        beStaff = SharedUtils.getBoolean(getActivity().getApplicationContext(), "beStaff", false);


        // Safe to call this early because ButterKnife has already bound webView, rentChartView and
        // titleName in onCreateView.
        initWebView( webView );
        tableLayout = view.findViewById(R.id.tb);
        mrlPriceDetail = view.findViewById(R.id.mRl_price_detail);
        banner = view.findViewById(R.id.Carousel);
        viewPager = view.findViewById(R.id.vp);
        m_modTabl = view.findViewById(R.id.m_modTabl);
        m_vp = view.findViewById(R.id.m_vp);
        // Selected and unselected tab text share the same colour, so the selected tab is not shown
        // in a different colour.
        tableLayout.setItemInnerPaddingLeft(dp2px(0));
        tableLayout.setItemInnerPaddingRight(dp2px(0));
        tableLayout.setmTextColorSelect(ContextCompat.getColor(getActivity(), R.color.black_2f), 0);
        tableLayout.setmTextColorUnSelect(ContextCompat.getColor(getActivity(), R.color.black_2f), 0);
        tableLayout.setTextSize(14f);

        // Uses the child fragment manager because these pages are nested inside this fragment.
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        ImportantFragment importantFragment = new ImportantFragment();
        MerchantFragment merchantFragment = new MerchantFragment();
        BoothFragment boothFragment = new BoothFragment();
        adapter.addFrag(importantFragment, "重要事项");


        // Maps a tab index to its fragment for the tab selection listener below.
        List<Fragment> list = new ArrayList<>();
        list.add(importantFragment);
        list.add(merchantFragment);

        // Load-more is turned off, so only pull-to-refresh can fire this listener.
        sm.setEnableLoadmore(false);
        sm.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {



            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }

            // The banner lists are cleared before the carousel request so that CarouseSuccess
            // refills them from empty instead of adding duplicate slides. The refresh spinner is
            // closed at once rather than when the responses arrive, and a NetworkChangeEvent with
            // the current connectivity is posted on the EventBus.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                importantFragment.upDate();
                list_title.clear();
                list_path.clear();
                carousePresenter.getSuccess(token);
                EventBus.getDefault().post(new NetworkChangeEvent(NetWorkUtils.isConnectNet(getActivity())));
                refreshLayout.finishRefresh();
                initWebView( webView );
            }

        });
        tableLayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int i) {
                // Every branch hides both hint labels, so whichever tab is picked, the two labels
                // end up hidden.
                Fragment fragment = list.get(i);
                if(fragment instanceof ImportantFragment){
                    showHome.setVisibility(View.GONE);
                    showHome2.setVisibility(View.GONE);
                }else if(fragment instanceof MerchantFragment){
                    showHome.setVisibility(View.GONE);
                    showHome2.setVisibility(View.GONE);
                }else{
                    showHome2.setVisibility(View.GONE);
                    showHome.setVisibility(View.GONE);
                }
            }
        });

        viewPager.setAdapter(adapter);

        // Setting the limit to the page count keeps every page of this pager alive while the user
        // swipes between them.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tableLayout.setupWithViewPager(viewPager);

        m_modTabl.setBottomLineWidth(dp2px(35));//底线的宽度
        m_modTabl.setBottomLineHeight(dp2px(4));//底线的高度
        m_modTabl.setBottomLineHeightBgResId(R.mipmap.line);//底线的图片
        m_modTabl.setItemInnerPaddingLeft(dp2px(8));//item内部左间距
        m_modTabl.setItemInnerPaddingRight(dp2px(4));//item内部右间距
        m_modTabl.setmTextColorSelect(ContextCompat.getColor(getActivity(), R.color.green_04b800), 0);//选中字体的颜色
        m_modTabl.setmTextColorUnSelect(ContextCompat.getColor(getActivity(), R.color.gray_9b), 0);//未选中字体的颜色
        m_modTabl.setTextSize(16f);//字体大小

        CustomFragmentPagerAdapter adapter1 = new CustomFragmentPagerAdapter(getFragmentManager());

        m_vp.setAdapter(adapter1);
        // The later call with 5 overrides this one, so the pager keeps up to five pages on each
        // side.
        m_vp.setOffscreenPageLimit(4);
        m_modTabl.setupWithViewPager(m_vp);
        m_vp.setOffscreenPageLimit(5);
        // The lists are created here, before the first getSuccess call, so CarouseSuccess always
        // has lists to add to; the refresh listener only uses them after a user pull.
        list_path = new ArrayList<>();
        list_title = new ArrayList<>();


        initLoginPresenter();

        token = SharedUtils.getString(getActivity(), "token", "");
        carousePresenter.getSuccess(token);
        // initvvview has to run before initData, because initData pages through the listDatas that
        // initvvview builds.
        initvvview( view );
        initData();
        // The chart answer arrives through chartListData.
        carousePresenter.rentChartData("1");
    }

    /**
     * The close button finishes the host activity; the price detail row and the home details text
     * both open the market details screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                getActivity().finish();
                break;
            case R.id.mRl_price_detail:
                startActivity(MarketDetailsActivity.class);
                break;
            case R.id.home_details:
                startActivity(MarketDetailsActivity.class);
                break;
            default:
                break;
        }


    }

    /**
     * Sets the banner's loader, animation and timing, then starts it. Images and titles are handed
     * over only when both lists are non-empty, so an empty response starts the banner with what it
     * already holds. Slides change every 3000 ms.
     */
    private void intivview() {
        banner.setBannerStyle(5);
        banner.setImageLoader(new MyLoader());
        banner.setBannerAnimation(Transformer.Default);
        if(list_path!= null && list_path.size()!=0 && list_title!=null && list_title.size()!=0){
            banner.setImages(list_path);
            banner.setBannerTitles(list_title);
        }
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6).start();
    }

    /**
     * On success, keeps the entries for click handling and adds at most the first three to the
     * banner lists. For example, five entries add indices 0, 1 and 2; two entries add both. An
     * empty list shows a toast, but the banner is still restarted. Code 4040 opens the
     * LoadingDialog_NoTaken popup; any other failure shows the server message.
     */
    @Override
    public void CarouseSuccess(CarouselBean carouselBean) {
        if (carouselBean.isResult()) {
            bannerList = carouselBean.getData();
            if(bannerList!=null&&bannerList.size()!=0){
                List<CarouselBean.DataBean> api = carouselBean.getData();
                announcementId = api.get(0).getAnnouncementId();
                if(bannerList.size()>3){
                    for (int i = 0; i < 3; i++) {
                        list_path.add(bannerList.get(i).getImg());
                        list_title.add(bannerList.get(i).getTitle());
                    }
                }else{
                    for (int i = 0; i < bannerList.size(); i++) {
                        list_path.add(bannerList.get(i).getImg());
                        list_title.add(bannerList.get(i).getTitle());
                    }
                }

            }else{
                showShortToast("暂无数据哒");
            }
            intivview();
            // The two sizes are added as integers before the text is appended, so three images and
            // three titles log "6个数".
            Log.i("TAG",list_path.size() + list_title.size() + "个数");

        } else if (carouselBean.getCode() == 4040) {
            LoadingDialog_NoTaken.createPopupWindow(getActivity());
        }else {
            showShortToast(carouselBean.getMsg());
        }
    }

//  图片加载框架
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
        }
    }

    /**
     * Draws only when both the response and its data list are non-null; otherwise the chart keeps
     * its previous columns.
     */
    @Override
    public void chartListData(RentChartDataEntity rentChartDataEntity) {
        if(rentChartDataEntity!=null&&rentChartDataEntity.getData()!=null){
            drawChart(rentChartDataEntity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }




    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 35 dp at density
     * 3.0 gives 105.5, which becomes 105.
     */
    public int dp2px(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding after the view is destroyed drops the bound view references, so those fields must
     * not be used after this point.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * The MineView callbacks below are left empty: the home screen only asks for personal info.
     */
    @Override
    public void showError(ErrorBody errorBody) {

    }

    @Override
    public void updateMobileSuccess(RespUpdateMobile respUpdateMobile) {

    }

    @Override
    public void showSmsCodeSuccess(RespSms respSms) {

    }

    @Override
    public void getTime(int count, long time, String unit) {

    }

    @Override
    public void getTimeError(String msg) {

    }

    @Override
    public void updatePassSuccess(RespUpdatePass respUpdatePass) {

    }

    /**
     * If any identity name contains the merchant-head title, that title is saved under
     * "identityName". Nothing is saved or cleared when no name matches, so a value saved earlier
     * stays in place.
     */
    @Override
    public void showPersonalInfoSuccess(RespPersonalInfo respPersonalInfo) {
        if (respPersonalInfo.isResult()) {
            List<String> identityNameList = respPersonalInfo.getData().getIdentityNameList();
            if (respPersonalInfo.getData().getIdentityNameList().size() > 0) {
                for (int i = 0; i < respPersonalInfo.getData().getIdentityNameList().size(); i++) {
                    if (identityNameList.get(i).contains("商户负责人")) {
                        SharedUtils.setString(getActivity(), "identityName", "商户负责人");
                    }

                }
            }
        }
    }

    @Override
    public void showAcountInfoSuccess(RespAcountInfo respAcountInfo) {

    }

    @Override
    public void getPasswordSuccess(RespGetPassWord respGetPassWord) {

    }

    @Override
    public void showCompanyInfoSuccess(RespCompanyShow respCompanyShow) {

    }

    @Override
    public void insertIdentitySuccess(RespInsertIdentity respInsertIdentity) {

    }

    @Override
    public void showProblemListSuccess(RespQuestionList respQuestionList) {

    }

    @Override
    public void insertProblemSuccess(RespInsertQuestion respInsertQuestion) {

    }

    @Override
    public void showProblemDetailSuccess(RespQuestionDetail respQuestionDetail) {

    }

    @Override
    public void loginOutSuccess(RespLoginOut respLoginOut) {

    }

    /**
     * Finds the shortcut pager and its dot container, then builds one ProdctBean per label. The
     * loop runs over proName's length, so tlist must have at least as many icons.
     */
    private void initvvview(View view) {
        szx_viewpage = view.findViewById(R.id.sliding_viewpager);
        szx_ll = view.findViewById(R.id.sliding_ll);
        listDatas = new ArrayList<>();
        for (int i = 0; i < proName.length; i++) {
            listDatas.add(new ProdctBean(proName[i], tlist.get(i)));
        }
    }

    /**
     * Builds the shortcut pages. With 9 items and 8 per page, totalPage is ceil(9 / 8.0) = 2: the
     * first page can hold eight items and the second one.
     */
    private void initData() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // identityName is read once here, so the bill and contract checks below use the value
        // saved before this method ran, not one saved later by showPersonalInfoSuccess.
        String identityName = SharedUtils.getString(getActivity(), "identityName", "");
        // A MinePresenter that reports back to this fragment, used only by the click handlers
        // below.
        MinePresenter minePresenter = new MinePresenterImpl(this, new MineModel());


        //总的页数，向上取整
        totalPage = (int) Math.ceil(listDatas.size() * 1.0 / mPageSize);

        viewPagerList = new ArrayList<>();

        for (int i = 0; i < totalPage; i++) {
//            每个页面都是inflate出一个新实例
            final GridView gridView = (GridView) inflater.inflate(R.layout.zgridview, szx_viewpage, false);
            // Each page gets its own adapter, which receives the full list along with the page
            // index i and the page size.
            MyGridViewAdpter adapter = new MyGridViewAdpter(getActivity(), inflater, listDatas, i, mPageSize);

            gridView.setAdapter(adapter);

            //每一个GridView的item点击事件
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only ProdctBean items are routed, and the route is chosen by the item's
                    // label.
                    Object o = gridView.getItemAtPosition(position);
                    if (o != null) {
                        if (o instanceof ProdctBean) {
                            switch (((ProdctBean) o).getName()) {
                                case "商户信息":
                                    // Starts the personal-info request before opening the screen;
                                    // its answer is handled asynchronously in
                                    // showPersonalInfoSuccess, which may save the identity name.
                                    minePresenter.showPersonalInfo(token);       //请求个人信息接口
                                    startActivity(MerChantInfoActivity.class);
                                    break;
                                case "人员车辆":
                                    minePresenter.showPersonalInfo(token);
                                    startActivity(PersonalVehicleActivity.class);
                                    break;

                                case "商品信息":
                                    startActivity(GoodsInfoActivity.class);
                                    break;


                                case "检测管理":
                                    startActivity(DetectionActivity.class);
                                    break;
                                case "待缴账单":

                                    // This check passes when the saved identity contains the
                                    // merchant-head title, while the contract check below needs an
                                    // exact match.
                                    if (identityName.contains("商户负责人")) {
                                        startActivity(MyCheckActivity.class);
                                        break;
                                    } else {
                                        showShortToast("该功能仅支持商户负责人可以查看");
                                        break;
                                    }
                                case "物品招领":
                                    startActivity(GoodsFindActivity.class);
                                    break;
                                case "进出门管理":
                                    break;
                                case "市场服务":
                                    startActivity(MarketManagerActivity.class);
                                    break;
                                case "我的合同":
                                    if ("商户负责人".equals(identityName)) {
                                        startActivity(NewContractActivity.class);
                                    }else {
                                        showShortToast("该功能仅支持商户负责人可以查看");

                                    }
                                    break;
                                case "奖惩记录":
                                    startActivity(RewardRecordActivity.class);
                                    break;
                                // Opens the same rental details screen, with the same name extra,
                                // as a tap on the chart.
                                case "租赁信息":
                                    Intent intent = new Intent(getActivity(), TenantDeatilsActivity.class);
                                    intent.putExtra("name", "租赁信息");
                                    startActivity(intent);
                                    break;
                                default:
                                    break;
                            }

                        }
                    }

                }
            });

            viewPagerList.add(gridView);
        }
//      每个viewPage设置adapter数据
        szx_viewpage.setAdapter(new MyViewPagerAdapter(viewPagerList));

        // Adds one dot per page: the first dot starts green and the rest gray, each with 8 px of
        // padding on every side.
        ivPoints = new ImageView[totalPage];
//      动态添加小圆点
        for (int i = 0; i < totalPage; i++) {
            ivPoints[i] = new ImageView(getActivity());

            if (i == 0) {
                ivPoints[i].setImageResource(R.drawable.ic_circle_green);
            } else {
                ivPoints[i].setImageResource(R.drawable.ic_circle_gray);
            }
            ivPoints[i].setPadding(8, 8, 8, 8);

            szx_ll.addView(ivPoints[i]);
        }

        // Repaints every dot on each page change, so only the dot for the newly selected page is
        // green.
        szx_viewpage.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < totalPage; i++) {
                    if (i == position) {
                        ivPoints[i].setImageResource(R.drawable.ic_circle_green);
                    } else {
                        ivPoints[i].setImageResource(R.drawable.ic_circle_gray);
                    }

                }
            }
        });
    }
}
