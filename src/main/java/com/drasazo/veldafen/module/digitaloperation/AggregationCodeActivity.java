package com.drasazo.veldafen.module.digitaloperation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.AggregationCodeRespBean;
import com.drasazo.veldafen.databinding.ActivityAggregationCodeBinding;
import com.drasazo.veldafen.databinding.ItemAggregationCodeLayoutBinding;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.AggregationCodeViewModel;
import com.drasazo.veldafen.util.ObservableListUtil;

/**
 * 聚合码收款：一个时间段内按收款方式汇总的交易；点一种方式看它的交易明细
 */
public class AggregationCodeActivity extends BaseCommonActivity<ActivityAggregationCodeBinding, AggregationCodeViewModel> {

    private String startTime;
    private String endTime;

    /**
     * @param startTime 时间段开始，yyyy-MM-dd HH:mm:ss
     * @param endTime   时间段结束，yyyy-MM-dd HH:mm:ss
     */
    public static void start(Context context, String startTime, String endTime) {
        Intent intent = new Intent(context, AggregationCodeActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aggregation_code;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        BaseQuickAdapter<AggregationCodeRespBean.UnionTradeSummary, BaseDataBindingHolder<ItemAggregationCodeLayoutBinding>> adapter =
                new BaseQuickAdapter<AggregationCodeRespBean.UnionTradeSummary, BaseDataBindingHolder<ItemAggregationCodeLayoutBinding>>(
                        R.layout.item_aggregation_code_layout, viewModel.getSummaries()) {
                    @Override
                    protected void convert(@NonNull BaseDataBindingHolder<ItemAggregationCodeLayoutBinding> holder, AggregationCodeRespBean.UnionTradeSummary item) {
                        ItemAggregationCodeLayoutBinding itemBinding = holder.getDataBinding();
                        if (itemBinding != null) {
                            itemBinding.setUnionTradeSummary(item);
                            itemBinding.executePendingBindings();
                        }
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            AggregationCodeRespBean.UnionTradeSummary summary = viewModel.getSummaries().get(position);
            if (!summary.getHideDetail()) {
                AggregationCodeDetailActivity.start(this, startTime, endTime, summary.getId());
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        viewModel.getSummaries().addOnListChangedCallback(new ObservableListUtil<>(adapter));
        viewModel.getLoadFinished().observe(this, success -> binding.refreshLayout.finishRefresh());
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.load(startTime, endTime));
        viewModel.load(startTime, endTime);
    }
}
