/*
 * Shows the pending-request list in batch mode, where a tap toggles the row's selection instead of
 * opening the request. The shared adapter wires the view model's pager, list and filters, and the
 * first page is requested only after that setup.
 */
package com.drasazo.veldafen.module.attendance;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityApproveBatchDisposeBinding;
import com.drasazo.veldafen.module.attendance.viewmodel.ApproveBatchDisposeViewModel;

/**
 * Batch approval: tick pending requests, then pass or reject them together.
 */
public class ApproveBatchDisposeActivity extends BaseCommonActivity<ActivityApproveBatchDisposeBinding, ApproveBatchDisposeViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_batch_dispose;
    }

    @Override
    public int getVariableId() {
        return BR.approveBatchDisposeViewModel;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setTitle("批量审批");
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        // A one-element array lets the click lambda reach the adapter, which attach returns only
        // after the lambda is created.
        ApproveListAdapter[] adapter = new ApproveListAdapter[1];
        adapter[0] = ApproveListAdapter.attach(this, viewModel, binding.recyclerView, binding.refreshLayout,
                binding.applicantTextView, binding.applicantDateTextView, (record, position) -> {
                    record.setSelected(!record.getSelected());
                    // Only the tapped row is redrawn, so its selection mark updates without
                    // rebinding the whole list.
                    adapter[0].notifyItemChanged(position);
                });
        // Refreshing after attach means the loaded observer and the adapter exist before any data
        // arrives.
        viewModel.pager.refresh(null);
    }
}
