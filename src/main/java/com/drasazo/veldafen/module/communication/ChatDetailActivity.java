/*
 * Hosts the chat with one follower. The intent's session_id and title_name go to the view model,
 * which loads history and pushes list changes back through LiveData. The activity turns those
 * signals into refresh and scroll actions. It sends text from the keyboard or from the option
 * area, and it shows the more panel. Images and videos picked from that panel come back here as
 * activity results, because the panel starts its pickers from this activity.
 */
package com.drasazo.veldafen.module.communication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.bean.CommunicationVideoRespBean;
import com.drasazo.veldafen.databinding.ActivityChatDetailBinding;
import com.drasazo.veldafen.module.communication.viewModel.ChatDetailViewModel;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 与公众号粉丝聊天，从聊天列表或患者详情打开（session_id、title_name）
 */
@AndroidEntryPoint
public class ChatDetailActivity extends Hilt_ChatDetailActivity<ActivityChatDetailBinding, ChatDetailViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_detail;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.finishRefresh.observe(this, done -> binding.refreshLayout.finishRefresh());
        viewModel.scrollToBottom.observe(this, scroll -> {
            // Scrolls to the last message; an empty list is skipped because position -1 is not
            // valid.
            int count = viewModel.getMessageList().size();
            if (count > 0) {
                binding.messageList.scrollToPosition(count - 1);
            }
        });
        viewModel.toggleMoreEvent.observe(this, toggle -> toggleMorePanel());
    }

    private void toggleMorePanel() {
        // Adds the panel fragment only the first time; later calls just flip the container's
        // visibility.
        if (getSupportFragmentManager().findFragmentById(R.id.icon_fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.icon_fragment_container, new ChatMoreFunctionFragment())
                    .commitAllowingStateLoss();
        }
        binding.iconContainer.setVisibility(binding.iconContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh loads the page before the oldest message shown; the view model ends the
        // indicator through finishRefresh.
        binding.refreshLayout.setOnRefreshListener(layout -> viewModel.loadOlder());
        binding.inputEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        binding.inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        // 发送按钮区域
        binding.optionLayout.setOnClickListener(v -> send());
        viewModel.init(getIntent().getStringExtra("session_id"), getIntent().getStringExtra("title_name"));
    }

    private void send() {
        // The input is cleared only when the text was accepted, so blank input stays for editing.
        if (viewModel.sendText(binding.inputEdit.getText().toString())) {
            binding.inputEdit.getText().clear();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Each accepted pick hides the panel and sends the item; a video result must carry a
        // UsualDTO under the key extra.
        if (requestCode == ChatMoreFunctionFragment.REQUEST_CHOOSE_IMAGE && data.getData() != null) {
            binding.iconContainer.setVisibility(View.GONE);
            viewModel.sendImage(data.getData());
        } else if (requestCode == ChatMoreFunctionFragment.REQUEST_CHOOSE_VIDEO
                && data.getParcelableExtra("extra") instanceof CommunicationVideoRespBean.UsualDTO) {
            binding.iconContainer.setVisibility(View.GONE);
            viewModel.sendVideo(data.getParcelableExtra("extra"));
        }
    }
}
