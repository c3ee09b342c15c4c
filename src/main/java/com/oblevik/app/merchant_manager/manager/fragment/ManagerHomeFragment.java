/*
 * Builds a manager home screen that combines an image carousel, a rental bar-and-line chart, a
 * paged grid of shortcut icons and a tabbed pager, and sends taps on them to other screens.
 * initView reads the saved token, creates the two presenters, fires the first requests and wires
 * up the views. Results come back through the CarouseView and BarChartView callbacks, which fill
 * shared lists and redraw the carousel or chart. Pull-to-refresh empties those lists, re-issues
 * the carousel and bar-chart requests and posts the current network state on EventBus. The sl,
 * showHome and showHome2 fields are filled by ButterKnife in onCreateView and released in
 * onDestroyView.
 */
package com.oblevik.app.merchant_manager.manager.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.app.chartlibrary.RentChartView;
import com.bumptech.glide.Glide;
import com.oragee.banners.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseFragment;
import com.oblevik.app.merchant_manager.broadcast.NetworkChangeEvent;
import com.oblevik.app.merchant_manager.manager.activity.bar.BarChartView;
import com.oblevik.app.merchant_manager.manager.activity.contract.ContractManagerActivity;
import com.oblevik.app.merchant_manager.manager.activity.fixed.FixedManagerActivity;
import com.oblevik.app.merchant_manager.manager.activity.merchant.BoothFragment2;
import com.oblevik.app.merchant_manager.manager.activity.merchant.ImportantFragment2;
import com.oblevik.app.merchant_manager.manager.activity.merchant.MerChantActiviry;
import com.oblevik.app.merchant_manager.manager.activity.merchant.MerchantFragment2;
import com.oblevik.app.merchant_manager.manager.activity.reward.RecordManagerActivity;
import com.oblevik.app.merchant_manager.manager.activity.reward.RewardManagerActivity;
import com.oblevik.app.merchant_manager.manager.fragment.home.RespContractFee;
import com.oblevik.app.merchant_manager.manager.model.BarChartModel;
import com.oblevik.app.merchant_manager.manager.presenter.BarChartPresenter;
import com.oblevik.app.merchant_manager.manager.presenter.BarChartPresenterImpl;
import com.oblevik.app.merchant_manager.module.adapter.main.CustomFragmentPagerAdapter;
import com.oblevik.app.merchant_manager.module.adapter.main.MyGridViewAdpter;
import com.oblevik.app.merchant_manager.module.adapter.main.MyViewPagerAdapter;
import com.oblevik.app.merchant_manager.module.bean.home.CarouselBean;
import com.oblevik.app.merchant_manager.module.bean.home.RespBarChart;
import com.oblevik.app.merchant_manager.module.bean.main.ProdctBean;
import com.oblevik.app.merchant_manager.module.modle.home.HomeModel;
import com.oblevik.app.merchant_manager.module.newAppView.bean.RentChartDataEntity;
import com.oblevik.app.merchant_manager.module.presenter.home.CarousePresenterImp;
import com.oblevik.app.merchant_manager.module.view.banner.BannerActivity;
import com.oblevik.app.merchant_manager.module.view.goods.lost.GoodsFindActivity;
import com.oblevik.app.merchant_manager.module.view.home.CarouseView;
import com.oblevik.app.merchant_manager.module.view.home.TenantDeatilsActivity;
import com.oblevik.app.merchant_manager.module.view.safe.view.SafeHomeActivity;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.ConvertUtil;
import com.oblevik.app.merchant_manager.utils.NetWorkUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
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

/***
 * 管理员  首页fragment
 */
