/*
 * Shows a paged list of consult records with pull-to-refresh and load-more, and hands the loading
 * to ConsultDetailViewModel. initView passes the intent to the view model, wires up the refresh
 * layout and starts the first load. The view model's finish-refresh and finish-load-more signals
 * then stop the matching spinner and decide whether further pages may be requested. A refresh sets
 * loadMode to 1 and resets the page index, a load-more sets loadMode to 2 and keeps the index, and
 * a returning result with request code 2 and RESULT_OK repeats the refresh steps.
 */
package com.drasazo.veldafen.module.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseActivity;
import com.drasazo.veldafen.databinding.ActivityConsultDetailBinding;
import com.drasazo.veldafen.module.patient.viewmodel.ConsultDetailViewModel;
import com.drasazo.veldafen.util.ListUtils;

import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 咨询记录详情
 */
public class ConsultDetailActivity extends BaseActivity<ActivityConsultDetailBinding, ConsultDetailViewModel> {

    @Override
    public int getVariableId() {
        return 109;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_consult_detail;
    }

    /**
     * A null state is treated as false before it reaches the refresh layout. The refresh and load-more callbacks
     * differ only in the call that follows.
     */
    private void updateRefreshState(Boolean state) {
        binding.refreshLayout.setEnableLoadMore(Boolean.TRUE.equals(state));
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Same as updateRefreshState, but ends the load-more animation instead; a false or null state
     * turns off further paging.
     */
    private void updateLoadMoreState(Boolean state) {
        binding.refreshLayout.setEnableLoadMore(Boolean.TRUE.equals(state));
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新
        viewModel.getUiChange().getFinishRefresh().observe(this, this::updateRefreshState);
        //加载
        viewModel.getUiChange().getFinishLoadMore().observe(this, this::updateLoadMoreState);

    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // parseIntent runs only when an intent is present, but the first loadConsults below runs
        // in either case.
        if (getIntent() != null) {
            viewModel.parseIntent(getIntent());
        }
        binding.titleBar.setCommonToolBarClickListener(this::finish);


        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Mode 1 together with a reset page index restarts from the first page. Load-more
                // is switched back on because an earlier page may have turned it off.
                viewModel.loadMode = 1;
                viewModel.resetPageIndex();
                viewModel.loadConsults();
                binding.refreshLayout.setEnableLoadMore(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Mode 2 leaves the page index unchanged, so the view model continues from where
                // the previous load ended.
                viewModel.loadMode = 2;
                viewModel.loadConsults();
            }
        });

        // The page status is set before the first load, which starts without any pull gesture from
        // the user.
        viewModel.setPageStatus(1);
        viewModel.loadConsults();

    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Exposes the view model's UI state object to the layout under binding variable id 55.
        binding.setVariable(55, viewModel.getUiChange().getUiState());
    }


    /**
     * 权限注入 隐藏列表项中给定 id 的控件
     *
     * @param viewIds 需要隐藏的控件 id
     */
    public void injectLayoutPermission(List<Integer> viewIds) {

        if (ListUtils.isEmpty(viewIds)) {
            return;
        }

        // The hiding runs every time a row is attached, so recycled rows are hidden again when
        // they come back. Each call to this method adds one more listener.
        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                for (Integer id : viewIds) {
                    View idView = view.findViewById(id);
                    // A row that has no view with a given id is skipped for that id.
                    if (Objects.nonNull(idView)) {
                        idView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });
    }

    @Override
    public ConsultDetailViewModel createViewModel() {
        return ViewModelProviders.of(this)
                .get(ConsultDetailViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result that is not RESULT_OK, leaves the list as it is.
        if (requestCode == 2
                && resultCode == RESULT_OK) {
            viewModel.loadMode = 1;
            viewModel.resetPageIndex();
            viewModel.loadConsults();
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

}
