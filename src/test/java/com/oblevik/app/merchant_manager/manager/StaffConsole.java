package com.oblevik.app.merchant_manager.manager;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.SignIn;
import com.oblevik.app.merchant_manager.manager.fragment.ManagerHomeFragment;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.newAppView.view.XFDFragment;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** Test helper: the staff member (13800000003) signs in and opens the staff console from the home's tiles. */
public final class StaffConsole {

    /** The tables that the sign-in and home need (the staff member, a price category) and the test's own, "\"table\": [rows…]" joined by commas. */
    public static String seed(String tables) {
        return "{\"users\": [" + STAFF + "], \"categories\": [{\"vegetableCollectionId\": \"1\", \"vegetableCollectionName\": \"叶菜类\"}], "
                + tables + "}";
    }

    /** The staff member's user row, with the console's module rights and the tables' staff id 3. */
    public static final String STAFF = "{\"id\": 3, \"mobile\": \"13800000003\", \"password\": \"123456\", \"name\": \"赵敏\","
            + " \"identities\": [\"市场员工\"], \"beStaff\": true, \"rights\": {\"merchant\": true}, \"modules\": [\"management\", \"gate\"]}";

    private StaffConsole() {
    }

    /** Signs in and taps the home's tile (R.id.shopManager or R.id.inDoorRl) once the module rights are in; the screen it starts. */
    public static <T extends Activity> T fromHome(int tile, Class<T> screen) throws InterruptedException {
        NewHomeActivity home = SignIn.home("13800000003", "123456");
        XFDFragment xfd = (XFDFragment) field(home, "xfdFragment");
        idleUntil("the module rights", () -> (Boolean) field(xfd, tile == R.id.shopManager ? "showManneger" : "showIndoor"));
        Finger.tap(home, tile);
        return Robolectric.buildActivity(screen, next(home)).setup().get();
    }

    /** The console (ManagerActivity) as the shop-manager tile opens it. */
    public static ManagerActivity open() throws InterruptedException {
        return fromHome(R.id.shopManager, ManagerActivity.class);
    }

    /** Taps a tile of the console's home by its name; the intent it starts. */
    public static Intent tile(ManagerActivity console, String name) {
        ManagerHomeFragment home = (ManagerHomeFragment) console.getSupportFragmentManager().getFragments().get(0);
        List<String> names = Arrays.asList((String[]) field(home, "proName"));
        GridView grid = (GridView) ((List<?>) field(home, "viewPagerList")).get(0);
        grid.performItemClick(null, names.indexOf(name), 0);
        return next(console);
    }

    /** The list (by its id) of the screen's page of the class, once the page has its view; else null. */
    public static RecyclerView pageList(FragmentActivity screen, Class<? extends Fragment> page, int id) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(id);
            }
        }
        return null;
    }

    /** A list's row at the position, laid out as a screen would show it. */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Lays a view out at a phone's size, as the screen's first frame would. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The text of a view of a row or screen. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The next activity the screen started, following it as the app built it. */
    public static Intent next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing started by " + activity.getClass().getSimpleName());
        }
        return next;
    }
}
