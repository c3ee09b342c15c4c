/*
 * Checks the staff's contract list, opened from the console's 合同管理 tile. It checks that a keyword
 * typed into the field narrows the list, that a row opens the contract's detail screen with its id
 * and number, and that an empty search shows a toast. The shared contracts helper does the
 * sign-in, the tile tap and the wait for the first load, so both tests start from the same two
 * rows.
 */
package com.oblevik.app.merchant_manager.manager.activity.contract;

import static com.oblevik.app.merchant_manager.MainLooper.idleUntil;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.row;
import static com.oblevik.app.merchant_manager.manager.StaffConsole.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.oblevik.app.merchant_manager.Finger;
import com.oblevik.app.merchant_manager.R;
import com.oblevik.app.merchant_manager.manager.StaffConsole;
import com.oblevik.app.merchant_manager.module.view.contract.newcontract.ContractDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The staff lists the market's contracts from the console's 合同管理 tile, finds one by keyword and opens it. */
@RunWith(RobolectricTestRunner.class)
public class ContractManagerActivityTest {

    /**
     * The area lists staff id 3, the id of StaffConsole.STAFF, which ties the staff member to the
     * area whose two contracts are shown.
     */
    @Rule
    public final Backend backend = new Backend().seed(StaffConsole.seed(
            "\"areas\": [{\"id\": 1, \"areaName\": \"A区蔬菜大厅\", \"staffIds\": [3], \"companyIds\": []}],"
            + " \"contracts\": [" + contract(1, "HT2026001", "A区12号摊位", "王建国", "正常") + ", "
            + contract(3, "HT2026003", "A区20号摊位", "孙丽", "待缴费") + "]"));

    /**
     * Builds a full contract row; only id, number, location, person and status vary, and every row
     * belongs to company 1 and area 1.
     */
    static String contract(int id, String number, String location, String person, String status) {
        return "{\"id\": " + id + ", \"contractNo\": \"" + number + "\", \"contractName\": \"摊位租赁合同\", \"companyId\": 1, \"areaId\": 1,"
                + " \"signTime\": \"2026-01-05\", \"contractStartTime\": \"2026-01-10\", \"contractEndTime\": \"2027-06-30\","
                + " \"rentLocation\": \"" + location + "\", \"responsiblePerson\": \"" + person + "\", \"responsibleMobile\": \"13800000001\","
                + " \"status\": \"" + status + "\", \"images\": []}";
    }

    private ContractManagerActivity contracts() throws InterruptedException {
        Intent tile = StaffConsole.tile(StaffConsole.open(), "合同管理");
        ContractManagerActivity contracts = Robolectric.buildActivity(ContractManagerActivity.class, tile).setup().get();
        RecyclerView list = contracts.findViewById(R.id.recycler);
        // The helper returns only after both seeded contracts are in the adapter, so a later count
        // of 1 can only come from the filter.
        idleUntil("the contracts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return contracts;
    }

    @Test
    public void theStaffFindsAContractByKeywordAndOpensIt() throws Exception {
        ContractManagerActivity contracts = contracts();
        RecyclerView list = contracts.findViewById(R.id.recycler);
        ((EditText) contracts.findViewById(R.id.mEd)).setText("孙丽");
        idleUntil("the contract found", () -> list.getAdapter().getItemCount() == 1);
        // row lays the list out at 1080×1920 first; without a layout, findViewByPosition finds no
        // row.
        View row = row(list, 0);
        assertEquals("A区20号摊位", text(row, R.id.address));
        assertEquals("待缴费", text(row, R.id.contractStatus));

        Finger.tap(row, "A区20号摊位");
        Intent detail = StaffConsole.next(contracts);
        assertEquals(ContractDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Both the id and the contract number are passed as string extras; contract 3 carries
        // HT2026003.
        assertEquals("3", detail.getStringExtra("contractId"));
        assertEquals("HT2026003", detail.getStringExtra("contractNo"));
    }

    @Test
    public void searchingWithNoKeywordAsksForOne() throws Exception {
        ContractManagerActivity contracts = contracts();
        // The keyword field is left empty, and the toast is read right after the tap without
        // idling.
        Finger.tap(contracts, "搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
