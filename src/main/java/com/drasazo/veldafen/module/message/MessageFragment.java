/*
 * Shows the message list entries, keeps them refreshed and sends taps to the matching screen.
 * initView sets up the list, the loading overlay and pull-to-refresh, registers two notification
 * channels, may prompt the user to turn notifications on, and then starts the first load. The view
 * model fills messageList, which the adapter follows through ObservableListUtil, and reports
 * refresh and load-state changes as LiveData. Reloads come from pull-to-refresh, the overlay's
 * retry action, a repository refresh event and EventBus messages. Each of them calls
 * prepareRefresh before loadMessageList(false), except EventBus code 1021.
 */
package com.drasazo.veldafen.module.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;
import javax.inject.Named;

import cn.jpush.android.api.JPushInterface;

import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.adapter.MessageAdapter;
import com.drasazo.veldafen.adapter.MultiStateAdapter;
import com.drasazo.veldafen.bean.MessageListRespBean;
import com.drasazo.veldafen.databinding.FragmentMessageBinding;
import com.drasazo.veldafen.layoutpermission.PermissionHolder;
import com.drasazo.veldafen.model.Repository;
import com.drasazo.veldafen.module.message.viewmodel.MessageViewModel;
import com.drasazo.veldafen.util.MmkvUtil;
import com.drasazo.veldafen.util.ObservableListUtil;
import com.drasazo.veldafen.util.UiUtil;
import com.drasazo.veldafen.widget.recyclerviewdivider.SpaceItemDecoration;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.drasazo.veldafen.event.EventMessage;

@AndroidEntryPoint
public class MessageFragment extends HiltBaseFragment<FragmentMessageBinding, MessageViewModel> {
    /**
     * Created in initRecyclerView; it must exist before observeViewModel hands it to
     * ObservableListUtil.
     */
    private MessageAdapter adapter;
    /**
     * Created by initLoading, which must run before bindLoadingStatus and before any load-state
     * event arrives.
     */
    private Gloading.Holder loadService;

    /**
     * Holds the epoch-millisecond time of the last notification prompt, in the "App" MMKV store.
     */
    public static final String KEY_LAST_SHOW_DIALOG_TIME = "last_show_dialog_time";
    /**
     * 7*24*3600*1000 is 604,800,000, which is below Integer.MAX_VALUE, so the int arithmetic does
     * not overflow.
     */
    public static final int ONE_WEEK_MILLIS = 7 * 24 * 3600 * 1000;

