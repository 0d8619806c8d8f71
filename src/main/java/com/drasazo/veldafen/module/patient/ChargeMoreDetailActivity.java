/*
 * Shows a charge record's disposal lines side by side in a horizontal RecyclerView, with a fixed
 * column of field labels on the left. The labels come from PROJECT_NAMES, which is also passed to
 * the adapter, so each label lines up with the matching value in every line. When one line's inner
 * scroll view moves, the adapter reports the offset and syncRows moves every attached line to it.
 * The record arrives through start() as a Serializable under "extra".
 */
package com.drasazo.veldafen.module.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.ChargeMoreDetailAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.ChargeRecordRespBean;
import com.drasazo.veldafen.databinding.ActivityChargeMoreDetailBinding;
import com.drasazo.veldafen.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 收费明细：每个处置项目一行，各行按同一组字段名列出金额、数量、人员等，字段名列在顶部
 */
public class ChargeMoreDetailActivity extends BaseCommonActivity<ActivityChargeMoreDetailBinding, BaseViewModel> {
    /**
     * The labels ChargeMoreDetailAdapter knows, in the order they are shown.
     */
    private static final String[] PROJECT_NAMES = {"处置项目: ", "费用类型: ", "单价: ", "数量: ", "小计: ", "项目折扣: ",
            "整单折扣: ", "折扣金额: ", "减免金额: ", "应收金额: ", "实收金额: ", "欠费金额: ", "退费金额: ", "医生: ",
            "护士: ", "医助: ", "咨询师: "};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_more_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setCommonToolBarClickListener(this::finish);
        // A missing extra or a record without disposal details leaves an empty list, so the
        // adapter shows no lines instead of failing.
        ChargeRecordRespBean record = (ChargeRecordRespBean) getIntent().getSerializableExtra("extra");
        List<ChargeRecordRespBean.DisposalDetailDTO> details = new ArrayList<>();
        if (record != null && record.getDisposalDetail() != null) {
            details.addAll(record.getDisposalDetail());
        }
        for (String name : PROJECT_NAMES) {
            // The style is applied through a ContextThemeWrapper, so it takes effect when the
            // TextView is created.
            TextView textView = new TextView(new ContextThemeWrapper(this, R.style.style_more_charge_detail_tv));
            textView.setText(name);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = UiUtil.dpToPx(this, 8f);
            binding.projectNameLayout.addView(textView, params);
        }
        ChargeMoreDetailAdapter adapter = new ChargeMoreDetailAdapter(this, details, PROJECT_NAMES);
        // Each detail line is a column beside the field names; one scrolled up or down takes every other with it.
        adapter.setScrollListener((scrollX, scrollY) -> {
            syncRows(scrollX, scrollY);
            // The listener is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // Horizontal orientation places each disposal line as a column beside the label column.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    private void syncRows(int scrollX, int scrollY) {
        // Only children currently attached to the RecyclerView are moved; views not attached at
        // that moment are not touched here.
        for (int i = 0; i < binding.recyclerView.getChildCount(); i++) {
            View row = binding.recyclerView.getChildAt(i).findViewWithTag(ChargeMoreDetailAdapter.CHILD_NEST_SCROLL_VIEW_TAG);
            // Rows with no tagged scroll view are skipped. So is any row already at the offset,
            // including the one that reported it.
            if (row != null && (row.getScrollX() != scrollX || row.getScrollY() != scrollY)) {
                row.scrollTo(scrollX, scrollY);
            }
        }
    }

    public static void start(Context context, ChargeRecordRespBean chargeRecord) {
        Intent intent = new Intent(context, ChargeMoreDetailActivity.class);
        // Stored as a Serializable under "extra", the key initView reads back.
        intent.putExtra("extra", chargeRecord);
        context.startActivity(intent);
    }
}
