package com.oblevik.app.merchant_manager.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the merchant screens: shows getLayoutId(), binds the views, then runs initView,
 * initToolbar and initListeners in that order. The screen is its own click listener.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements View.OnClickListener {
    /** The screen last created or resumed; models and presenters read the token through it. */
    private static Activity activity;
    protected LifecycleProvider provider = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initToolbar(savedInstanceState);
        initListeners(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
    }

    public static Activity getActivity() {
        return activity;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initToolbar(Bundle savedInstanceState) {
    }

    protected abstract void initListeners(Bundle savedInstanceState);

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(intentFor(cls, bundle));
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(intentFor(cls, bundle), requestCode);
    }

    /** The bundle's entries become the intent's extras (read back with getIntent().getExtras()). */
    private Intent intentFor(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
