/*
 * Shows a bottom-anchored dialog whose RecyclerView lists selectable options, with a snap helper
 * that settles scrolling on the centered item. OptionsDialogBuilder collects the title, height,
 * window animation and listener, and create passes the builder itself to the private constructor,
 * which wires the views and then applies those settings. Callers fill the list with setOptions or
 * showWithSelection, and tapping an option dismisses the dialog and reports only its index.
 */
package com.drasazo.veldafen.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.drasazo.veldafen.widget.BaseSizeDialog;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.CommonOptionSelectAdapter;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import com.drasazo.veldafen.widget.SelectableOption;

import java.util.ArrayList;
import java.util.List;

public class CommonOptionsSelectDialog<T extends SelectableOption> extends BaseSizeDialog {

    private TextView titleTv;

    private RecyclerView optionRv;

    private CommonOptionSelectAdapter<T> optionAdapter;

    /**
     * The adapter gets this same list, so setOptions and showWithSelection refill it in place and
     * notify instead of replacing the adapter's data.
     */
    private final List<T> options = new ArrayList<>();

    private FrameLayout optionContainer;

    /**
     * The builder is kept because the listener is read from it on each tap, so a listener set on
     * the builder after create still takes effect.
     */
    private final OptionsDialogBuilder builder;

    private void initViews() {
        titleTv = findViewById(R.id.option_title_tv);
        ImageView closeSelectIv = findViewById(R.id.close_select_iv);
        optionContainer = findViewById(R.id.option_fl);
        closeSelectIv.setOnClickListener(this::onCloseClick);
        optionRv = findViewById(R.id.option_rv);
        optionRv.addItemDecoration(new SpaceItemDecoration(getContext(), true, UiUtil.dpToPx(getContext(), 12.0F), true));

        GravitySnapHelper gravitySnapHelper = new GravitySnapHelper(Gravity.CENTER);
        gravitySnapHelper.attachToRecyclerView(optionRv);
        optionRv.setLayoutManager(new CenterLayoutManager(getContext()));

        optionAdapter = new CommonOptionSelectAdapter<>(R.layout.item_common_option_select_dialog_layout, options);
        optionAdapter.setOnItemClickListener(this::onOptionClick);
        optionRv.setAdapter(optionAdapter);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onOptionClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions outside 0..size-1 are dropped, and with an empty list every position fails
        // because size-1 is -1.
        if (position < 0 || position > options.size() - 1) {
            return;
        }
        // The dialog is dismissed before the callback runs, and even when no listener is set.
        dismiss();
        if (builder.listener != null) {
            builder.getListener().onOptionSelected(position);
        }
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_common_options_select_layout;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Copies the caller's list, so later edits to that list are not seen until this is called
     * again; it neither shows the dialog nor scrolls.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setOptions(List<T> options) {
        this.options.clear();
        this.options.addAll(options);
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the selected flag on the caller's own option object, then copies and refreshes as
     * setOptions does and scrolls to it. With five options, selection 2 marks and scrolls to the
     * third, while -1 or 5 marks nothing and leaves the scroll where it was.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void showWithSelection(List<T> options, int selection) {
        if (selection >= 0 && selection <= options.size() - 1) {
            options.get(selection).setSelected(true);
        }
        this.options.clear();
        this.options.addAll(options);
        optionAdapter.notifyDataSetChanged();
        if (selection >= 0 && selection <= options.size() - 1) {
            optionRv.smoothScrollToPosition(selection);
        }
    }

    /**
     * initViews runs before builder is assigned, so it must not read builder; only the click
     * handler reads it, at tap time.
     */
    private CommonOptionsSelectDialog(@NonNull Context context, OptionsDialogBuilder builder) {
        super(context);
        initViews();
        this.builder = builder;
        // An empty or null title keeps the title view's layout text.
        if (!TextUtils.isEmpty(this.builder.getTitle())) {
            titleTv.setText(this.builder.getTitle());
        }
        // A height of 0 keeps the container's layout height; any other value, such as 300 dp, is
        // converted to pixels and applied with full width.
        if (this.builder.getHeightDp() != 0) {
            int heightPx = UiUtil.dpToPx(getContext(), this.builder.getHeightDp());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    heightPx
            );
            optionContainer.setLayoutParams(layoutParams);
        }


        Window window = CommonOptionsSelectDialog.this.getWindow();
        if (window != null) {
            // A style of 0 means none was set, so the default bottom-dialog animation is used.
            if (this.builder.getAnimationStyle() != 0) {
                window.setWindowAnimations(this.builder.getAnimationStyle());
            } else {
                CommonOptionsSelectDialog.this.getWindow().setWindowAnimations(R.style.common_res_bottom_dialog_animation);
            }
        }
    }

    /**
     * Unset fields stay null or 0, which the constructor treats as keeping the layout's defaults.
     */
    public static class OptionsDialogBuilder {

        public interface OptionSelectListener {

            void onOptionSelected(int position);
        }

        private String title;

        private OptionSelectListener listener;

        @StyleRes
        private int animationStyle;

        private int heightDp;

        public <T extends SelectableOption> CommonOptionsSelectDialog<T> create(Context context) {
            return new CommonOptionsSelectDialog<>(context, this);
        }

        public int getHeightDp() {
            return heightDp;
        }

        public OptionsDialogBuilder setHeightDp(int heightDp) {
            this.heightDp = heightDp;
            return this;
        }

        public OptionSelectListener getListener() {
            return listener;
        }

        public OptionsDialogBuilder setListener(OptionSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public OptionsDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public int getAnimationStyle() {
            return animationStyle;
        }

        public OptionsDialogBuilder setAnimationStyle(@StyleRes int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }
    }
}
