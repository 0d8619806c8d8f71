// Stand-in for the unserved androidx view-binding runtime (androidx.databinding:viewbinding): ViewBinding.
package androidx.viewbinding;

import android.view.View;

/**
 * A binding of a layout's views; getRoot is the layout's root view.
 */
public interface ViewBinding {
    View getRoot();
}
