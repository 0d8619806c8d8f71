package com.drasazo.veldafen.module.attendance.viewmodel;

/**
 * Requests this approver passed or rejected, and those the applicant withdrew.
 */
public class ApprovedViewModel extends ApproveListViewModel {

    @Override
    protected int[] statusList() {
        return new int[]{1, 2, 3};
    }
}
