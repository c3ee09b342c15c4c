package com.oblevik.app.merchant_manager;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;

import android.support.v7.widget.RecyclerView;
import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.module.bean.main.ProdctBean;
import com.oblevik.app.merchant_manager.module.newAppView.NewHomeActivity;
import com.oblevik.app.merchant_manager.module.view.main.activity.MainActivity;
import com.oblevik.app.merchant_manager.module.view.main.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

/** Test helper of the merchant console: its start rows, the way in, and its tiles. */
public final class MerchantConsole {

    /** The owner 13800000001 and the employee 13800000004 of company 1, the rows each merchant test starts from. */
    public static final String USERS = "\"users\": ["
            + "{\"id\": 1, \"mobile\": \"13800000001\", \"password\": \"123456\", \"name\": \"王建国\", \"identities\": [\"商户负责人\"],"
            + " \"beStaff\": false, \"rights\": {\"merchant\": true}, \"companyId\": 1, \"deptId\": 0},"
            + "{\"id\": 4, \"mobile\": \"13800000004\", \"password\": \"123456\", \"name\": \"孙丽\", \"identities\": [\"商户员工\"],"
            + " \"beStaff\": false, \"rights\": {\"merchant\": true}, \"companyId\": 1, \"deptId\": 0}],"
            + " \"companies\": [{\"id\": 1, \"companyName\": \"建国蔬菜批发行\", \"legalPerson\": \"王建国\", \"businessScope\": \"蔬菜批发\","
            + " \"registerAddress\": \"新发地路1号\", \"areaId\": 1, \"areaName\": \"蔬菜一区\", \"filedTypeId\": 1, \"filedTypeName\": \"蔬菜\","
            + " \"emergencyContract\": \"王建华\", \"contractMobile\": \"13800000011\", \"detailAddress\": \"A12号\", \"headUserId\": 1}]";

    private MerchantConsole() {
    }

    /** Signs the user in and opens the merchant home from XFDFragment's shop-manager tile, as the app does. */
    public static MainActivity open(String mobile) throws InterruptedException {
        NewHomeActivity home = Screens.home(mobile, "123456");
        idleUntil("the shop-manager tile", () -> home.findViewById(R.id.shopManager).getVisibility() == View.VISIBLE);
        Finger.tap(home, R.id.shopManager);
        return Screens.started(home, MainActivity.class);
    }

    /** Signs the user in and opens the screen that the named tile of the merchant home starts. */
    public static <T extends Activity> T tile(String mobile, String name, Class<T> type) throws InterruptedException {
        MainActivity main = open(mobile);
        tile(main, name);
        return Screens.started(main, type);
    }

    /** Taps the named tile of the merchant home. */
    @SuppressWarnings("unchecked")
    public static void tile(MainActivity main, String name) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        for (View page : (List<View>) field(home, "viewPagerList")) {
            GridView grid = (GridView) page;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (name.equals(((ProdctBean) grid.getAdapter().getItem(i)).getName())) {
                    grid.performItemClick(null, i, i);
                    return;
                }
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The texts of the view with the id in the rows of the list, laid out tall enough to show every row. */
    public static List<String> texts(RecyclerView list, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
