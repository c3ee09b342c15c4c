/*
 * Main screen that holds three tab fragments in one container and switches between them from a
 * bottom bar. On a fresh start, initView builds the fragments and shows the first. After
 * recreation, it recovers them from the fragment manager by tag. A tab click resets every tab's
 * label and icon, highlights the chosen tab, reconfigures the status bar, shows the target
 * fragment and hides every other attached fragment. Start-up also requests runtime permissions and
 * schedules an update check two seconds later. The activity stays registered with ActivityManager
 * until it is destroyed.
 */
package com.oblevik.app.merchant_manager.module.newAppView;

import android.Manifest;
import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.base.ActivityManager;
import com.oblevik.app.merchant_manager.module.newAppView.view.XFDFragment;
import com.oblevik.app.merchant_manager.module.newAppView.view.XFDMineFragment;
import com.oblevik.app.merchant_manager.module.newAppView.view.XFDMsgFragment;
import com.oblevik.app.merchant_manager.utils.permission.PermissionsUtil;
import com.oblevik.app.merchant_manager.utils.version.UpdateMain;
import com.oblevik.freshfood.common.base.BaseFragment;
import com.oblevik.freshfood.common.base.BaseFragmentActivity;
import com.oblevik.freshfood.common.uitls.LogUtils;

public class NewHomeActivity extends BaseFragmentActivity {


