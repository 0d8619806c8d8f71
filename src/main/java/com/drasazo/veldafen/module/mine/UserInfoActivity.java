/*
 * Shows the signed-in user's profile from UserInfoManager. Name, gender and phone are filled once
 * in initView. The avatar is reloaded on every emission of the repository's user-info LiveData.
 * Tapping the avatar fires avatarClickAction from the layout and opens
 * UserInfoAvatarDetailActivity.
 */
package com.drasazo.veldafen.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.databinding.ActivityUserInfoBinding;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.util.ImageUtil;

import dagger.hilt.android.AndroidEntryPoint;

import app.constants.ClinicDisplayUtils;

import com.veldafen.mvvm.binding.command.BindingCommand;

import java.util.List;

@AndroidEntryPoint
public class UserInfoActivity extends HiltBaseUserInfoActivity<ActivityUserInfoBinding, BaseViewModel> {
    /**
     * Hilt injects this field before initViewObservable reads it.
     */
    @Inject
    Repository userRepository;
    /**
     * Public so the data-bound layout can invoke it; the layout receives this activity through
     * binding.setVariable.
     */
    public final BindingCommand<View> avatarClickAction = new BindingCommand<>(() -> {
        openAvatarDetail();
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.titleBar.setCommonToolBarClickListener(UserInfoActivity.this::finish);
        binding.nameText.setText(UserInfoManager.getInstance().getNickName());
        binding.nameBar.setStableText(UserInfoManager.getInstance().getNickName());
        binding.sexBar.setStableText(ClinicDisplayUtils.getGenderText(UserInfoManager.getInstance().getGender()));
        binding.phoneBar.setStableText(UserInfoManager.getInstance().getCellPhone());
        refreshAvatar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Exposes this activity to the layout under the given binding variable id.
        binding.setVariable(2, this);
        // Observation follows the activity lifecycle; each emission only reloads the avatar.
        userRepository.getClinicOperate().getUserInfoLiveData().observe(this, this::onUserDataChanged);
    }

    private void refreshAvatar() {
        int avatarResId;
        Integer sex = UserInfoManager.getInstance().getGender();
        // Gender 1 selects the female image; null or any other value, such as 0 or 2, selects the
        // male one.
        if (sex != null && sex == 1) {
            avatarResId = R.mipmap.doctor_female;
        } else {
            avatarResId = R.mipmap.doctor_male;
        }
        // Passes the gender-based resource alongside the stored avatar value to ImageUtil.
        ImageUtil.loadImage(UserInfoActivity.this, binding.avatarImage,
                UserInfoManager.getInstance().getAvatar(), null, avatarResId);
    }

    private void onUserDataChanged(List data) {
        // The emitted list is ignored; the avatar is read again from UserInfoManager.
        refreshAvatar();
    }

    private void openAvatarDetail() {
        startActivity(new Intent(UserInfoActivity.this, UserInfoAvatarDetailActivity.class));
    }

}
