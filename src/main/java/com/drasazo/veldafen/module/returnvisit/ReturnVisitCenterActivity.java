/*
 * Hosts the return visit centre list. It attaches the view model's paging adapter to the
 * pull-to-refresh layout, selects the first tab, and binds the loading state event as variable 76
 * so the layout can show it. When the detail page comes back with RESULT_OK, the list is reloaded
 * from the start and the counts are fetched again.
 */
package com.drasazo.veldafen.module.returnvisit;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.ActivityReturnVisitCenterBinding;
import com.drasazo.veldafen.module.returnvisit.viewmodel.ReturnVisitCenterViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 回访中心（工作台进入）
 */
@AndroidEntryPoint
public class ReturnVisitCenterActivity extends Hilt_ReturnVisitCenterActivity<ActivityReturnVisitCenterBinding, ReturnVisitCenterViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_visit_center;
    }

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolbar.setCommonToolBarClickListener(this::finish);
        viewModel.getPagingAdapter().bindRefreshLayout(this, binding.refreshLayout, false);
        viewModel.selectTab(0);
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        binding.setVariable(76, viewModel.getEvents().getLoadingStateEvent());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail page reports RESULT_OK when it goes back, after a deletion or a recorded visit.
        if (requestCode == ReturnVisitCenterViewModel.REQUEST_DETAIL && resultCode == RESULT_OK) {
            // Both the list and the counts are refreshed, so they stay in step after a change made
            // on the detail page.
            viewModel.getPagingAdapter().refreshData(null);
            viewModel.loadCounts();
        }
    }
}