public class ManagerHomeFragment extends BaseFragment implements CarouseView, BarChartView {
    private Banner banner;
    private ViewPager viewPager;
    private RelativeLayout linearLayout;
    private CarousePresenterImp carousePresenter;
    private BarChartPresenter barChartPresenter;
    private ArrayList<String> list_path;
    private ArrayList<String> list_title;
    private ModifyTabLayout tableLayout;
    private String areaName;
    /**
     * Icon resource ids matched to proName by index. Both hold eight entries, and initvvview calls
     * tlist.get(i) for every proName index, so the two must keep the same length and order.
     */
    private List<Integer> tlist = new ArrayList<>(Arrays.asList(R.mipmap.shop_management, R.mipmap.my_contract,
            R.mipmap.reward_and_punishment, R.mipmap.punish, R.mipmap.rent, R.mipmap.lost_and_found, R.mipmap.water_eletric,
            R.mipmap.safeguanli));
    /**
     * Labels of the shortcut grid. The click handler in initData picks the target screen by
     * comparing these exact strings, so changing a label here changes which switch case it
     * reaches.
     */
    private String[] proName = {"商户信息", "合同管理", "表彰奖励", "违规记录", "租赁管理", "物品招领", "水电维修", "日志管理"};
    private ViewPager szx_viewpage;    //左右滑动商品列表
    private List<View> viewPagerList;  //GridView作为一个View对象添加到ViewPager集合中
    private List<ProdctBean> listDatas;     //数据源
    private int totalPage;  //总的页数
    /**
     * Grid cells per pager page; with eight labels and a size of 8 the grid fits on a single page.
     */
    private int mPageSize = 8; //每页显示的最大的数量
    @BindView(R.id.sl)
    SmartRefreshLayout sl;

    @BindView(R.id.show_home3)
    TextView showHome;
    @BindView(R.id.show_home4)
    TextView showHome2;
    Unbinder unbinder;
    private String token;
    private RentChartView rentChartView;

    /**
     * Axis values for rentChartView; drawChart clears and rebuilds them on each call.
     */
    List<String> textList = new ArrayList<>();
    List<String> yList = new ArrayList<>();
    List<String> yList2 = new ArrayList<>();
    List<Integer> arrayList = new ArrayList<>();
    List<String> areaList = new ArrayList<>();

    /**
     * Bar-chart series filled by showBarChartSuccess. Each response appends to them and only
     * clearBarDate empties them, so they keep growing across responses until a refresh.
     */
    List<String> barAreaName = new ArrayList<>();
    List<Integer> barChartY = new ArrayList<>();
    List<Float> lineChartY = new ArrayList<>();
    List<Integer> totalList = new ArrayList<>();
    private BannerView bannerView;
    private MyWebView webView;
    private RelativeLayout titleName;
    private View clickView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manager_home;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void initView(View view) {
        // Falls back to "" when no token is saved. It is read before initPresenter because that
        // method sends the token in its first request.
        token = SharedUtils.getString(getActivity(), "token", "");
        linearLayout = (RelativeLayout) view.findViewById(R.id.mLin);
        titleName = view.findViewById(R.id.tv_click_tenant_details);
        clickView = view.findViewById(R.id.view_trans);
        initChartBanner(view);

        tableLayout = (ModifyTabLayout) view.findViewById(R.id.tb);
        banner = (Banner) view.findViewById(R.id.Carousel);
        viewPager = (ViewPager) view.findViewById(R.id.vp);
        // The presenters must exist before carousePresenter.getSuccess is called below.
        initPresenter();
        list_path = new ArrayList<>();
        list_title = new ArrayList<>();
        // The response lands in CarouseSuccess, which appends to list_path and list_title, so both
        // lists are created just above.
        carousePresenter.getSuccess(token);
        //设置Tab的底部线条的宽和高
        tableLayout.setBottomLineWidth(dp2px(10));
        tableLayout.setBottomLineHeight(dp2px(2));
        tableLayout.setItemInnerPaddingLeft(dp2px(0));
        tableLayout.setItemInnerPaddingRight(dp2px(0));
        tableLayout.setmTextColorSelect(ContextCompat.getColor(getActivity(), R.color.black_2f), 1);
        tableLayout.setmTextColorUnSelect(ContextCompat.getColor(getActivity(), R.color.gray_9b), 0);
        tableLayout.setTextSize(14);
        // Only important2 is added as a page, so the pager and tab layout show a single tab, and
        // list holds that same fragment for the tab listener to look up by position.
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getFragmentManager());

