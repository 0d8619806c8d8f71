/*
 * Fragment version of the container override: when overlays update, it paints the host activity's
 * status bar white and leaves icon style untouched.
 */
package com.drasazo.veldafen.bridge.container;

import android.graphics.Color;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;

public class FlutterBaseFragment extends FlutterBoostFragment {

    @Override
    protected void onUpdateSystemUiOverlays() {
        // A detached fragment has no activity, so the step is skipped then.
        if (this.getActivity() != null) {
            this.getActivity().getWindow().
                    setStatusBarColor(Color.WHITE);
        }
    }
}
