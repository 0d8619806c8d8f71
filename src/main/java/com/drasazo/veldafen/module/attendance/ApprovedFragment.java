/*
 * Shows decided and withdrawn requests through the shared list adapter. A tap opens the leave
 * detail when the attendance type is 1 and the clock-in detail otherwise. Both are opened with
 * false, where the pending tab passes true.
 */
package com.drasazo.veldafen.module.attendance;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.databinding.FragmentApprovedLayoutBinding;
import com.drasazo.veldafen.module.attendance.viewmodel.ApprovedViewModel;

/**
 * Requests this approver has decided, and those withdrawn; a row opens the request.
 */
public class ApprovedFragment extends BaseCommonFragment<FragmentApprovedLayoutBinding, ApprovedViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approved_layout;
    }

    @Override
    public int getVariableId() {
        return BR.approvedViewModel;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Tying the observers to the view lifecycle owner stops them when the view is destroyed
        // and keeps them from being added twice when the view is rebuilt.
        ApproveListAdapter.attach(getViewLifecycleOwner(), viewModel, binding.recyclerView, binding.refreshLayout,
                binding.applicantTextView, binding.dateTextView, (record, position) -> {
                    if (record.getAttendanceType() == 1) {
                        VacationDetailActivity.start(requireContext(), record.getId(), false);
                    } else {
                        ReClockInDetailActivity.start(requireContext(), record.getId(), false);
                    }
                });
    }

    @Override
    public void onResume() {
        // Switching tabs with hide and show does not call onResume, so this refresh runs on
        // returning to the screen, not on a tab change.
        super.onResume();
        // A request decided on the other tab shows here on return.
        viewModel.pager.refresh(null);
    }
}
