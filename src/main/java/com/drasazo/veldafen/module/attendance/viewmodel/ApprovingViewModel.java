package com.drasazo.veldafen.module.attendance.viewmodel;

/**
 * Requests waiting for this approver's decision.
 */
public class ApprovingViewModel extends ApproveListViewModel {

    @Override
    protected int[] statusList() {
        return new int[]{0};
    }

    public boolean isCanFilter() {
        return true;
    }
}
