package com.drasazo.veldafen.module.communication.viewModel;

import com.veldafen.mvvm.base.BaseViewModel;

/**
 * 平台宣教视频分类页（fragment_communication_platform_video_child_layout）；布局不读取其中任何字段
 */
public class CommunicationPlatformVideoChildViewModel extends BaseViewModel {
}
