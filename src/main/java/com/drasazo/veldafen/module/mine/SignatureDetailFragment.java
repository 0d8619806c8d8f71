/*
 * Shows a refreshable list whose kind is chosen by the type argument. initView passes the type to
 * the view model, binds its list scene to the refresh layout and loads the first page. onResume
 * refreshes the list again while the fragment is visible to the user.
 */
package com.drasazo.veldafen.module.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.FragmentSignatureDetailBinding;
import com.drasazo.veldafen.module.mine.viewmodel.SignatureDetailViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 签名详情的Fragment，按参数type区分类型
 */
@AndroidEntryPoint
public class SignatureDetailFragment extends HiltBaseFragment<FragmentSignatureDetailBinding, SignatureDetailViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_signature_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Uses -1 when the arguments lack type; with no arguments at all, setType is never
            // called.
            viewModel.setType(bundle.getInt("type", -1));
        }
        viewModel.getListScene().bindRefreshLayout(this, binding.smartRefreshLayout, true);
        viewModel.getListScene().loadData(null);
    }

    @Override
    public int getVariableId() {
        return 162;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            viewModel.getListScene().refreshData(null);
        }
    }
}
