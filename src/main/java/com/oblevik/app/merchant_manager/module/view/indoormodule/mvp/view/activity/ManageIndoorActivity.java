/*
 * Shows a paged order list with a second, text-filtered paged list that replaces it while the
 * EditText sousuo holds text. ManageListPresenter loads the default list from Qingq and
 * ManageSearchPresenter loads the filtered one from SouQing; their results come back through
 * getManageList and getMangeSearch, which fill the backing lists behind two EnterOrAdapter
 * instances. The counters page and page2 rise on load-more, return to 1 on pull-to-refresh, and
 * are stepped back by showError when a load-more fails. Row clicks are routed by a numeric type
 * code to another screen or to a dialog that can place a phone call.
 */
package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.OrderListBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.SelectCarBean;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.DoorHomePresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.ListSearhPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.ManageListPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.presenter.ManageSearchPresenter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity.contract.ConfirmOrderActivity;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.EnterOrAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.IndoorAlgAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.adapter.OrderListFragmentAdapter;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.ManageListView;
import com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.viewi.ManageSearchView;
import com.oblevik.app.merchant_manager.net.error.ErrorBody;
import com.oblevik.app.merchant_manager.utils.CallUtils;
import com.oblevik.app.merchant_manager.utils.SharedUtils;
import com.oblevik.freshfood.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both view interfaces, so the one activity receives results from both presenters and
 * shares a single showError between them.
 */
public class ManageIndoorActivity extends BaseActivity implements ManageSearchView, ManageListView {

    @BindView(R.id.close)
    RelativeLayout close;
    @BindView(R.id.pending_sl)
    SmartRefreshLayout pendingSl;
    @BindView(R.id.pending_sl2)
    SmartRefreshLayout pendingSl2;
    @BindView(R.id.pending_xr)
    RecyclerView pendingXr;
    @BindView(R.id.wen)
    TextView wen;
    @BindView(R.id.hint)
    RelativeLayout hint;
    @BindView(R.id.sousuo)
    EditText sousuo;
    @BindView(R.id.show)
    RelativeLayout show;
    @BindView(R.id.rl_sc)
    RelativeLayout rlSc;
    @BindView(R.id.rr)
    RelativeLayout rr;
    @BindView(R.id.pending_xr2)
    RecyclerView pendingXr2;
    private EnterOrAdapter enterOrAdapter;
    private ManageListPresenter manageListPresenter;
    private ManageSearchPresenter manageSearchPresenter;
    /**
     * Created in initView and reused by every Qingq call, which overwrites the same three keys, so
     * Qingq must not run before initView.
     */
    private Map<String, String> dMap;
    /**
     * Read once in initView and sent as the "token" entry of every request from both Qingq and
     * SouQing.
     */
    private String token;
    /**
     * One-based page number for the default list: load-more adds one, refresh sets it to 1, and a
     * failed load-more in showError subtracts one.
     */
    private int page = 1;
    private OrderListFragmentAdapter orderListFragmentAdapter;
    private DoorHomePresenter doorHomePresenter;
    private ListSearhPresenter listSearhPresenter;
    /**
     * Backing list handed to enterOrAdapter2; it is cleared and refilled in place, so the adapter
     * keeps holding the same list object.
     */
    private List<OrderListBean.DataBeanX.DataBean> hlist = new ArrayList<>();
    /**
     * Last non-empty text taken from sousuo; SouQing sends it as "searchContent", and it starts as
     * an empty string.
     */
    private String sousuoname = "";
    /**
     * Page number for the filtered list, handled the same way as page but reset to 1 on every text
     * change.
     */
    private int page2 = 1;
    private EnterOrAdapter enterOrAdapter2;
    private OrderListFragmentAdapter orderListFragmentAdapter2;
    /**
     * Handed to IndoorAlgAdapter each time the type 1 dialog opens.
     */
    private List<SelectCarBean.DataBean> carlist = new ArrayList<>();

    /**
     * Running total of vertical scroll deltas from both RecyclerViews' listeners, because both add
     * to this one field; Hua compares it with the bottom of rlSc.
     */
    private int mDistanceY = 0;

