/*
 * Lets the user edit the workbench's frequent apps in two four-column grids. Tapping a frequent
 * app removes it and re-enables it in the all-apps grid. Tapping an enabled app in the all-apps
 * grid adds a copy of it to the frequent list. Both grids read the view model's observable lists,
 * and ListRefresher redraws a grid whenever its list changes, so edits go through the lists rather
 * than the adapters. Every edit is saved at once, and finish always returns RESULT_OK with the
 * frequent apps' keys in order, however the page is left.
 */
package com.drasazo.veldafen.module.workbench;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CommonUseRespBean;
import com.drasazo.veldafen.databinding.ActivityCommonUseAppBinding;
import com.drasazo.veldafen.databinding.ItemAllCommonUseLayoutBinding;
import com.drasazo.veldafen.databinding.ItemCommonUseAppLayoutBinding;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.workbench.viewmodel.CommonUseAppViewModel;
import com.drasazo.veldafen.util.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 编辑常用应用：上面是常用应用（点击移除），下面是全部应用（点击加入，最多 7 个）。每次修改即保存，返回时把常用应用的标识交给工作台。
 */
@AndroidEntryPoint
public class CommonUseAppActivity extends Hilt_CommonUseAppActivity<ActivityCommonUseAppBinding, CommonUseAppViewModel> {

    /**
     * Key of the result extra, which holds an ArrayList of app keys.
     */
    public static final String EXTRA_COMMON_USE_APP = "common_use_app";
    /**
     * Upper limit on frequent apps, checked only in addCommonUse.
     */
    private static final int MAX_COMMON_USE = 7;

    @Inject
    Repository repository;

    private BaseQuickAdapter<CommonUseRespBean.CommonUseBean, BaseDataBindingHolder<ItemCommonUseAppLayoutBinding>> commonUseAdapter;
    private BaseQuickAdapter<CommonUseRespBean.CommonUseBean, BaseDataBindingHolder<ItemAllCommonUseLayoutBinding>> allAdapter;

