/*
 * Shows the person's missed clock-in requests in a list whose rows belong to the view model's
 * paging source. initView wires that source to the refresh layout, builds an adapter over the same
 * data list, and redraws the whole list whenever the view model reports a finished load. Tapping a
 * row opens the detail screen for that record's id, and every resume asks the source to refresh.
 */
package com.drasazo.veldafen.module.attendance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.ReClockInRecordRespBean;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.databinding.ActivityReclockInListBinding;
import com.drasazo.veldafen.databinding.ItemReclockInListBinding;
import com.drasazo.veldafen.module.attendance.viewmodel.ReClockInListViewModel;

/**
 * The missed clock-in requests this person made, newest first, paged; a row opens its detail.
 */
public class ReClockInListActivity extends BaseCommonActivity<ActivityReclockInListBinding, ReClockInListViewModel> {

    /**
     * Holds no rows of its own: it reads the listSceneAdapter's data list directly, so it only
     * needs a redraw after that list changes.
     */
    private BaseQuickAdapter<ReClockInRecordRespBean, BaseDataBindingHolder<ItemReclockInListBinding>> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reclock_in_list;
    }

    @Override
    public int getVariableId() {
        return BR.reClockInListViewModel;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolbar.setTitle("补卡记录");
        binding.toolbar.setCommonToolBarClickListener(this::finish);
        // Runs before the adapter is built, because the adapter takes listSceneAdapter's data list
        // as its backing list.
        viewModel.setupListAdapter(this, binding.smartRefreshLayout);
        adapter = new BaseQuickAdapter<ReClockInRecordRespBean, BaseDataBindingHolder<ItemReclockInListBinding>>(
                R.layout.item_reclock_in_list, viewModel.listSceneAdapter.getData()) {
            @Override
            protected void convert(@NonNull BaseDataBindingHolder<ItemReclockInListBinding> holder, ReClockInRecordRespBean item) {
                ItemReclockInListBinding itemBinding = holder.getDataBinding();
                // A null binding leaves the row unbound instead of throwing.
                if (itemBinding != null) {
                    itemBinding.setRecord(item);
                    // Binds immediately rather than on the next frame, so a reused row never shows
                    // the previous record.
                    itemBinding.executePendingBindings();
                }
            }
        };
        // The clicked position indexes the shared list, and the record's id selects the detail to
        // open.
        adapter.setOnItemClickListener((a, view, position) ->
                ReClockInDetailActivity.start(this, adapter.getItem(position).getId(), false));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // hasData is ignored: every finished load, even an empty one, redraws all rows, because
        // the source may have cleared the list or appended to it.
        viewModel.getLoaded().observe(this, hasData -> adapter.notifyDataSetChanged());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A request withdrawn on the detail screen shows its new state on return.
        viewModel.listSceneAdapter.refresh(null);
    }
}
