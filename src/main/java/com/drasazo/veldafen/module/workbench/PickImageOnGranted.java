/*
 * Permission callback for QRCodeActivity. Once the permission requested through PermissionHelper2
 * is granted, it opens the Matisse picker for a single image.
 */
package com.drasazo.veldafen.module.workbench;

import com.drasazo.veldafen.permission.PermissionHelper2;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

class PickImageOnGranted extends PermissionHelper2.PermissionRequester.PermissionCallback {


    private final QRCodeActivity activity;

    PickImageOnGranted(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Request code 4 must equal QRCodeActivity.REQUEST_PICK_IMAGE, or onActivityResult ignores
        // the picked image.
        Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(1).forResult(4);
    }
}
