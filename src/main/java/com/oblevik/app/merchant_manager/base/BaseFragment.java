package com.oblevik.app.merchant_manager.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the merchant fragments: onCreateView inflates getLayoutId() (subclasses bind their
 * views on the result), and once the view exists initView, initToolbar and initListeners run.
 */
public abstract class BaseFragment extends RxFragment implements View.OnClickListener {
    /** The inflated layout; subclasses that reload pass it to initView again. */
    protected View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initToolbar(savedInstanceState);
        initListeners(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected void initToolbar(Bundle savedInstanceState) {
    }

    protected abstract void initListeners(Bundle savedInstanceState);

    public void showShortToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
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
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
