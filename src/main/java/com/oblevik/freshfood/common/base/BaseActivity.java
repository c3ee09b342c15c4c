package com.oblevik.freshfood.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.oblevik.app.merchant_manager.R;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the fresh-food screens. With useTitleBar() the layout getRootView() sits below a title
 * bar (toolbar, base_title, base_right ...) that shows initActionBar(); an empty title hides the
 * bar. Then the views are bound and initView, initData run.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    /** The screen last created or resumed. */
    private static Activity activity;
    protected LifecycleProvider provider = this;
    private TextView mToolbarRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (useTitleBar()) {
            setContentView(R.layout.base_title_activity);
            getLayoutInflater().inflate(getRootView(), (ViewGroup) findViewById(R.id.base_content));
            initTitleBar();
        } else {
            setContentView(getRootView());
        }
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    private void initTitleBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        String title = initActionBar();
        ((TextView) findViewById(R.id.base_title)).setText(title);
        mToolbarRight = findViewById(R.id.base_right);
        if (TextUtils.isEmpty(title)) {
            toolbar.setVisibility(View.GONE);
        }
        if (isShowBacking()) {
            toolbar.setNavigationIcon(R.drawable.base_back_dark);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
    }

    public static Activity getActivity() {
        return activity;
    }

    public abstract int getRootView();

    /** The title bar's text. */
    public abstract String initActionBar();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    public boolean useTitleBar() {
        return true;
    }

    /** Whether the title bar has a back arrow. */
    protected boolean isShowBacking() {
        return true;
    }

    /** The title bar's right-hand text, hidden until a screen shows it; null without a title bar. */
    public TextView getToolbarRight() {
        return mToolbarRight;
    }

    public TextView getmToolbarRight() {
        return mToolbarRight;
    }

    public LifecycleProvider getProvider() {
        return provider;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Starts cls with bundle as the extra named key (read back with getBundleExtra(key)). */
    public void goToActivity(Class<?> cls, String key, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtra(key, bundle));
    }

    public void finishSelf() {
        finish();
    }
}
