/*
 * Presenter contract for repair areas, repair details and per-area repair lists.
 */
package com.oblevik.app.merchant_manager.manager.presenter;

public interface RepairePresenter {

    void showAreaByStaffId(String token);

    void repaireInfo(String token, Long id);

    void showRepaireByAreaId(String token, Long areaId);
}
