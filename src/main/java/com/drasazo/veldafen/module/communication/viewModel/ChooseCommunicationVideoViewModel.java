package com.drasazo.veldafen.module.communication.viewModel;

import com.veldafen.mvvm.base.BaseViewModel;

/**
 * 选择宣教视频页（activity_choose_communication_video）；布局不读取其中任何字段
 */
public class ChooseCommunicationVideoViewModel extends BaseViewModel {
}
