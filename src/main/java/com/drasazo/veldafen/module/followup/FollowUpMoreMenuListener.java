/*
 * Sends the follow-up screen's more-menu choices to the two creation screens. Each is started for
 * a result, with request code 2 for a new plan and 1 for a new follow-up, which
 * FollowUpActivity.onActivityResult uses to pick which tab to refresh.
 */
package com.drasazo.veldafen.module.followup;

import android.content.Intent;

import com.drasazo.veldafen.module.followup.ui.FollowUpFunctionMorePopupWindow;

class FollowUpMoreMenuListener implements FollowUpFunctionMorePopupWindow.FunctionMoreListener {
    final FollowUpActivity activity;
    FollowUpMoreMenuListener(FollowUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNewPlanClick() {
        Intent intent = new Intent(activity, NewFollowUpPlanActivity.class);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public void onNewFollowUpClick() {
        Intent intent = new Intent(activity, NewFollowUpActivity.class);
        activity.startActivityForResult(intent, 1);
    }
}