        final ImportantFragment2 important2 = new ImportantFragment2();
        final MerchantFragment2 contract = new MerchantFragment2();
        final BoothFragment2 finish = new BoothFragment2();
        adapter.addFrag(important2, "重要事项");
        viewPager.setAdapter(adapter);
        final List<Fragment> list = new ArrayList<>();
        list.add(important2);
        // The offscreen limit equals the page count, so every page stays in memory instead of
        // being rebuilt when swiped away.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tableLayout.setupWithViewPager(viewPager);
        // Starts the banner while its lists are still empty; CarouseSuccess calls intivview again
        // once images arrive.
        intivview();
        // initvvview must run before initData, because initData sizes the grid pages from the
        // listDatas it builds.
        initvvview(view);
        initData();
        sl.setEnableLoadmore(false);
        // Each branch hides both showHome and showHome2, so whichever tab is selected leaves both
        // hidden.
        tableLayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                Fragment fragment = list.get(position);
                if (fragment instanceof ImportantFragment2) {
                    showHome2.setVisibility(View.GONE);
                    showHome.setVisibility(View.GONE);
                } else if (fragment instanceof MerchantFragment2) {
                    showHome.setVisibility(View.GONE);
                    showHome2.setVisibility(View.GONE);
                } else if (fragment instanceof BoothFragment2) {
                    showHome2.setVisibility(View.GONE);
                    showHome.setVisibility(View.GONE);
                }
            }
        });
        sl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                important2.upDate();
                clearBarDate();
                carousePresenter.getSuccess(token);
                barChartPresenter.showBarChart(token, Integer.parseInt("1"));
                barChartPresenter.showContractBar(token);
                EventBus.getDefault().post(new NetworkChangeEvent(NetWorkUtils.isConnectNet(getActivity())));
                refreshlayout.finishRefresh();

            }
        });

        // The rental chart data is delivered to chartListData, which draws it.
        carousePresenter.rentChartData("1");
    }

    public void test() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            list.add("租赁测试" + i);
        }
        rentChartView.setXAxisValus(list);
        rentChartView.fresh();
    }


    /**
     * Looks up the banner, rental chart and web table views. rentChartView must be assigned before
     * initWebView runs, since that method attaches its click listener.
     */
    private void initChartBanner(View view) {
        bannerView = (BannerView) view.findViewById(R.id.chartBanner);
        rentChartView = (RentChartView) view.findViewById(R.id.rentChartView);//租赁柱线状图
        webView = (MyWebView) view.findViewById(R.id.webView);//租赁项目表格

        List<View> viewList = new ArrayList<>();
        final View chartView = View.inflate(getActivity(), R.layout.item_chart_bar, null);
        //Y轴双折现
        final View yView = View.inflate(getActivity(), R.layout.item_double_y, null);
        viewList.add(yView);
        viewList.add(chartView);
        initWebView(webView); //租赁项目列表表格
    }

    /**
     * 表格点击事件
     * webView： 表格控件
     */
    public void initWebView(final MyWebView webView) {
        // A tap on the rental chart opens TenantDeatilsActivity with name 租赁信息, the same screen
        // and extra that the title and the table open in initListeners.
        rentChartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TenantDeatilsActivity.class);
                intent.putExtra("name", "租赁信息");
                startActivity(intent);
            }
        });
    }


    /**
     * Each presenter gets a model and this fragment as its view, so responses come back through
     * this class's callbacks. The bar chart is requested at once with the token and 1.
     */
    private void initPresenter() {
        carousePresenter = new CarousePresenterImp(new HomeModel(), this);
        barChartPresenter = new BarChartPresenterImpl(new BarChartModel(), this);
        barChartPresenter.showBarChart(token, Integer.parseInt("1"));
    }

    /**
     * Reconfigures and restarts the banner from the current contents of list_path and list_title.
     * It is called at startup with empty lists and after each carousel response. Images load
     * through MyLoader, and autoplay changes the slide every 3000 milliseconds.
     */
    private void intivview() {
        banner.setBannerStyle(5);
        banner.setImageLoader(new MyLoader());
        banner.setImages(list_path);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles(list_title);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6)
                .start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds sl, showHome and showHome2 on the view the base class returns. The
        // Unbinder is kept so onDestroyView can clear those fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. Calling unbind a second time on the same binding throws.
        unbinder.unbind();
    }

    @Override
    public void CarouseSuccess(CarouselBean listBeans) {
        // Takes at most the first three items. With five items, indices 0 to 2 are added; with two
        // items, only 0 and 1. The lists are not cleared here, so each response adds to what is
        // already there unless a refresh has emptied them.
        List<CarouselBean.DataBean> totalData = listBeans.getData();
        for (int i = 0; i < 3 && i < totalData.size(); i++) {
            list_path.add(totalData.get(i).getImg());
            list_title.add(totalData.get(i).getTitle());
        }
        intivview();
    }

    @Override
    public void showContractBarSuccess(RespContractFee body) {

    }

    @Override
    @SuppressLint("NewApi")
    protected void initListeners(Bundle savedInstanceState) {
        // Every banner position opens BannerActivity; the tapped position is not passed on.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                startActivity(BannerActivity.class);

            }
        });

        titleName.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), TenantDeatilsActivity.class);
            intent.putExtra("name", "租赁信息");
            startActivity(intent);
        });

        // Pressing the table does nothing. Releasing the touch opens tenant details with name
        // 租赁信息.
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

    @Override
    public void onClick(View v) {

    }

    @Override
    public void chartListData(RentChartDataEntity bean) {
        // Skips drawing when the response or its data is null. An empty data list still reaches
        // drawChart and redraws the chart with empty axes.
        if (bean != null && bean.getData() != null) {
            drawChart(bean);
        }
    }

    /**
     * 绘制租赁图表
     */
    public void drawChart(RentChartDataEntity bean) {
        // The three axis lists are cleared first, so each call draws only the latest response.
        textList.clear();
        yList.clear();
        yList2.clear();
        for (int i = 0; i < bean.getData().size(); i++) {
            List<RentChartDataEntity.DataBean> data = bean.getData();
            textList.add(data.get(i).getAreaName());
            // Example: an area "A" with countAll 10 and countBeRented 7 adds "A" to textList, "10"
            // to yList and "7" to yList2.
            yList.add(data.get(i).getCountAll() == 0 ? "0" : data.get(i).getCountAll() + "");
            yList2.add(data.get(i).getCountBeRented() + "");
        }
        rentChartView.setXAxisValus(textList);
        rentChartView.setYAxisValus(yList);
        rentChartView.setYValue2(yList2);
        rentChartView.fresh();
    }


    @Override
    public void showError(ErrorBody message) {
        // Every error shows the same fixed toast, whatever the message body holds.
        showShortToast("请求数据有误");
    }

    @Override
    public void showBarChartSuccess(RespBarChart body) {
        // Stops the refresh spinner whatever the result is.
        sl.finishRefresh();
        if (body.isResult()) {
            List<RespBarChart.DataBean> bean = body.getData();
            if (bean != null) {
                for (RespBarChart.DataBean data : bean) {
                    areaName = data.getAreaName(); //楼号
                    String leaseRate = data.getLeaseRate();//租赁率
                    int countBeRented = data.getCountBeRented();//数量
                    int countAll = data.getCountAll();//所有数量
                    // The percent sign is stripped before parsing, with 0 passed as the second
                    // argument. For example, "85.5%" becomes "85.5", then 85.5, which is stored as
                    // a float in lineChartY.
                    double rate = ConvertUtil.convertToDouble(
                            leaseRate.replace("%", ""), 0);
                    barAreaName.add(areaName);
                    barChartY.add(countBeRented);
                    lineChartY.add((float) rate);
                    totalList.add(countAll);
                }
                // Shows 暂无数据 when no rows were collected. Because the lists accumulate, this
                // happens only when neither this response nor any earlier one since the last clear
                // added a row.
                if (barAreaName.size() == 0 || barAreaName == null
                        || barChartY.size() == 0 || barChartY == null
                        || lineChartY.size() == 0 || lineChartY == null
                        || totalList.size() == 0 || totalList == null) {
                    showShortToast("暂无数据");
                }
            }
        } else {
            // Code 4040 opens the LoadingDialog_NoTaken popup instead of a toast. Any other
            // failure shows the server's msg, or the fixed text when msg is empty.
            if (body.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(getActivity());
            } else {
                showShortToast(StringUtils.isEmptyString(body.getMsg()) ? "请求数据有误" : body.getMsg());
            }

        }
    }

    /**
     * Empties the banner lists and all bar-chart series, and also areaList and arrayList, so the
     * responses that follow a refresh start from nothing.
     */
    private void clearBarDate() {
        list_path.clear();
        list_title.clear();
        barChartY.clear();
        barAreaName.clear();
        lineChartY.clear();
        totalList.clear();
        areaList.clear();
        arrayList.clear();
    }

    private void initvvview(View view) {
        //实例化id
        szx_viewpage = (ViewPager) view.findViewById(R.id.sliding_viewpager);
        //实例化数据源list
        listDatas = new ArrayList<>();
        // Builds one ProdctBean per label, using the icon at the same index.
        for (int i = 0; i < proName.length; i++) {
            ProdctBean info = new ProdctBean(proName[i], tlist.get(i));
            listDatas.add(info);
        }

    }

    private void initData() {
        //实例化对象
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        //计算一共有多少页(总条目/每页最大显示条目)
        totalPage = (int) Math.ceil(listDatas.size() * 1.0 / mPageSize);
        //初始化viewpager集合(存放每个viewpager条目)
        viewPagerList = new ArrayList<>();
        //实例化适配器gridview需要一页adapter
        for (int i = 0; i < totalPage; i++) {
            final GridView gridView = (GridView) inflater.inflate(R.layout.zgridview, szx_viewpage, false);
            // Each page's adapter receives the whole listDatas together with its page index i and
            // mPageSize.
            MyGridViewAdpter pageAdpter = new MyGridViewAdpter(getActivity(), inflater, listDatas, i, mPageSize);
            gridView.setAdapter(pageAdpter);
            //gridView点到某条目的时候的值操作
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The item is looked up through this page's own gridView and routed by its
                    // name. A name with no matching case does nothing, and 收费管理 and 新签合同 only show
                    // 暂未开放.
                    Object obj = gridView.getItemAtPosition(position);
                    if (obj != null) {
                        if (obj instanceof ProdctBean) {
                            ProdctBean bean = (ProdctBean) obj;
                            switch (bean.getName()) {
                                case "收费管理":
                                    showShortToast("暂未开放");
                                    break;
                                case "合同管理":
                                    startActivity(ContractManagerActivity.class);
                                    break;
                                case "新签合同":
                                    showShortToast("暂未开放");
                                    break;
                                case "租赁管理":
                                    // Only this entry passes 租赁管理 as the name; the chart, title
                                    // and table taps pass 租赁信息 to the same activity.
                                    Intent intent = new Intent(getActivity(), TenantDeatilsActivity.class);
                                    intent.putExtra("name", "租赁管理");
                                    startActivity(intent);
                                    break;
                                case "商户信息":
                                    startActivity(MerChantActiviry.class);
                                    break;
                                case "物品招领":
                                    startActivity(GoodsFindActivity.class);
                                    break;
                                case "水电维修":
                                    startActivity(FixedManagerActivity.class);
                                    break;
                                case "日志管理":
                                    startActivity(SafeHomeActivity.class);
                                    break;
                                case "违规记录":
                                    startActivity(RecordManagerActivity.class);
                                    break;
                                case "表彰奖励":
                                    startActivity(RewardManagerActivity.class);
                                    break;
                            }
                        }
                    }
                }
            });
            //将每一个gridView添加到集合
            viewPagerList.add(gridView);
        }
        // The finished GridView pages are handed to MyViewPagerAdapter as the sliding grid's
        // pages.
        szx_viewpage.setAdapter(new MyViewPagerAdapter(viewPagerList));

    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel. Example: 10 dp at density 1.5 gives
     * 15 + 0.5 = 15.5, which becomes 15; 2 dp gives 3.5, which becomes 3.
     */
    public int dp2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Loads banner images with Glide. path is cast to String, so the banner's image list must hold
     * strings, as list_path does.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}
