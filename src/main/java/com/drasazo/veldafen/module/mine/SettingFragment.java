/*
 * Settings screen backed by SettingViewModel, which works with MainActivity when that activity
 * hosts it. bindVariables wires the view model's events to handlers for permission effects, the
 * clinic-switch dialog, the update prompt, invitation details, refreshes and the message badge.
 * Page data and the message count reload in onResume and again whenever the fragment is shown
 * through onHiddenChanged, since show and hide transactions do not call onResume. The version
 * summary is set once in initView.
 */
package com.drasazo.veldafen.module.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CheckAppVersionRespBean;
import com.drasazo.veldafen.bean.InvitationDetailRespBean;
import com.drasazo.veldafen.databinding.FragmentSettingBinding;
import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.home.MainActivity;
import com.drasazo.veldafen.module.mine.viewmodel.SettingViewModel;
import com.drasazo.veldafen.util.ToastUtils;
import com.drasazo.veldafen.widget.ChangeClinicDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import javax.inject.Named;

import java.util.List;

import kotlin.Unit;

@AndroidEntryPoint
public class SettingFragment extends HiltBaseSettingFragment<FragmentSettingBinding, SettingViewModel> {
    /**
     * Injected by Hilt under the Fragment qualifier and used only after a list has loaded.
     */
    @Named("Fragment")
    @Inject
    PermissionHolder layoutPermissionHelper;

    /**
     * The view model is told the list loaded in every case; permissions are injected and their
     * effects applied only when a list arrives, in that order.
     */
    private void onListLoaded(List leftList) {
        viewModel.handleListLoaded();
        if (leftList == null) {
            return;
        }
        layoutPermissionHelper.injectPermission();
        layoutPermissionHelper.applyEffect();
    }

    /**
     * Returns Unit so it fits the dialog's listener type. Picking the current clinic only shows a
     * toast. Otherwise a lost connection stops the switch, and a null corpId is skipped.
     */
    private Unit onClinicSelected(String name, Integer corpId) {
        Integer currentCorpId = UserInfoManager.getInstance().getCorpId();
        if (corpId != null && corpId.equals(currentCorpId)) {
            ToastUtils.showPureTextToast("已在当前诊所");
        } else {
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showPureTextToast("网络已断开");
                return null;
            }
            if (corpId != null) {
                viewModel.switchClinic(requireContext(), corpId);
            }
        }
        return null;
    }

    private void showChangeClinicDialog(Void item) {
        // Opens the dialog with the current clinic's id and name; the child fragment manager ties
        // it to this fragment.
        ChangeClinicDialogFragment dialogFragment = ChangeClinicDialogFragment.newInstance(UserInfoManager.getInstance().getCorpId(),
                UserInfoManager.getInstance().getClinicName(), null);
        dialogFragment.setChangeLogInClinicListener(this::onClinicSelected);
        dialogFragment.show(getChildFragmentManager(), ChangeClinicDialogFragment.class.getSimpleName());
    }

    /**
     * Handles the check-update event: with a connection and a MainActivity host, it marks the
     * update dialog as shown there.
     */
    private void onMessageClicked(Void v) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showPureTextToast("网络已断开");
            return;
        }
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setUpdateDialogShown(true);
        }
    }

    private void showInvitationDetail(InvitationDetailRespBean bean) {
        if (bean == null) {
            return;
        }
        viewModel.getFailureTime().set(bean.getFailureTimeShow());
        viewModel.getInvitationPhone().set(bean.getPhone());
        // The invitation code shows only for a successful response whose code type is 2; the
        // failure time and phone are copied as given.
        viewModel.getInvitationCodeVisible().set(bean.isSuccess() && bean.getCodeType() == 2);
    }

    private void onRefreshRequested(Void v) {
        viewModel.refreshData();
    }

    private void updateRedDot(Boolean showRedDot) {
        // Only Boolean.TRUE shows the badge; false or null hides it with GONE.
        binding.messageBadge.setVisibility(Boolean.TRUE.equals(showRedDot) ? View.VISIBLE : View.GONE);
    }

    private Unit updateMessageCount(Integer messageCount) {
        binding.messageBadge.setMessageCount(messageCount);
        return null;
    }

    /**
     * Queries the count again on each call; the callback writes the result to the badge.
     */
    private void observeMessageCount() {
        viewModel.queryMessageCount(this::updateMessageCount);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Version info comes from a MainActivity host. With a newer version a NEW subtitle is
        // added; otherwise the summary says the app is already up to date.
        if (getActivity() instanceof MainActivity) {
            CheckAppVersionRespBean checkAppVersionRespBean = ((MainActivity) getActivity()).getAppVersionInfo();
            if (checkAppVersionRespBean != null && checkAppVersionRespBean.isHasGreaterVersion()) {
                binding.upgradeOption.setSubTitle("NEW");
                binding.upgradeOption.setSummary("当前版本V1.4.5.001", 12);
            } else {
                binding.upgradeOption.setSummary("当前为最新版本V1.4.5.001", 12);
            }
        }
    }

    @Override
    public int getVariableId() {
        // Layout variable id 162, the same value SignatureDetailFragment returns.
        return 162;
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Each event stream is wired here once to its handler above.
        viewModel.getSettingEvents().getListLoadedEvent().observe(this, this::onListLoaded);
        viewModel.getChangeClinicEvent().observe(this, this::showChangeClinicDialog);
        viewModel.getCheckUpdateEvent().observe(this, this::onMessageClicked);
        viewModel.getSettingEvents().getInvitationDetailEvent().observe(this, this::showInvitationDetail);
        viewModel.getSettingEvents().getRefreshEvent().observe(this, this::onRefreshRequested);
        viewModel.getSettingEvents().getRedDotEvent().observe(this, this::updateRedDot);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i(tag, "hidden " + hidden);
        // Reloads only when the fragment becomes visible; hiding it does nothing beyond the log
        // line.
        if (!hidden) {
            observeMessageCount();
            viewModel.loadPageData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        observeMessageCount();
        viewModel.loadPageData();
    }
}
