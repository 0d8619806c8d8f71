/*
 * A bottom-sheet dialog that hosts MultiLevelSelectViewModel for a multi-level pick. The caller
 * sets the title, parser and listeners before the dialog is shown. initView binds the view model
 * and subscribes to its selection and title-scroll events. loadData then hands over the parser,
 * which starts the first level. When the view model reports a finished choice, the text goes to
 * the result listener and the dialog closes; any dismissal is also forwarded to the caller's
 * dismiss listener.
 */
package com.drasazo.veldafen.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drasazo.veldafen.databinding.DialogSelectMultiLevelBinding;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 多级选择弹窗：由解析器（SelectParser）取数据并逐级展开，选中末级词条后把内容交给结果回调并关闭
 */
@AndroidEntryPoint
public class MultiLevelSelectDialog extends Hilt_MultiLevelSelectDialog<DialogSelectMultiLevelBinding> {
    /**
     * Read once in initView, so it must be set before the view is created; setting it later does
     * not change the shown title.
     */
    private String title;
    private SelectParser<?> parser;
    private Function1<String, Unit> onResultListener;
    private DialogInterface.OnDismissListener onDismissListener;
    private MultiLevelSelectViewModel viewModel;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setParser(SelectParser<?> parser) {
        this.parser = parser;
    }

    public void setOnResultListener(Function1<String, Unit> onResultListener) {
        this.onResultListener = onResultListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Nullable
    @Override
    protected DialogSelectMultiLevelBinding inflateBinding() {
        return DialogSelectMultiLevelBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The view model is scoped to this dialog and must exist before the binding, level data
        // and callbacks below refer to it.
        viewModel = new ViewModelProvider(this).get(MultiLevelSelectViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.setLevelLiveData(viewModel.getUiChange().getLoadStatusEvent());
        binding.titleTv.setText(title);
        binding.cancelTv.setOnClickListener(v -> dismiss());
        binding.sureTv.setOnClickListener(v -> dismiss());
        // The view model calls back here with the chosen text; this is the only path that reaches
        // the result listener.
        viewModel.setOnSelect(this::onSelected);
        // Each title event scrolls the title strip to its last entry, so the newest level stays in
        // view as levels are added.
        viewModel.getTitleScroll().observe(getViewLifecycleOwner(), unused ->
                binding.recyclerView.scrollToPosition(viewModel.getTitleObservableList().size() - 1));
    }

    @Override
    protected void loadData() {
        // Without a parser the view model gets nothing to load, and the dialog shows only its
        // title and buttons.
        if (parser != null) {
            viewModel.setParser(parser);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Docks the dialog at the bottom across the full width, with its height following the
        // content.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Reports the choice first and then closes, so the listener runs while the dialog is still
     * attached; it returns Unit because it is passed as a Kotlin function.
     */
    private Unit onSelected(String contents) {
        if (onResultListener != null) {
            onResultListener.invoke(contents);
        }
        dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every kind of close (cancel, confirm or a finished choice), so the caller's
        // dismiss listener sees them all.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
