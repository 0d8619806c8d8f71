/*
 * Shows the requests waiting for this approver through the shared list adapter. A tap opens the
 * leave detail when the attendance type is 1 and the clock-in detail otherwise. Both are opened
 * with true, where the decided tab passes false.
 */
package com.drasazo.veldafen.module.attendance;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.databinding.FragmentApprovingBinding;
import com.drasazo.veldafen.module.attendance.viewmodel.ApprovingViewModel;

/**
 * Requests waiting for this approver; a row opens the request with its pass and reject buttons.
 */
public class ApprovingFragment extends BaseCommonFragment<FragmentApprovingBinding, ApprovingViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_approving;
    }

    @Override
    public int getVariableId() {
        return BR.approvingViewModel;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The view lifecycle owner scopes the observers to this fragment's view. Here the time
        // text is the one that displays the chosen day filter.
        ApproveListAdapter.attach(getViewLifecycleOwner(), viewModel, binding.recyclerView, binding.refreshLayout,
                binding.applicantTextView, binding.timeTextView, (record, position) -> {
                    if (record.getAttendanceType() == 1) {
                        VacationDetailActivity.start(requireContext(), record.getId(), true);
                    } else {
                        ReClockInDetailActivity.start(requireContext(), record.getId(), true);
                    }
                });
    }

    @Override
    public void onResume() {
        // The hide and show tab switch does not reach onResume, so this refresh fires when the
        // activity comes back to the front.
        super.onResume();
        // A request decided on its detail screen leaves this list on return.
        viewModel.pager.refresh(null);
    }
}
