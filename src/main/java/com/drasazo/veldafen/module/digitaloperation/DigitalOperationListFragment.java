package com.drasazo.veldafen.module.digitaloperation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.bean.DigitalOperationMonthRespBean;
import com.drasazo.veldafen.databinding.FragmentDigitalOperationListBinding;
import com.drasazo.veldafen.databinding.ItemDigitalOperationListBinding;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationFragmentListViewModel;
import com.drasazo.veldafen.util.ObservableListUtil;

/**
 * 一种经营报告的列表；点一份报告打开它的 H5 页面
 */
public class DigitalOperationListFragment extends BaseCommonFragment<FragmentDigitalOperationListBinding, DigitalOperationFragmentListViewModel> {

    private static final String KEY_REPORT_TYPE = "report_type";
    private static final String WEEKLY_REPORT_PAGE = "/number-charts/weeklyReport";
    private static final String QUARTER_REPORT_PAGE = "/number-charts/quarterReport";

    private String reportType;

    public static DigitalOperationListFragment newInstance(String reportType) {
        DigitalOperationListFragment fragment = new DigitalOperationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_REPORT_TYPE, reportType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_digital_operation_list;
    }

    @Override
    public int getVariableId() {
        return 49;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        reportType = getArguments() != null ? getArguments().getString(KEY_REPORT_TYPE) : null;
        BaseQuickAdapter<DigitalOperationMonthRespBean, BaseDataBindingHolder<ItemDigitalOperationListBinding>> adapter =
                new BaseQuickAdapter<DigitalOperationMonthRespBean, BaseDataBindingHolder<ItemDigitalOperationListBinding>>(
                        R.layout.item_digital_operation_list, viewModel.getReports()) {
                    @Override
                    protected void convert(@NonNull BaseDataBindingHolder<ItemDigitalOperationListBinding> holder, DigitalOperationMonthRespBean item) {
                        ItemDigitalOperationListBinding itemBinding = holder.getDataBinding();
                        if (itemBinding != null) {
                            itemBinding.setViewModel(item);
                            itemBinding.executePendingBindings();
                        }
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> openReport(viewModel.getReports().get(position)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        viewModel.getReports().addOnListChangedCallback(new ObservableListUtil<>(adapter));
    }

    /**
     * 每次回到这一页都重新加载，已读状态随之更新
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null && reportType != null) {
            viewModel.load(reportType);
        }
    }

    private void openReport(DigitalOperationMonthRespBean report) {
        String page = "quarter".equals(report.getReportType()) || "year".equals(report.getReportType())
                ? QUARTER_REPORT_PAGE : WEEKLY_REPORT_PAGE;
        DigitalOperationH5Activity.launchWithReport(requireContext(), page, report.getId());
    }
}
