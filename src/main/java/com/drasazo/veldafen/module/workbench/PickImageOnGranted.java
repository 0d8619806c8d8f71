package com.drasazo.veldafen.module.workbench;

import com.drasazo.veldafen.permission.PermissionHelper2;
import com.zhihu.matisse.h_2;

class PickImageOnGranted extends PermissionHelper2.PermissionRequester.PermissionCallback {


    private final QRCodeActivity activity;

    PickImageOnGranted(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        h_2.g(activity, 4, 1);
    }
}
