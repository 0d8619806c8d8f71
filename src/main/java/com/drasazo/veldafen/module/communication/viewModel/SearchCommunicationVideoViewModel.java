package com.drasazo.veldafen.module.communication.viewModel;

import com.veldafen.mvvm.base.BaseViewModel;

/**
 * 搜索宣教视频页（activity_search_communication_video）；布局不读取其中任何字段
 */
public class SearchCommunicationVideoViewModel extends BaseViewModel {
}
