/*
 * Search screen for classic cases. On start it reads the intent, wires the clear button and the
 * keyboard search action, and opens the soft keyboard. Pressing search clears the current results
 * and starts a search with the trimmed input, but only when that input is non-empty.
 */
package com.drasazo.veldafen.module.communication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.ActivityClassicCaseSearchBinding;
import com.drasazo.veldafen.module.communication.viewModel.ClassicCaseSearchViewModel;
import com.drasazo.veldafen.util.KeyboardUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 经典案例搜索页面
 */
@AndroidEntryPoint
public class ClassicCaseSearchActivity extends BaseSearchBindingActivity<ActivityClassicCaseSearchBinding, ClassicCaseSearchViewModel> {

    /**
     * Clears only the typed text. Results already shown are kept.
     */
    private void onClearClick(View view) {
        binding.searchInput.getText().clear();
    }

    /**
     * On the search action, the list is cleared even when the trimmed input is empty. In that case
     * no search runs, so the result is an empty list. The method returns true for every action,
     * consuming all editor actions.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(v);
            String name = binding.searchInput.getEditableText().toString().trim();
            viewModel.getDataList().clear();
            if (!TextUtils.isEmpty(name)) {
                KeyboardUtils.hideSoftInput(v);
                viewModel.search(name);
            }
        }
        return true;
    }

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classic_case_search;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Intent data is parsed before any listener can start a search.
        viewModel.parseIntent(getIntent());
        binding.searchCloseIv.setOnClickListener(this::onClearClick);
        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        // Opens the keyboard on the input as soon as the screen is set up.
        KeyboardUtils.showSoftInput(binding.searchInput, false);
    }
}
