/*
 * Shows follow-up records in two tabs, one for not-yet-followed and one for followed, each a
 * FollowUpItemFragment built from a status bean. The radio buttons move the ViewPager, and page
 * changes check the matching radio button, so the two stay in step. The more button opens a popup
 * whose listener starts creation screens for a result. onActivityResult uses the request code to
 * refresh the tab that the new record affects.
 */
package com.drasazo.veldafen.module.followup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.FollowUpFragmentAdapter;
import com.drasazo.veldafen.base.BaseCommonActivity;
import com.drasazo.veldafen.bean.FollowUpStatusBean;
import com.drasazo.veldafen.databinding.ActivityFollowUpBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.manager.UserInfoManager;
import com.drasazo.veldafen.module.followup.ui.FollowUpFunctionMorePopupWindow;

import com.veldafen.mvvm.binding.command.BindingCommand;

import app.di.LayoutPermissionModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@PermissionModule(moduleName = LayoutPermissionModuleType.WORK_BENCH_KITS_FOLLOW_UP_ADD)
public class FollowUpActivity extends BaseCommonActivity<ActivityFollowUpBinding, BaseViewModel> {

    private FollowUpFragmentAdapter fragmentAdapter;
    /**
     * Matches the position of the followed bean in statusList, which initView adds second.
     */
    private final int followedIndex = 1;
    private final int unfollowedIndex = 2;
    private final List<FollowUpStatusBean> statusList = new ArrayList<>();
    /**
     * Public BindingCommand that routes view clicks to onViewClick.
     */
    public final BindingCommand<View> clickListener = new BindingCommand<>(this::onViewClick);
    private FollowUpFunctionMorePopupWindow morePopup;

    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.activity_follow_up_back_iv:
                this.finish();
                break;
            case R.id.activity_follow_up_follow_rb:
                binding.viewPager.setCurrentItem(followedIndex);
                break;
            case R.id.activity_follow_up_unfollow_rb:
                // The unfollowed tab is page 0, the first bean added to statusList.
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.activity_followup_add_more:
                // The popup and its menu listener are created on the first tap and reused after
                // that.
                if (morePopup == null) {
                    morePopup = new FollowUpFunctionMorePopupWindow(this);
                    morePopup.setListener(new FollowUpMoreMenuListener(this));
                }
                // The popup's content view is tagged with the operate module name before every
                // show.
                LayoutPermissionModule.setViewModuleName(morePopup.getContentView(), LayoutPermissionModuleType.WORK_BENCH_KITS_FOLLOW_UP_ADD_OPERATE.toString());
                if (!morePopup.isShowing()) {
                    morePopup.show(view);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Callers pass the tab to open as "chooseIndex"; 0 is not followed and 1 is followed.
     */
    public static void start(Context context, int chooseIndex) {
        Intent intent = new Intent(context, FollowUpActivity.class);
        intent.putExtra("chooseIndex", chooseIndex);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_up;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Without the extra the index is 0, the unfollowed tab.
        int index = getIntent().getIntExtra("chooseIndex", 0);
        //未随访
        FollowUpStatusBean unFollow = new FollowUpStatusBean("未随访", Arrays.asList(
                0,
                3
        ), true);
        //已随访
        FollowUpStatusBean followed = new FollowUpStatusBean("已随访", Arrays.asList(
                1,
                4
        ), false);
        // Add order sets the page positions (0 unfollowed, 1 followed), which onViewClick,
        // onPageSelected and onActivityResult rely on.
        statusList.add(unFollow);
        statusList.add(followed);

        List<FollowUpItemFragment> fragmentList = new ArrayList<>();
        for(FollowUpStatusBean bean : statusList) {
            FollowUpItemFragment fragment = new FollowUpItemFragment(bean);
            fragmentList.add(fragment);
        }

        fragmentAdapter = new FollowUpFragmentAdapter(getSupportFragmentManager(), statusList, fragmentList);
        binding.viewPager.setAdapter(fragmentAdapter);
        // With only two pages, a limit of 1 keeps the other page alive while one is shown.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the radio group in step when the user swipes between pages.
                if (position == 0) {
                    binding.radioGroup.check(R.id.activity_follow_up_unfollow_rb);
                } else if (position == 1) {
                    binding.radioGroup.check(R.id.activity_follow_up_follow_rb);
                }
            }
        });
        // An index of 2 or more is skipped, leaving the pager on its first page.
        if(index < statusList.size()) {
            binding.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Binds this activity to binding variable id 2 after the base bindings are set.
        binding.setVariable(2, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新已随访列表
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Request code 1 comes from onNewFollowUpClick in FollowUpMoreMenuListener, so the
            // followed tab's fragment is fetched through the adapter and reloaded.
            FollowUpItemFragment fragment = fragmentAdapter.getItem(followedIndex);
            fragment.refreshList();
            //刷新未随访列表
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Request code 2 comes from onNewPlanClick, so the unfollowed tab at page 0 is
            // reloaded.
            FollowUpItemFragment fragment = fragmentAdapter.getItem(0);
            fragment.refreshList();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every onStart, so the image hides as soon as the node becomes active, but it
        // is never shown again from here.
        if (UserInfoManager.getInstance().isNodeActive()){
            binding.secondImage.setVisibility(View.GONE);
        }
    }
}
