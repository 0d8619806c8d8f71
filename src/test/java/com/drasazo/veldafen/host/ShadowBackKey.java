/*
 * Makes Activity.onBackPressed under Robolectric call the real activity's finish(), so any
 * finish() override runs when the back key gets through.
 */
package com.drasazo.veldafen.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The back key as a device handles it once the app's own handlers let it through: the screen finishes through its own
 * finish() (Robolectric's ShadowActivity only marks it finished, so a finish() override never runs).
 */
@Implements(Activity.class)
public class ShadowBackKey extends ShadowActivity {
    @Implementation
    @Override
    protected void onBackPressed() {
        realActivity.finish();
    }
}
