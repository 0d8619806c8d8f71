/*
 * Labeled multi-select field: a name, an optional importance marker, and options laid out in a
 * wrapping flex RecyclerView that toggle when tapped. options backs the adapter and holds each
 * option's selected flag. selectedOptions is the reported selection, rebuilt from those flags on
 * every tap and replaced wholesale by setMultiChoose. setDataList must come before setMultiChoose,
 * since the latter marks only options already present.
 */
package com.drasazo.veldafen.module.patient.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MultiChooseAdapter;
import com.drasazo.veldafen.bean.NewPatientCustomInfoDetailRespBean;
import com.drasazo.veldafen.util.FixedLinesFlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/*
 自定义信息中的rv布局方式的信息展示、编辑控件
 */
public class CustomInfoMultiChooseInfoBar extends RelativeLayout {
    private TextView leftNameTv;

    private ImageView importantLogo;

    private FixedLinesFlexboxLayoutManager flexLayoutManager;

    private MultiChooseAdapter adapter;

    /**
     * Passed to the adapter once at construction; final, so every update goes through clear and
     * addAll on this same list.
     */
    private final List<NewPatientCustomInfoDetailRespBean.Option> options = new ArrayList<>();

    /**
     * Not tied to options: setDataList leaves it untouched, so it can still hold a selection made
     * against earlier data.
     */
    private final List<NewPatientCustomInfoDetailRespBean.Option> selectedOptions = new ArrayList<>();

    private boolean leftInfoImportant;

    private ChooseListener chooseListener;

    public CustomInfoMultiChooseInfoBar(Context context) {
        this(context, null);
    }

    public CustomInfoMultiChooseInfoBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomInfoMultiChooseInfoBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化左名字
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_multi_choose_info_bar_layout, this, true);
        leftNameTv = view.findViewById(R.id.left_name_tv);
        importantLogo = view.findViewById(R.id.left_name_important_logo);
        initRecyclerView(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initRecyclerView(View itemView) {
        RecyclerView recyclerView = itemView.findViewById(R.id.multi_choose_flex_rv);
        flexLayoutManager = new FixedLinesFlexboxLayoutManager(getContext());
        flexLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexLayoutManager.setMaxLines(-1);
        recyclerView.setLayoutManager(flexLayoutManager);
        adapter = new MultiChooseAdapter(R.layout.item_multi_choose, options);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions outside options, such as RecyclerView's NO_POSITION of -1.
        if (position < 0 || position >= options.size()) {
            return;
        }
        NewPatientCustomInfoDetailRespBean.Option option = options.get(position);
        // Toggles the tapped option's flag; the full refresh that follows redraws every item.
        option.setSelected(!option.getSelected());

        this.adapter.notifyDataSetChanged();
        // Recomputed from every option's flag in list order: with A, B, C where B is selected,
        // tapping C yields [B, C]; the listener gets this new list, not selectedOptions itself.
        List<NewPatientCustomInfoDetailRespBean.Option> chooseCase = options.stream()
                .filter(NewPatientCustomInfoDetailRespBean.Option::getSelected)
                .collect(Collectors.toList());
        selectedOptions.clear();
        selectedOptions.addAll(chooseCase);
        if (chooseListener != null) {
            chooseListener.onSelectionChanged(chooseCase);
        }
    }

    /**
     * 已选选项是否为空
     */
    public boolean isSelectedEmpty() {
        return selectedOptions.isEmpty();
    }

    public boolean isLeftInfoImportant() {
        return leftInfoImportant;
    }

    public String getLeftName() {
        return leftNameTv.getText().toString();
    }

    public List<NewPatientCustomInfoDetailRespBean.Option> getMultiChoose() {
        // Returns the internal list itself, so later taps or setMultiChoose calls change what a
        // caller already holds.
        return selectedOptions;
    }

    public void setChooseListener(ChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<NewPatientCustomInfoDetailRespBean.Option> optionList) {
        options.clear();
        options.addAll(optionList);
        adapter.notifyDataSetChanged();
    }

    public void setLeftInfoImportant(boolean leftImportant) {
        importantLogo.setVisibility(leftImportant ? VISIBLE : GONE);
        leftInfoImportant = leftImportant;
    }

    public void setLeftName(String leftName) {
        leftNameTv.setText(leftName);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMultiChoose(List<NewPatientCustomInfoDetailRespBean.Option> options) {
        selectedOptions.clear();
        selectedOptions.addAll(options);

        // Matches by key with TextUtils.equals and marks the first option per key; flags are only
        // set to true, so options already selected stay selected, and keys with no match still
        // land in selectedOptions.
        for (int i = 0; i < options.size(); i++) {
            NewPatientCustomInfoDetailRespBean.Option option = options.get(i);
            for (int j = 0; j < this.options.size(); j++) {
                NewPatientCustomInfoDetailRespBean.Option itemOption = this.options.get(j);
                if (TextUtils.equals(itemOption.getKey(), option.getKey())) {
                    itemOption.setSelected(true);
                    break;
                }
            }

        }
        adapter.notifyDataSetChanged();
    }

    public interface ChooseListener {
        void onSelectionChanged(List<NewPatientCustomInfoDetailRespBean.Option> selected);
    }
}