    @Inject
    Repository repository;
    @Inject
    @Named("Fragment")
    PermissionHolder permissionHolder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // Order matters: initRecyclerView comes before observeViewModel, and initLoading comes
        // before bindLoadingStatus, because each later step uses an object the earlier one
        // creates.
        hideBackButton();
        initRecyclerView();
        initLoading();
        initRefresh();
        createNotificationChannels();
        checkNotificationDialog();
        observeViewModel();
        // Starts in state 1, the same code that onLoadingStateChanged maps to showLoading.
        MultiStateAdapter.bindLoadingStatus(loadService, 1);
        viewModel.prepareRefresh();
        viewModel.loadMessageList(false);
    }

    // At most once a week, remind the user to enable notifications
    private void checkNotificationDialog() {
        // The prompt is considered only when this check returns 0.
        if (JPushInterface.isNotificationEnabled(getContext()) == 0) {
            // With the default of -1, the first check always passes: the current time minus -1 is
            // far more than a week.
            long lastShownTime = MmkvUtil.getLong("App", KEY_LAST_SHOW_DIALOG_TIME, -1L);
            if (System.currentTimeMillis() - lastShownTime > ONE_WEEK_MILLIS) {
                // The time is saved before the dialog shows, so the week counts from the moment it
                // is shown, whatever the user chooses.
                MmkvUtil.putLong("App", KEY_LAST_SHOW_DIALOG_TIME, System.currentTimeMillis());
                showPermissionTipDialog();
            }
        }
    }

    private void createNotificationChannels() {
        // Android keeps one channel per id, so running this on every initView reuses the two
        // existing channels instead of adding more.
        final NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationChannel attendanceChannel = new NotificationChannel("104455", "考勤消息通知", NotificationManager.IMPORTANCE_HIGH);
            attendanceChannel.setDescription("上班提醒 下班提醒 补卡审批 请假审批消息等考勤类消息通知类别");
            attendanceChannel.enableLights(true);
            attendanceChannel.enableVibration(true);
            notificationManager.createNotificationChannel(attendanceChannel);
            NotificationChannel clinicJobChannel = new NotificationChannel("106081", "诊所工作通知", NotificationManager.IMPORTANCE_HIGH);
            clinicJobChannel.setDescription("诊所工作需要及时提醒的重要通知");
            clinicJobChannel.enableLights(true);
            clinicJobChannel.enableVibration(true);
            notificationManager.createNotificationChannel(clinicJobChannel);
        }
    }

    private void initLoading() {
        // Wraps the refresh layout so the loading, empty and failure views can replace it; retry
        // runs refreshData.
        loadService = Gloading.getDefault().wrap(binding.refreshLayout)
                .withRetry(this::refreshData);
    }

    private void observeViewModel() {
        // Forwards change callbacks from messageList to the adapter, so list changes made by the
        // view model redraw the rows.
        viewModel.messageList.addOnListChangedCallback(new ObservableListUtil<>(adapter));
        viewModel.getUiChange().getFinishRefreshEvent().observe(getViewLifecycleOwner(), this::onRefreshStateChanged);
        viewModel.getUiChange().getLoadStatusEvent().observe(getViewLifecycleOwner(), this::onLoadingStateChanged);
    }

    private void initRecyclerView() {
        adapter = new MessageAdapter(R.layout.item_message_list_layout, viewModel.messageList);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a 12dp gap between rows, converted to pixels.
        binding.list.addItemDecoration(new SpaceItemDecoration(getContext(), true, UiUtil.dpToPx(getContext(), 12.0F)));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void initRefresh() {
        // Only pull-down refresh is enabled; the list loads no further pages from the bottom.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void hideBackButton() {
        binding.toolbar.setBackImageViewVisible(false);
    }

    private void refreshData() {
        viewModel.prepareRefresh();
        viewModel.loadMessageList(false);
    }

    /**
     * The Boolean is ignored. The spinner is stopped only while a pull-to-refresh is running, so
     * events from other loads leave the layout alone.
     */
    private void onRefreshStateChanged(Boolean isRefreshing) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
    }

    private void onLoadingStateChanged(Integer loadingState) {
        // Codes 1 to 4 map to loading, success, failure and empty. Code 5 is passed unchanged to
        // showLoadingStatus, and any other code changes nothing.
        switch (loadingState) {
            case 1:
                loadService.showLoading();
                break;
            case 2:
                loadService.showLoadSuccess();
                break;
            case 3:
                loadService.showLoadFailed();
                break;
            case 4:
                loadService.showEmpty();
                break;
            case 5:
                loadService.showLoadingStatus(5);
                break;
        }
    }

    // UI event handlers
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions outside the current list, for example a tap arriving after the list
        // has shrunk.
        if (position < 0 || position >= viewModel.messageList.size()) {
            return;
        }
        final MessageListRespBean messageListRespBean = viewModel.messageList.get(position);
        // Categories with these ids always open their own message list
        if ("95fbe7d80f7b42acbbcb159105faecab".equals(messageListRespBean.getId())
                || "554a33ca3bed4bb3a4dba597646fe857".equals(messageListRespBean.getId())
                || "1590c2d064664635a26b5cbf2c426bf4".equals(messageListRespBean.getId())
                || "9656e1a932b6478d9aed370bc8a7c274".equals(messageListRespBean.getId())
                || "70b49c5f2330416c89b4006e89e3cf1b".equals(messageListRespBean.getId())
                || "b6788ea14cb04674a2eba40f57483eca".equals(messageListRespBean.getId())
                || "31edb3efb07f1c78348c4c9f15f16b7e".equals(messageListRespBean.getId())) {
            SpecificTypeMessageListActivity.launch(getContext(), messageListRespBean.getId(), messageListRespBean.getPrimaryName());
            return;
        }
        // The type is turned into text and compared with "1" and "2"; either one opens that
        // entry's list. Any other type, such as 3, runs checkNewAppVersion instead.
        final String messageType = String.valueOf(messageListRespBean.getNoticeMsg().getMessageType());
        if ("2".equals(messageType)) {
            SpecificTypeMessageListActivity.launch(getContext(), messageListRespBean.getId(), messageListRespBean.getPrimaryName());
            return;
        }
        if ("1".equals(messageType)) {
            SpecificTypeMessageListActivity.launch(getContext(), messageListRespBean.getId(), messageListRespBean.getPrimaryName());
            return;
        }
        viewModel.checkNewAppVersion();
    }

    private void onRefresh(RefreshLayout smartRefreshLayout) {
        viewModel.prepareRefresh();
        viewModel.loadMessageList(false);
    }

    @Override
    public int getVariableId() {
        return 82;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // These use the fragment itself as lifecycle owner, unlike the view-model observers, which
        // use the view lifecycle owner.
        repository.getClinicOperate().getMessageRefreshEvent().observe(this,this::onMessageRefreshRequested);
        repository.getClinicOperate().getLayoutPermissionList().observe(this,this::onPermissionDataChanged);
    }

    /**
     * Only Boolean.TRUE triggers a reload; false or null is ignored.
     */
    private void onMessageRefreshRequested(Boolean requested) {
        if (Boolean.TRUE.equals(requested)) {
            viewModel.prepareRefresh();
            viewModel.loadMessageList(false);
        }
    }

    /**
     * A null list is ignored. Otherwise applyEffect runs before injectPermission on every change.
     */
    private void onPermissionDataChanged(List permissionBeans) {
        if (permissionBeans == null) {
            return;
        }
        permissionHolder.applyEffect();
        permissionHolder.injectPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(EventMessage message) {
        int code = message.code;
        if (code == 1021) {
            viewModel.loadMessageList(true);
        } else if (code == 1020) {
            viewModel.prepareRefresh();
            viewModel.loadMessageList(false);
        }
    }

    /**
     * Reject needs no handling because the dialog dismisses itself; agree opens the app's
     * notification settings through the application context.
     */
    private void showPermissionTipDialog() {
        final MessagePermissionTipDialog dialog = new MessagePermissionTipDialog(getContext());
        dialog.setListener(new MessagePermissionTipDialog.Listener() {
            @Override
            public void onReject() {
            }

            @Override
            public void onAgree() {
                JPushInterface.goToAppNotificationSettings(getContext().getApplicationContext());
            }
        });
        dialog.show();
    }

}
