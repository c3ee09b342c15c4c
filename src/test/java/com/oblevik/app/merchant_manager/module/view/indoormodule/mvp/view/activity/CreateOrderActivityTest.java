package com.oblevik.app.merchant_manager.module.view.indoormodule.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.module.view.indoormodule.bean.IdBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** Job 58: the goods lines of the order form are picked in SelectVarietyActivity and come back by line. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {

    @Test
    public void goodsLinesTakeThePickedVarietyByLine() {
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.click).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(SelectVarietyActivity.class.getName(), pick.getComponent().getClassName());
        assertNull(pick.getStringExtra("pos"));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "白菜").putExtra("id", 7));
        assertEquals("白菜", ((TextView) activity.findViewById(R.id.type_name)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rl_add_click).performClick();
        RecyclerView rc = activity.findViewById(R.id.categoryRc);
        rc.measure(0, 0);
        rc.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rc.getAdapter().getItemCount());
        rc.getChildAt(0).findViewById(R.id.select_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick2 = shadow.getNextStartedActivity();
        assertEquals("0", pick2.getStringExtra("pos"));
        ArrayList<IdBean> chosen = pick2.getParcelableArrayListExtra("idlist");
        assertEquals(7, chosen.get(0).getId());
        shadow.receiveResult(pick2, Activity.RESULT_OK, new Intent().putExtra("name", "土豆").putExtra("id", 9).putExtra("pos", "0"));
        rc.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("土豆", ((EditText) rc.getChildAt(0).findViewById(R.id.type_name)).getText().toString());
    }
}
