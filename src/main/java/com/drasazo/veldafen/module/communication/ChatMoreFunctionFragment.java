/*
 * Shows the more panel inside the chat screen, with three actions: pick an image, pick a teaching
 * video, or start a new appointment. The two pickers are started from the host activity. Their
 * results therefore reach that activity's onActivityResult, which matches them by the codes below.
 */
package com.drasazo.veldafen.module.communication;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.BR;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.base.BaseCommonFragment;
import com.drasazo.veldafen.databinding.FragmentChatMoreFunctionBinding;
import com.drasazo.veldafen.layoutpermission.LayoutPermissionModuleType;
import com.drasazo.veldafen.layoutpermission.PermissionModule;
import com.drasazo.veldafen.module.communication.viewModel.ChatMoreFunctionViewModel;
import com.drasazo.veldafen.module.order.NewOrderActivity;

/**
 * 聊天页“更多”面板：发送图片、发送宣教视频、新建预约。选择结果回到所在的聊天页
 */
@PermissionModule(moduleName = LayoutPermissionModuleType.WX_MORE_FUNCTION)
public class ChatMoreFunctionFragment extends BaseCommonFragment<FragmentChatMoreFunctionBinding, ChatMoreFunctionViewModel> {

    /**
     * Must stay distinct from the other request codes that the host activity handles.
     */
    public static final int REQUEST_CHOOSE_IMAGE = 201;
    public static final int REQUEST_CHOOSE_VIDEO = 202;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_more_function;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.sendImageLl.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Started through the activity, not the fragment, so the fragment never receives this
            // result.
            requireActivity().startActivityForResult(intent, REQUEST_CHOOSE_IMAGE);
        });
        // Opens the video list with type TYPE_ALL; its result returns to the activity under
        // REQUEST_CHOOSE_VIDEO.
        binding.sendVideoLl.setOnClickListener(v -> VideoFilterActivity.startForResult(requireActivity(),
                CommunicationVideoTypeFragment.TYPE_ALL, true, REQUEST_CHOOSE_VIDEO));
        binding.newOrderLl.setOnClickListener(v -> NewOrderActivity.startForNewOrder(requireContext()));
    }
}