    /**
     * Started from a fragment so that the result is delivered back to that fragment.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), CommonUseAppActivity.class), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_use_app;
    }

    @Override
    public int getVariableId() {
        return BR.commonUseAppViewModel;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.toolBar.setTitle("常用应用");
        // The toolbar's back button goes through finish, so the result is set on that path too.
        binding.toolBar.setCommonToolBarClickListener(this::finish);

        // The adapter wraps the view model's list directly. Changes to that list show up here once
        // the adapter is notified.
        commonUseAdapter = new BaseQuickAdapter<CommonUseRespBean.CommonUseBean, BaseDataBindingHolder<ItemCommonUseAppLayoutBinding>>(
                R.layout.item_common_use_app_layout, viewModel.getCommonUseList()) {
            @Override
            protected void convert(@NonNull BaseDataBindingHolder<ItemCommonUseAppLayoutBinding> holder, CommonUseRespBean.CommonUseBean item) {
                ItemCommonUseAppLayoutBinding itemBinding = holder.getDataBinding();
                if (itemBinding != null) {
                    itemBinding.setVariable(BR.commonUseBean, item);
                    itemBinding.executePendingBindings();
                }
            }
        };
        commonUseAdapter.setOnItemClickListener((adapter, view, position) -> removeCommonUse(position));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(commonUseAdapter);

        allAdapter = new BaseQuickAdapter<CommonUseRespBean.CommonUseBean, BaseDataBindingHolder<ItemAllCommonUseLayoutBinding>>(
                R.layout.item_all_common_use_layout, viewModel.getAllCommonUseList()) {
            @Override
            protected void convert(@NonNull BaseDataBindingHolder<ItemAllCommonUseLayoutBinding> holder, CommonUseRespBean.CommonUseBean item) {
                ItemAllCommonUseLayoutBinding itemBinding = holder.getDataBinding();
                if (itemBinding != null) {
                    itemBinding.setVariable(BR.allCommonUseBean, item);
                    itemBinding.executePendingBindings();
                }
            }
        };
        allAdapter.setOnItemClickListener((adapter, view, position) -> addCommonUse(position));
        binding.allRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.allRecyclerView.setAdapter(allAdapter);

        // The callbacks are registered before the load starts, so the first load's list changes
        // redraw both grids.
        viewModel.getCommonUseList().addOnListChangedCallback(new ListRefresher(commonUseAdapter));
        viewModel.getAllCommonUseList().addOnListChangedCallback(new ListRefresher(allAdapter));
        viewModel.loadCommonUseApps();
    }

    private void removeCommonUse(int position) {
        // Guards against stale positions, such as a second tap on a cell that has already been
        // removed.
        if (position < 0 || position >= viewModel.getCommonUseList().size()) {
            return;
        }
        CommonUseRespBean.CommonUseBean removed = viewModel.getCommonUseList().remove(position);
        // Every all-apps entry with the removed key is re-enabled, so the app can be added again.
        for (CommonUseRespBean.CommonUseBean bean : viewModel.getAllCommonUseList()) {
            if (TextUtils.equals(bean.getAppKey(), removed.getAppKey())) {
                bean.setCanAdd(true);
            }
        }
        // The canAdd flags change on beans that stay in the list, which the list callback cannot
        // see. The all-apps grid is therefore redrawn by hand.
        allAdapter.notifyDataSetChanged();
        viewModel.saveCommonUseApps("已移除");
    }

    private void addCommonUse(int position) {
        if (position < 0 || position >= viewModel.getAllCommonUseList().size()) {
            return;
        }
        CommonUseRespBean.CommonUseBean bean = viewModel.getAllCommonUseList().get(position);
        // An app already in the frequent list is disabled, and tapping it does nothing.
        if (!bean.getCanAdd()) {
            return;
        }
        // For example, with 7 frequent apps, tapping an eighth shows "最多添加7个常用应用" and changes
        // nothing.
        if (viewModel.getCommonUseList().size() >= MAX_COMMON_USE) {
            ToastUtils.showPureTextToast("最多添加" + MAX_COMMON_USE + "个常用应用");
            return;
        }
        // The flag is cleared only after the limit check, so a refused add leaves the app addable.
        bean.setCanAdd(false);
        // Adds a new bean holding only the key and canAdd false, not the all-apps bean itself.
        viewModel.getCommonUseList().add(new CommonUseRespBean.CommonUseBean(bean.getAppKey(), false));
        // Only this cell changes in the all-apps grid. The frequent grid redraws through its list
        // callback.
        allAdapter.notifyItemChanged(position);
        viewModel.saveCommonUseApps("已添加");
    }

    @Override
    public void finish() {
        // Keys are collected in list order. An empty list gives an empty ArrayList, still returned
        // with RESULT_OK.
        ArrayList<String> keys = new ArrayList<>();
        for (CommonUseRespBean.CommonUseBean bean : viewModel.getCommonUseList()) {
            keys.add(bean.getAppKey());
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_COMMON_USE_APP, keys);
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }

    /**
     * 列表内容变化时刷新对应的适配器
     */
    private static class ListRefresher extends ObservableList.OnListChangedCallback<ObservableList<CommonUseRespBean.CommonUseBean>> {
        /**
         * The adapter whose grid is redrawn whenever the observed list changes.
         */
        private final BaseQuickAdapter<?, ?> adapter;

        ListRefresher(BaseQuickAdapter<?, ?> adapter) {
            this.adapter = adapter;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onChanged(ObservableList<CommonUseRespBean.CommonUseBean> sender) {
            // Every kind of change redraws the whole grid; the range arguments are ignored.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<CommonUseRespBean.CommonUseBean> sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList<CommonUseRespBean.CommonUseBean> sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList<CommonUseRespBean.CommonUseBean> sender, int fromPosition, int toPosition, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<CommonUseRespBean.CommonUseBean> sender, int positionStart, int itemCount) {
            onChanged(sender);
        }
    }
}
