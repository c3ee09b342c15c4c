/*
 * Shows a paged list of banner items in a RecyclerView inside a SmartRefreshLayout, loads the
 * pages through BannerPresenter and opens WebViewActivity for a tapped item. initView reads the
 * token and the "white" extra. It then calls initPresenter, which creates the presenter, and
 * initRefresh, which requests page 1 and wires pull-to-refresh and load-more. Responses arrive in
 * getBannerListSuccess, which builds the adapter on the first good response and afterwards
 * replaces or appends rows according to currentPage. The "white" extra decides which header bar is
 * shown and is passed on to WebViewActivity.
 */
package com.oblevik.app.merchant_manager.module.view.banner;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.BaseActivity;
import com.oblevik.app.merchant_manager.module.WebViewActivity;
import com.oblevik.app.merchant_manager.module.adapter.banner.BannerAdapter;
import com.oblevik.app.merchant_manager.module.bean.banner.RespBanner;
import com.oblevik.app.merchant_manager.module.modle.banner.BannerModel;
import com.oblevik.app.merchant_manager.module.presenter.banner.BannerPresenter;
import com.oblevik.app.merchant_manager.module.presenter.banner.BannerPresenterImpl;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.RecyclerManagerUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.app.merchant_manager.utils.StringUtils;
import com.oblevik.app.merchant_manager.widget.CustomToolbar;
import com.oblevik.app.merchant_manager.widget.CustomToolbarWhite;
import com.oblevik.app.merchant_manager.widget.LoadingDialog_NoTaken;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class BannerActivity extends BaseActivity implements BannerView {

    private CustomToolbar toolbar;
    private CustomToolbarWhite toolbar2;


    /**
     * Maps image path to title and is filled only when the adapter is first built; a repeated
     * image keeps only its last title.
     */
    private Map<String, String> mapList = new HashMap<>();
    /**
     * Paths and titles are copied out of mapList in HashMap iteration order, not list order.
     */
    private List<String> list_path;
    private List<String> list_title;
    private BannerPresenter presenter;

    private RecyclerView recycler;
    private String token;
    private Map<String, RequestBody> map;
    /**
     * Page last requested: 1 means the list is replaced, and higher values append.
     */
    private int currentPage = 1;
    private SmartRefreshLayout smartRefresh;

    private BannerAdapter adapter;

    /**
     * Backing list shared with the adapter; after the first build it is changed in place, so the
     * adapter keeps seeing the same object.
     */
    private List<RespBanner.DataBeanX.DataBean> list = new ArrayList<>();
    private RelativeLayout mRlTopWhite;
    private RelativeLayout mRlTopGreen;
    /**
     * Only the exact string "white" selects the white header; any other value, including null,
     * shows the green one.
     */
    private String white;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {
        toolbar.setBackButtonOnClickListerner(view -> finish());
        toolbar2.setBackButtonOnClickListerner(view -> finish());
    }

    @Override
    protected void initView() {
        // The token is read before the presenter exists because initRefresh sends it with the
        // first request.
        token = SharedUtils.getString(getApplicationContext(), "token", "");
        toolbar = findViewById(R.id.toolbar);
        toolbar2 = findViewById(R.id.toolbar2);
        mRlTopWhite = findViewById(R.id.mRlTopWhite);
        mRlTopGreen = findViewById(R.id.mRl_top);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(RecyclerManagerUtils.linearLayoutManager(this));
        smartRefresh = findViewById(R.id.smartRefresh);
        white = getIntent().getStringExtra("white");

        // initPresenter also starts the first request, so recycler and smartRefresh must already
        // be found before this call.
        initPresenter();
        if ("white".equals(white)) {
            // Only the white layout changes the status bar, to white with dark icons; the green
            // branch just swaps header visibility.
            ImmersionBar.with(this).fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
            mRlTopWhite.setVisibility(View.VISIBLE);
            mRlTopGreen.setVisibility(View.GONE);
        } else {
            mRlTopWhite.setVisibility(View.GONE);
            mRlTopGreen.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    public void onClick(View v) {

    }

    private void initPresenter() {
        // BannerPresenterImpl takes the view first and the model second.
        presenter = new BannerPresenterImpl(this, new BannerModel());
        initRefresh();

    }

    private void initRefresh() {
        // Page 1 is requested before the listener is attached, so the first load does not depend
        // on a gesture.
        presenter.getBannerList(token, currentPage);
        smartRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances the page before asking, so after pages 1 and 2 the next
                // gesture requests page 3; showError moves the counter back after a failed page.
                ++currentPage;
                presenter.getBannerList(token, currentPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes getBannerListSuccess clear the list and refill it.
                currentPage = 1;
                presenter.getBannerList(token, currentPage);
            }
        });
    }

    /**
     * Both indicators are ended because one response handler serves both refresh and load-more and
     * cannot tell which gesture started the request.
     */
    public void finishRefresh() {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadmore();
    }

    @Override
    public void getBannerListSuccess(RespBanner respBanner) {
        // Indicators stop first, so they also end when the result flag is false or the data is
        // null.
        finishRefresh();
        if (respBanner.isResult()) {
            if (respBanner.getData() != null) {
                // The first successful response builds the adapter around its own data list, and
                // later responses change that list.
                if (adapter == null) {
                    list = respBanner.getData().getData();
                    //实例化adapter
                    adapter = new BannerAdapter(R.layout.item_banner, this.list);
                    for (RespBanner.DataBeanX.DataBean bean : this.list) {
                        String img = bean.getImg();
                        String title = bean.getTitle();
                        mapList.put(img, title);
                    }
                    adapter.setOnItemClickListener(position -> {
                        int announcementId = list.get(position).getAnnouncementId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("announcementId", announcementId);
                        bundle.putString("white",white);
                        startActivity(WebViewActivity.class, bundle);
                    });

                    list_path = new ArrayList<>();
                    list_title = new ArrayList<>();
                    if (mapList != null) {
                        for (Map.Entry<String, String> m : mapList.entrySet()) {
                            String img = m.getKey();
                            list_path.add(img);
                            String title = m.getValue();
                            list_title.add(title);
                        }

                    }
                    recycler.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BannerAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The position is resolved against list at click time, so after
                            // appends or a refresh the tap opens whichever item is now in that
                            // row.
                            int announcementId = list.get(position).getAnnouncementId();
                            Bundle bundle = new Bundle();
                            bundle.putInt("announcementId", announcementId);
                            bundle.putString("white",white);
                            startActivity(WebViewActivity.class, bundle);
                        }
                    });
                    adapter.notifyDataSetChanged();
                } else {
                    // For example, page 1 with 10 rows followed by page 2 with 10 rows gives 20
                    // rows, and a later refresh drops back to only the new page 1 rows.
                    if (currentPage == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        list.addAll(respBanner.getData().getData());
                        recycler.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Pages after the first append to the existing rows without resetting the
                        // adapter.
                        list.addAll(respBanner.getData().getData());
                        adapter.notifyDataSetChanged();
                    }

                }
            }

        } else {
            // Code 4040 opens the LoadingDialog_NoTaken popup instead of a toast; other failures
            // show the server message, or a fixed fallback text when that message is empty.
            if (respBanner.getCode() == 4040) {
                LoadingDialog_NoTaken.createPopupWindow(this);
            } else {
                showShortToast(StringUtils.isEmptyString(respBanner.getMsg()) ? "请求数据有误" : respBanner.getMsg());
            }
        }
    }

    @Override
    public void showError(ErrorBody errorBody) {
        // Errors stop the indicators and nothing is shown; a failed load-more page is handed back
        // so the next load-more asks for it again.
        finishRefresh();
        if (currentPage > 1) {
            --currentPage;
        }
    }

    /**
     * Glide-based loader for the banner library; it casts each path to String, so only string
     * paths can be loaded.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}
