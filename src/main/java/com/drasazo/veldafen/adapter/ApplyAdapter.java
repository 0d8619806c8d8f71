/*
 * Binds a list of ApplyRespBean items to a RecyclerView through BaseQuickAdapter, with each row
 * inflated from the layout resource id given to the constructor and then handed to convert.
 */
package com.drasazo.veldafen.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drasazo.veldafen.bean.ApplyRespBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ApplyAdapter extends BaseQuickAdapter<ApplyRespBean, BaseViewHolder> {

    public ApplyAdapter(int layoutResId, @Nullable List<ApplyRespBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ApplyRespBean bean) {

    }
}
