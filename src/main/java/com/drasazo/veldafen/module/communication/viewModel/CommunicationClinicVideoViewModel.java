package com.drasazo.veldafen.module.communication.viewModel;

import com.veldafen.mvvm.base.BaseViewModel;

/**
 * 诊所宣教视频页（fragment_communication_clinic_video_layout）；布局不读取其中任何字段
 */
public class CommunicationClinicVideoViewModel extends BaseViewModel {
}