    @Override
    public int getRootView() {
        // Layout resource id for this screen.
        return R.layout.activity_manage_indoor;
    }

    @Override
    public String initActionBar() {
        return null;
    }

    /**
     * Backing list of enterOrAdapter, mutated in place by getManageList.
     */
    private List<OrderListBean.DataBeanX.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the current content view; those fields stay null until
        // this call.
        ButterKnife.bind(this);

    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Attaches the scroll listeners before any data arrives, so the header colour follows
        // scrolling from the first load.
        Hua();
        dMap = new HashMap<>();
        // Each list needs its own LayoutManager; one instance cannot be shared between two
        // RecyclerViews.
        pendingXr.setLayoutManager(new LinearLayoutManager(this));
        pendingXr2.setLayoutManager(new LinearLayoutManager(this));
        token = SharedUtils.getString(this, "token", "");
        manageListPresenter = new ManageListPresenter(provider, this);
        manageSearchPresenter = new ManageSearchPresenter(provider, this);
        // Loads the first page of the default list (page starts at 1).
        Qingq();
        pendingSl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes getManageList clear list instead of appending to it.
                page = 1;
                Qingq();
                // Closes the refresh spinner right after issuing the request rather than waiting
                // for getManageList.
                refreshLayout.finishRefresh();
            }
        });

        pendingSl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, showError moves it back so
                // the same page is asked for again. The load-more spinner is stopped by
                // finishReresh when a result or an error arrives.
                page = page + 1;
                Qingq();

            }
        });

        pendingSl2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same reset as the default list, but for page2, so getMangeSearch replaces hlist.
                page2 = 1;

                SouQing();

                refreshLayout.finishRefresh();
            }
        });

        pendingSl2.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Mirror of the default load-more for page2; showError undoes the increment on
                // failure.
                page2 = page2 + 1;
                SouQing();

            }
        });

        // Sets the starting panels from the current text length, using the same visibility split
        // as afterTextChanged but without sending any request.
        if (sousuo.length() > 0) {
            pendingSl2.setVisibility(View.VISIBLE);
            pendingXr2.setVisibility(View.VISIBLE);
            pendingSl.setVisibility(View.GONE);
            pendingXr.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);
            show.setVisibility(View.GONE);
        } else {
            show.setVisibility(View.VISIBLE);
            pendingSl2.setVisibility(View.GONE);
            pendingXr2.setVisibility(View.GONE);
            pendingSl.setVisibility(View.VISIBLE);
            pendingXr.setVisibility(View.VISIBLE);
            hint.setVisibility(View.VISIBLE);
        }
        sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text shows the filtered panels and starts again from page 1;
                // clearing the text brings back the default panels and calls Qingq with whatever
                // page value is current at that moment.
                if (sousuo.length() > 0) {

                    pendingSl2.setVisibility(View.VISIBLE);
                    pendingXr2.setVisibility(View.VISIBLE);
                    pendingSl.setVisibility(View.GONE);
                    pendingXr.setVisibility(View.GONE);
                    hint.setVisibility(View.GONE);
                    show.setVisibility(View.GONE);
                    // Must be stored before SouQing, which reads the field rather than the
                    // Editable.
                    sousuoname = s.toString();
                    page2 = 1;
                    SouQing();
                } else {
                    show.setVisibility(View.VISIBLE);
                    pendingSl2.setVisibility(View.GONE);
                    pendingXr2.setVisibility(View.GONE);
                    pendingSl.setVisibility(View.VISIBLE);
                    pendingXr.setVisibility(View.VISIBLE);
                    hint.setVisibility(View.VISIBLE);
                    Qingq();
                }

            }
        });


    }

    /**
     * 请求
     */
    private void Qingq() {
        // Page size is fixed at 10; after two load-mores from a fresh start, pageNum is sent as
        // "3".
        dMap.put("token", token);
        dMap.put("pageNum", "" + page);
        dMap.put("pageSize", 10 + "");
        Log.i("TAG", page + "asd");
        // Issues the list request; getManageList and showError are this view's callbacks for its
        // outcome.
        manageListPresenter.Success(dMap);
    }

    /**
     * Stops the spinners, ignores null or data-less responses, then either replaces list (page 1)
     * or appends to it. For example, a page 2 response with 10 rows grows a 10-row list to 20. A
     * total of zero hides pendingXr but leaves list as it was.
     */
    @Override
    public void getManageList(OrderListBean entity) {
        // Called before the null checks so the spinners stop even when the response is dropped.
        finishReresh();
        if (entity == null) {
            return;
        }
        if (entity.getData() == null) {
            return;
        }
        List<OrderListBean.DataBeanX.DataBean> data = entity.getData().getData();
        int total = entity.getData().getTotal();
        Log.i("TAG", total + "好的啊");

        // Rows are only used when the result flag is true and the row list is non-null; otherwise
        // nothing changes.
        if (entity.isResult() && entity.getData().getData() != null) {
            // The decision to show or hide rests on the server-reported total, not on the size of
            // this page's rows.
            if (total > 0) {
                finishReresh();
                pendingXr.setVisibility(View.VISIBLE);
                // The first usable response creates the adapter around list; later ones only
                // change list and notify, so list must stay the same object.
                if (enterOrAdapter == null) {

                    list.addAll(data);
                    enterOrAdapter = new EnterOrAdapter(list, getActivity());
                    pendingXr.setAdapter(enterOrAdapter);
                    enterOrAdapter.notifyDataSetChanged();
                } else {
                    if (page == 1) {
                        list.clear();
                        list.addAll(data);
                        enterOrAdapter.notifyDataSetChanged();
                    } else {
                        list.addAll(data);
                        enterOrAdapter.notifyDataSetChanged();
                    }

                }
                // Assigned after every usable response. Type 3 opens InDoorErweima with orderNo
                // under "dingdanhao", type 2 opens ConfirmOrderActivity with id, status and
                // entryFee, types 5 and 4 open call dialogs for headerphone and carphone, and type
                // 1 opens a dialog listing carlist; any other type does nothing.
                enterOrAdapter.setRlClick(new EnterOrAdapter.RlClick() {
                    @Override
                    public void getRlclick(int type, String orderNo, String carphone, String headerphone, int id, String entryFee, int status) {
                        if (type == 3) {
                            Intent intent = new Intent(getActivity(), InDoorErweima.class);
                            intent.putExtra("dingdanhao", orderNo);
                            startActivity(intent);
                        }

                        if (type == 2) {
                            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("status", status);
                            intent.putExtra("entryFee", entryFee);
                            startActivity(intent);
                        }

                        if (type == 5) {
                            // Builds a centred dialog on a transparent background whose add button
                            // calls headerphone and then dismisses, while close only dismisses.
                            final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                            View view1 = View.inflate(getActivity(), R.layout.touch_tenant_alg, null);
                            dialog.setView(view1);
                            Window window = dialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            // View.setPadding takes pixels, so these insets are 16 px and do not
                            // scale with screen density.
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            dialog.setContentView(view1);
                            dialog.show();
                            RelativeLayout add = view1.findViewById(R.id.add);
                            ImageView close = view1.findViewById(R.id.close);
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // headerphone is captured from the click callback's arguments,
                                    // so each dialog calls the number of the row that was tapped.
                                    CallUtils.call(BaseActivity.getActivity(), headerphone);
                                    dialog.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }

                        if (type == 4) {
                            final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                            // Same dialog pattern as type 5, but using the touch_car layout and
                            // dialling carphone.
                            View view1 = View.inflate(getActivity(), R.layout.touch_car, null);
                            dialog.setView(view1);
                            Window window = dialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            dialog.setContentView(view1);
                            dialog.show();
                            RelativeLayout add = view1.findViewById(R.id.add);
                            ImageView close = view1.findViewById(R.id.close);
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CallUtils.call(BaseActivity.getActivity(), carphone);
                                    dialog.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }

                        if (type == 1) {
                            final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                            // A dialog with no call action: it lists carlist in a RecyclerView and
                            // can only be dismissed.
                            View view1 = View.inflate(getActivity(), R.layout.indoor_alg, null);
                            dialog.setView(view1);
                            Window window = dialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            dialog.setContentView(view1);
                            dialog.show();
                            RelativeLayout add = view1.findViewById(R.id.add);
                            RecyclerView recyclerView = view1.findViewById(R.id.rc);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // A new adapter is built over carlist each time the dialog opens, so
                            // it shows the list's contents at that moment.
                            IndoorAlgAdapter indoorAlgAdapter = new IndoorAlgAdapter(carlist, getActivity());
                            recyclerView.setAdapter(indoorAlgAdapter);
                            ImageView close = view1.findViewById(R.id.close);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }

                    }
                });
            } else {
                pendingXr.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds a new map on each call, unlike Qingq. status is always "1" and searchContent is
     * sousuoname; with sousuoname "ab" on the first page, the request carries pageNum "1" and
     * searchContent "ab".
     */
    private void SouQing() {
        Map map = new HashMap();
        map.put("token", token);
        map.put("pageSize", "" + 10 + "");
        map.put("pageNum", "" + page2);
        map.put("status", 1 + "");
        map.put("searchContent", sousuoname);

        Log.i("TAG", "搜索调价" + sousuoname);

        // Issues the filtered request; its results land in getMangeSearch, and failures go to the
        // shared showError.
        manageSearchPresenter.Success(map);
    }

    /**
     * Ends only the states that are active on pendingSl, so calling it when nothing is running has
     * no effect.
     */
    public void finishReresh() {
        if (pendingSl.isRefreshing()) {
            pendingSl.finishRefresh();
        }
        if (pendingSl.isLoading()) {
            pendingSl.finishLoadmore();
        }
    }

    /**
     * 搜索
     */
    public void finishReresh2() {
        if (pendingSl2.isRefreshing()) {
            pendingSl2.finishRefresh();
        }
        if (pendingSl2.isLoading()) {
            pendingSl2.finishLoadmore();
        }
    }

    /**
     * Both presenters report failures here, so the failed request is inferred from which layout is
     * still loading. A failed load-more of page 3 sets page back to 2, so the next load-more asks
     * for 3 again; a failed refresh leaves the counters alone. Both layouts' spinners are then
     * stopped and the error text is shown.
     */
    @Override
    public void showError(ErrorBody msg) {
        if (pendingSl.isLoading() && page > 1) {
            page--;
        }
        if (pendingSl2.isLoading() && page2 > 1) {
            page2--;
        }
        finishReresh();
        finishReresh2();
        showToast(msg.getMsg());
    }

    /**
     * Same flow as getManageList, but it fills hlist through enterOrAdapter2 and shows or hides
     * pendingXr2, keyed on page2.
     */
    @Override
    public void getMangeSearch(OrderListBean entity) {
        finishReresh2();
        // Merges the two early-return checks of getManageList into one; finishReresh2 has already
        // run, so the spinners stop either way.
        if (entity == null || entity.getData() == null) {
            return;
        }
        List<OrderListBean.DataBeanX.DataBean> datas = entity.getData().getData();
        int total = entity.getData().getTotal();
        Log.i("TAG", total + "好的啊");
        if (entity.isResult() && entity.getData().getData() != null) {
            if (total > 0) {
                pendingXr2.setVisibility(View.VISIBLE);
                // The first usable response creates enterOrAdapter2 around hlist; later pages
                // mutate hlist and notify.
                if (enterOrAdapter2 == null) {

                    hlist.addAll(datas);
                    enterOrAdapter2 = new EnterOrAdapter(hlist, getActivity());
                    pendingXr2.setAdapter(enterOrAdapter2);
                    enterOrAdapter2.notifyDataSetChanged();
                } else {
                    if (page2 == 1) {
                        hlist.clear();
                        hlist.addAll(datas);
                        enterOrAdapter2.notifyDataSetChanged();
                    } else {
                        hlist.addAll(datas);
                        enterOrAdapter2.notifyDataSetChanged();
                    }

                }
                // Uses the same type-code routing as the default list's click listener, so any
                // change to the routing must be made in both places.
                enterOrAdapter2.setRlClick(new EnterOrAdapter.RlClick() {
                    @Override
                    public void getRlclick(int type, String orderNo, String carphone, String headerphone, int id, String entryFee, int status) {
                        if (type == 3) {
                            Intent intent = new Intent(getActivity(), InDoorErweima.class);
                            intent.putExtra("dingdanhao", orderNo);
                            startActivity(intent);
                        }

                        if (type == 2) {
                            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("status", status);
                            intent.putExtra("entryFee", entryFee);
                            startActivity(intent);
                        }

                        if (type == 5) {
                            final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                            View view1 = View.inflate(getActivity(), R.layout.touch_tenant_alg, null);
                            dialog.setView(view1);
                            Window window = dialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            dialog.setContentView(view1);
                            dialog.show();
                            RelativeLayout add = view1.findViewById(R.id.add);
                            ImageView close = view1.findViewById(R.id.close);
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CallUtils.call(BaseActivity.getActivity(), headerphone);
                                    dialog.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }

                        if (type == 4) {
                            final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                            View view1 = View.inflate(getActivity(), R.layout.touch_car, null);
                            dialog.setView(view1);
                            Window window = dialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            dialog.setContentView(view1);
                            dialog.show();
                            RelativeLayout add = view1.findViewById(R.id.add);
                            ImageView close = view1.findViewById(R.id.close);
                            add.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CallUtils.call(BaseActivity.getActivity(), carphone);
                                    dialog.dismiss();
                                }
                            });
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }

                        // Lists carlist in the same way as the default list's type 1 dialog.
                        if (type == 1) {
                            final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                            View view1 = View.inflate(getActivity(), R.layout.indoor_alg, null);
                            dialog.setView(view1);
                            Window window = dialog.getWindow();
                            window.setBackgroundDrawableResource(R.drawable.transparent_bg);
                            window.setGravity(Gravity.CENTER);
                            window.getDecorView().setPadding(16, 16, 16, 0);
                            dialog.setContentView(view1);
                            dialog.show();
                            RelativeLayout add = view1.findViewById(R.id.add);
                            RecyclerView recyclerView = view1.findViewById(R.id.rc);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            IndoorAlgAdapter indoorAlgAdapter = new IndoorAlgAdapter(carlist, getActivity());
                            recyclerView.setAdapter(indoorAlgAdapter);
                            ImageView close = view1.findViewById(R.id.close);
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }

                    }
                });

            } else {
                // A zero total hides the filtered list but leaves hlist untouched.
                pendingXr2.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Both listeners add dy to the single mDistanceY, so scrolling either list moves the same
     * counter, and upward scrolls make it smaller because dy is negative. While the total is at or
     * below the bottom edge of rlSc, rlSc and rr are gray_f8; above it they turn white. With a
     * bottom of 120 px, a total of 80 gives gray and 150 gives white. Nothing resets the total
     * when the lists change or reload.
     */
    public void Hua() {
        pendingXr2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistanceY += dy;

                // getBottom is measured in pixels relative to rlSc's parent, which is the same
                // unit as the scroll deltas.
                int i = rlSc.getBottom();
                if (mDistanceY <= i) {
                    i = mDistanceY;
                    rlSc.setBackgroundResource(R.color.gray_f8);
                    rr.setBackgroundResource(R.color.gray_f8);
                } else {
                    rlSc.setBackgroundResource(R.color.white);
                    rr.setBackgroundResource(R.color.white);
                }

            }
        });

        // Same colour rule for the default list, adding to the same shared total.
        pendingXr.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mDistanceY += dy;

                int i = rlSc.getBottom();
                if (mDistanceY <= i) {
                    i = mDistanceY;
                    rlSc.setBackgroundResource(R.color.gray_f8);
                    rr.setBackgroundResource(R.color.gray_f8);
                } else {
                    rlSc.setBackgroundResource(R.color.white);
                    rr.setBackgroundResource(R.color.white);
                }

            }
        });
    }

    /**
     * The close view in the activity layout ends the screen.
     */
    @OnClick({R.id.close})
    public void onViewClicked() {
        finish();
    }

}
