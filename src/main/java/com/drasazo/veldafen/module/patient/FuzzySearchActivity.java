/*
 * Searches patients as the user types. It binds the view model's list adapter to the refresh
 * layout and calls search with the trimmed text after every edit. When the view model's clearEvent
 * fires, the field is emptied, and the watcher then runs a search with "".
 */
package com.drasazo.veldafen.module.patient;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.ActivityFuzzySearchBinding;
import com.drasazo.veldafen.module.patient.viewmodel.FuzzySearchViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 全局模糊搜索患者（姓名、手机号、病历号），从工作台打开
 */
@AndroidEntryPoint
public class FuzzySearchActivity extends Hilt_FuzzySearchActivity<ActivityFuzzySearchBinding, FuzzySearchViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuzzy_search;
    }

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        viewModel.getAdapter().bindRefreshLayout(this, binding.refreshLayout, false);
        binding.searchNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including deletions, so emptying the field searches with
                // "".
                viewModel.search(editable.toString().trim());
            }
        });
        // Clearing the text fires afterTextChanged, so this also triggers search("").
        viewModel.clearEvent.observe(this, v -> binding.searchNameEt.getText().clear());
    }
}
