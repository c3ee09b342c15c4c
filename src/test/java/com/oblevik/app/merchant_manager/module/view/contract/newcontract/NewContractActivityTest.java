/*
 * Tests the owner's contract list, opened from the merchant console's "我的合同" tile. The list shows
 * only his company's contracts and narrows them by status and by signing time. pick opens a
 * filter's popup list and clicks the matching entry, and numbers reads the contract numbers shown,
 * which the waits compare after each change. Finally a row's "查看" starts the contract detail with
 * the contract id as an extra.
 */
package com.oblevik.app.merchant_manager.module.view.contract.newcontract;

import static com.oblevik.app.merchant_manager.MainLooper.field;
import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.MerchantConsole;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.Screens;
import com.oblevik.app.merchant_manager.module.view.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import backend.Backend;

/** The merchant's contracts: the owner's company's contracts, by status and by signing time. */
@RunWith(RobolectricTestRunner.class)
public class NewContractActivityTest {

    /**
     * Contracts 1 and 2 belong to company 1, the owner's, signed 2 and 9 months ago. Contract 3
     * belongs to company 2 and should never be listed.
     */
    @Rule
    public final Backend backend = new Backend().seed("{" + MerchantConsole.USERS + ", \"contracts\": ["
            + contract(1, 1, 2, "正常") + ", " + contract(2, 1, 9, "即将到期") + ", " + contract(3, 2, 1, "即将到期") + "]}");

    /** A contract of the company signed the given months ago. */
    private static String contract(int id, int companyId, int monthsAgo, String status) {
        // Dates count back from today, so the half-year filter splits the same way on any run: 2
        // months falls inside, 9 outside. "HT00" + id gives "HT001" for id 1.
        return "{\"id\": " + id + ", \"contractNo\": \"HT00" + id + "\", \"contractName\": \"摊位租赁合同\", \"companyId\": " + companyId
                + ", \"signTime\": \"" + LocalDate.now().minusMonths(monthsAgo) + "\", \"status\": \"" + status + "\"}";
    }

    @Test
    public void theOwnerFiltersHisContractsByStatusAndSigningTime() throws Exception {
        MainActivity main = MerchantConsole.open("13800000001");
        MerchantConsole.tile(main, "我的合同");
        NewContractActivity contracts = Screens.started(main, NewContractActivity.class);
        assertEquals("全部", ((TextView) contracts.findViewById(R.id.spinner_time)).getText().toString());
        // Unfiltered, both of company 1's contracts show, in id order.
        idleUntil("the company's contracts", () -> numbers(contracts).equals(List.of("合同号: HT001", "合同号: HT002")));

        pick(contracts, R.id.spinner_status, "即将到期");
        // Only contract 2 has the status "即将到期".
        idleUntil("the contracts running out", () -> numbers(contracts).equals(List.of("合同号: HT002")));
        assertEquals("—即将到期—", ((TextView) contracts.findViewById(R.id.mTv_statu)).getText().toString());
        pick(contracts, R.id.spinner_time, "近半年");
        // Contract 2 was signed 9 months ago, so a half-year limit leaves nothing.
        idleUntil("none signed in half a year", () -> numbers(contracts).isEmpty());
        pick(contracts, R.id.spinner_status, "全部");
        // Any status within half a year leaves contract 1, signed 2 months ago.
        idleUntil("all signed in half a year", () -> numbers(contracts).equals(List.of("合同号: HT001")));

        Finger.tap(((RecyclerView) contracts.findViewById(R.id.mLv)).getChildAt(0), "查看");
        Intent detail = shadowOf(contracts).getNextStartedActivity();
        assertEquals(ContractDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels as a string extra.
        assertEquals("1", detail.getStringExtra("contractId"));
    }

    /** Opens the filter's drop-down and picks the entry. */
    private static void pick(NewContractActivity contracts, int filter, String entry) {
        Finger.tap(contracts, filter);
        // The filters belong to the first fragment, whose popup window is a private field read by
        // reflection.
        Object fragment = contracts.getSupportFragmentManager().getFragments().get(0);
        ListView entries = (ListView) ((PopupWindow) field(fragment, "mSpinerPopWindow")).getContentView();
        // Clicks every entry equal to the given text. With no match nothing is clicked, and the
        // list is not checked here.
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (entry.equals(entries.getAdapter().getItem(i))) {
                // No row view is passed, and the position doubles as the id.
                entries.performItemClick(null, i, i);
            }
        }
    }

    /** The contract numbers the list shows. */
    private static List<String> numbers(NewContractActivity contracts) {
        // Each row's mTv_deadline text holds "合同号: " followed by the contract number.
        return MerchantConsole.texts(contracts.findViewById(R.id.mLv), R.id.mTv_deadline);
    }
}
