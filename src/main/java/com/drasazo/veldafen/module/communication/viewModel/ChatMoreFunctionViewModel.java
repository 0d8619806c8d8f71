package com.drasazo.veldafen.module.communication.viewModel;

import com.veldafen.mvvm.base.BaseViewModel;

/**
 * 聊天页“更多”面板（发图片、发宣教视频、预约）；各项点击由面板所在页面处理
 */
public class ChatMoreFunctionViewModel extends BaseViewModel {
}
