// Stand-in for the unserved androidx data-binding adapters (databinding-adapters): ViewBindingAdapter.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The stock android:background binding adapter.
 */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        // Calls setBackground on every API level, unlike the databinding-adapters class, which
        // uses setBackgroundDrawable below API 16.
        view.setBackground(drawable);
    }
}