    @BindView(R.id.homeRl)
    RelativeLayout homeRl;
    @BindView(R.id.newFrameLayout)
    FrameLayout newFrameLayout;
    @BindView(R.id.messageRl)
    RelativeLayout messageRl;
    @BindView(R.id.mineRl)
    RelativeLayout mineRl;
    @BindView(R.id.buttomview)
    LinearLayout buttomview;
    @BindView(R.id.homeImage)
    ImageView homeImage;
    @BindView(R.id.homeTv)
    TextView homeTv;
    @BindView(R.id.messageImage)
    ImageView messageImage;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.diImage)
    ImageView diImage;
    @BindView(R.id.mineTv)
    TextView mineTv;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    XFDFragment xfdFragment;
    XFDMsgFragment xfdMsgFragment;
    XFDMineFragment xfdMineFragment;

    /**
     * The array is built at instance creation, while the three fields are still null, so it holds
     * three nulls until initView fills it. onViewClicked and changeFragShow read fragments only
     * from this array.
     */
    private BaseFragment[] baseFragment = {xfdFragment,
            xfdMsgFragment,
            xfdMineFragment
    };

    /**
     * Returns the device model name. In this class it is used only for the log line written before
     * the update check.
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    @Override
    protected void onDestroy() {
        // Releases the ImmersionBar state and unregisters from ActivityManager before the
        // superclass teardown runs.
        ImmersionBar.with(this).destroy();
        ActivityManager.getInstance().remove(this);
        super.onDestroy();
        LogUtils.getLogInstanse().showLogInFo("------------------onDestroy----------");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.getLogInstanse().showLogInFo("------------------onStop----------");
    }

    private ImmersionBar mImmersionBar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // When this check returns true, a toast is shown and the method returns early. In that
        // case the status-bar helper, the fragments and the permission request are never set up.
        if (PermissionsUtil.getInstance().RequestInput(this, permission.INTERNET)) {
            showToast("您没有授予联网权限,请到设置中打开");
            return;
        }

        mImmersionBar = ImmersionBar.with(NewHomeActivity.this);

        // Null means a fresh start. The new fragments are stored both in the fields and in the
        // array, because goToHomeFrag reads the field.
        if (savedInstanceState == null) {
            xfdFragment = new XFDFragment();
            xfdMsgFragment = new XFDMsgFragment();
            xfdMineFragment = new XFDMineFragment();

            baseFragment[0] = xfdFragment;
            baseFragment[1] = xfdMsgFragment;
            baseFragment[2] = xfdMineFragment;

            goToHomeFrag();
        } else {
            // After recreation the fragment manager may still hold the earlier instances. Any
            // fragment not found under its class-name tag is replaced with a new one. On this path
            // the three fields stay null and no tab is selected.
            baseFragment[0] = (XFDFragment) mFragmentManager.findFragmentByTag(XFDFragment.class.getName());
            baseFragment[1] = (XFDMsgFragment) mFragmentManager.findFragmentByTag(XFDMsgFragment.class.getName());
            baseFragment[2] = (XFDMineFragment) mFragmentManager.findFragmentByTag(XFDMineFragment.class.getName());
            if (baseFragment[0] == null) baseFragment[0] = new XFDFragment();
            if (baseFragment[1] == null) baseFragment[1] = new XFDMsgFragment();
            if (baseFragment[2] == null) baseFragment[2] = new XFDMineFragment();
        }
        showContacts();
    }

    /**
     * Selects the home tab at start-up: transparent status bar, highlighted home label and icon.
     * The home fragment is then shown if it is already attached, or added to the container
     * otherwise.
     */
    private void goToHomeFrag() {
        mImmersionBar.fitsSystemWindows(false).transparentStatusBar()
                .init();
        homeTv.setTextColor(getResources().getColor(R.color.red_c04));
        homeImage.setBackgroundResource(R.drawable.xin_check);
        if (xfdFragment.isAdded()) {
            showFrag(xfdFragment);
        } else {
            addFrag(R.id.newFrameLayout, xfdFragment);
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A plain thread waits 2000 ms away from the main thread, then sends message 1. The update
        // check therefore starts about two seconds after initData runs.
        new Thread() {
            public void run() {
                SystemClock.sleep(2000);
                handler.sendEmptyMessage(1);
            }
        }.start();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Log.e("---", "systemModel=" + getSystemModel());
                new UpdateMain().Update(NewHomeActivity.this, false);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration comes before super.onCreate, so the activity is already in ActivityManager
        // during the superclass setup. onDestroy removes it again.
        ActivityManager.getInstance().add(this);
        super.onCreate(savedInstanceState);
    }

    private long time = 2000;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at t=10000 with mExitTime at 0 differs by more than 2000, so it records
        // 10000, shows the toast and consumes the key. A second press at t=11500 differs by only
        // 1500, so ActivityManager.removeAll runs, the activity finishes, and the key is still
        // passed to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > time) {
                mExitTime = System.currentTimeMillis();
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                return true;
            } else {
                ActivityManager.getInstance().removeAll();
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public int getRootView() {
        return R.layout.activity_new_home;
    }

    @Override
    public String initActionBar() {
        return null;
    }


    @OnClick({R.id.homeRl, R.id.messageRl, R.id.mineRl})
    public void onViewClicked(View view) {
        // Runs first so that only the clicked tab ends up highlighted.
        resetTabState();

        BaseFragment desFragment=null;
        switch (view.getId()){
            case R.id.homeRl:
                desFragment = baseFragment[0] ;

                mImmersionBar.fitsSystemWindows(false).transparentStatusBar()
                        .init();

                homeTv.setTextColor(getResources().getColor(R.color.red_c04));
                homeImage.setBackgroundResource(R.drawable.xin_check);
                break;
            case R.id.messageRl:
                desFragment = baseFragment[1] ;

                // Each tab applies its own status-bar setup. Home is transparent and does not fit
                // system windows. Message uses the gray_f8 bar with dark icons. Mine uses a white
                // bar with dark font and passes the clicked row as the title bar.
                mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.gray_f8).statusBarDarkFont(true).init();
                messageTv.setTextColor(getResources().getColor(R.color.red_c04));
                messageImage.setBackgroundResource(R.drawable.fa_check);
                break;

            case R.id.mineRl:
                desFragment = baseFragment[2] ;
                mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).titleBar(view).statusBarDarkFont(true).init();

                mineTv.setTextColor(getResources().getColor(R.color.red_c04));
                diImage.setBackgroundResource(R.drawable.di_check);
                break;
            // The bound listeners cover only the three ids above, so this branch is not reached
            // through them. It falls back to the home fragment and leaves the status bar
            // unchanged.
            default:
                desFragment = baseFragment[0] ;
                homeTv.setTextColor(getResources().getColor(R.color.red_c04));
                homeImage.setBackgroundResource(R.drawable.xin_check);
        }
        changeFragShow(desFragment);
    }

    /**
     * A null target is only logged. Otherwise the target is shown if already attached, or added to
     * the container if not. Every other non-null attached fragment in the array is then hidden,
     * compared by reference.
     */
    private void changeFragShow(BaseFragment desFragment) {
        if(desFragment!=null){

        }else {
            LogUtils.getLogInstanse().showLogInFo("--desFragment----"+desFragment);
            return;
        }
        if (desFragment.isAdded()) {

            showFrag(desFragment);
        } else {
            addFrag(R.id.newFrameLayout, desFragment);
        }
        for (BaseFragment frag : baseFragment) {
            if (frag != null && frag.isAdded()&&desFragment!=frag) {
                hideFrag(frag);

            }
        }
    }


    /**
     * Sets all three labels to the black_5a color and all three icons to their unselected
     * drawables.
     */
    private void resetTabState() {
        //默认
        homeTv.setTextColor(getResources().getColor(R.color.black_5a));
        messageTv.setTextColor(getResources().getColor(R.color.black_5a));
        mineTv.setTextColor(getResources().getColor(R.color.black_5a));
        homeImage.setBackgroundResource(R.drawable.xin_defualt);
        messageImage.setBackgroundResource(R.drawable.fa_defualt);
        diImage.setBackgroundResource(R.drawable.di_uncheck);

    }

//-----------------6.0+权限------------------------------------------------------------------
    public void showContacts() {
        // If any one of the seven permissions is missing, all seven are requested together. 100 is
        // the request code that the result callback receives.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, permission.READ_PHONE_STATE) !=
                        PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, permission.INTERNET) !=
                        PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    permission.ACCESS_COARSE_LOCATION,
                    permission.ACCESS_FINE_LOCATION,
                    permission.READ_PHONE_STATE,
                    permission.CAMERA,
                    permission.READ_EXTERNAL_STORAGE,
                    permission.WRITE_EXTERNAL_STORAGE,
                    permission.INTERNET
            }, 100);
        }
    }
}
