/*
 * Drives the settings screen by linking its SettingViewModel to the hosting MainActivity. Two
 * view-model events are observed. A settings change makes the activity reload, and a switching
 * flag shows or hides the activity's loading overlay. initView fills the upgrade entry from the
 * version-check result the activity already holds. EventBus messages are turned into user-detail
 * refresh or clear calls on the view model.
 */
package com.drasazo.veldafen.module.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.app.AppViewModelFactory;
import com.drasazo.veldafen.base.BaseFragment;
import com.drasazo.veldafen.bean.CheckAppVersionRespBean;
import com.drasazo.veldafen.databinding.FragmentSettingBinding;
import com.drasazo.veldafen.event.EventMessage;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.setting.viewmodel.SettingViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The settings-changed event carries no payload, so each emission only tells the host
        // activity that settings changed.
        viewModel.getSettingChangedEvent().observe(this, this::setMainLoading);

        viewModel.getSwitchingEvent().observe(this, this::onSwitchingChanged);
    }

    /**
     * Does nothing when the fragment is hosted by any activity other than MainActivity.
     */
    private void setMainLoading(Void aVoid) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onSettingChanged(true);
        }
    }

    private void onSwitchingChanged(Boolean isSwitching) {
        if (getActivity() instanceof MainActivity) {
            // The MainActivity check here is what makes the unchecked casts in showSwitching hold.
            // Posting to the activity's UI thread keeps overlay changes on that thread.
            getActivity().runOnUiThread(() -> SettingFragment.this.showSwitching(isSwitching));
        }
    }


    /**
     * Expects a non-null flag, since it is unboxed. True shows the loading overlay with its text,
     * and false hides it.
     */
    private void showSwitching(Boolean isSwitching) {
        if (isSwitching) {
            ((MainActivity) getActivity()).showLoading("切换中...");
        } else {
            ((MainActivity) getActivity()).hideLoading();
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        if (getActivity() instanceof MainActivity) {
            // A null result, meaning the activity has no version check yet, takes the same branch
            // as "no newer version".
            CheckAppVersionRespBean respBean = ((MainActivity) getActivity()).getCheckAppVersionResp();
            if (respBean != null && respBean.isHasGreaterVersion()) {
                //有更新版本
                binding.upgradeOption.setSubTitle("NEW");
                binding.upgradeOption.setDescription("当前版本V0.5.0", 12);
            } else {
                binding.upgradeOption.setDescription("当前为最新版本V0.5.0", 12);
            }

        }
    }

    @Override
    public SettingViewModel createViewModel() {
        // The view model is scoped to this fragment and built by the app-wide factory.
        // getActivity() must be non-null when this runs.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SettingViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveUserDetail(EventMessage poster) {
        // Any code other than 1002 or 1003 is ignored. ThreadMode.MAIN delivers the event on the
        // main thread, so the view-model calls run there.
        if (poster.code == 1002) {
            viewModel.refreshUserDetail();
        } else if (poster.code == 1003) {
            viewModel.clearUserDetail();
        }
    }
}
