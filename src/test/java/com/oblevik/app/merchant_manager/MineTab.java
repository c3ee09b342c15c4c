package com.oblevik.app.merchant_manager;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;

import android.widget.TextView;

import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.view.mine.IdTabActivity;
import com.oblevik.app.merchant_manager.module.view.mine.PersonInfoActivity;

/** Test helper: the home's mine tab of a signed-in user, and the profile and identity screens it leads to. */
public final class MineTab {

    private MineTab() {
    }

    /** Signs the user in (password 123456) and opens the mine tab of the home. */
    public static NewHomeActivity open(String mobile) throws InterruptedException {
        NewHomeActivity home = SignIn.home(mobile, "123456");
        Finger.tap(home, "我的");
        idleUntil("the mine tab", () -> home.findViewById(R.id.mineLl) != null);
        return home;
    }

    /** Taps the user's name on the mine tab: the profile, once it shows the phone. */
    public static PersonInfoActivity profile(NewHomeActivity home) throws InterruptedException {
        TextView name = home.findViewById(R.id.myName);
        idleUntil("the user's name", () -> name.getText().length() > 0);
        Finger.tap(name);
        PersonInfoActivity info = NextScreen.open(home, PersonInfoActivity.class);
        idleUntil("the profile", () -> ((TextView) info.findViewById(R.id.mTv_phone)).getText().length() > 0);
        return info;
    }

    /** Profile → identity row → the identity tile given → confirm: the screen that adds the identity comes next. */
    public static IdTabActivity addIdentity(String mobile, int tile) throws InterruptedException {
        PersonInfoActivity info = profile(open(mobile));
        Finger.tap(info, "身份");
        IdTabActivity tabs = NextScreen.open(info, IdTabActivity.class);
        Finger.tap(tabs, tile);
        Finger.tap(tabs, "确定");
        return tabs;
    }
}
