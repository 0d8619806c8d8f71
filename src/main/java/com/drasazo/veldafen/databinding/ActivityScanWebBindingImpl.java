/*
 * Binds the scan-web layout, a root RelativeLayout holding a title bar and a WebView that carry no
 * expressions. The constructor maps the views by id into three slots, passes the title bar and
 * WebView to the base class and marks the binding dirty. executeBindings only clears that flag.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.CommonToolBar;

public class ActivityScanWebBindingImpl extends ActivityScanWebBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Both views are found by id: the title bar fills slot 1 and the WebView slot 2, while
        // slot 0 holds the root.
        viewIndexMap.put(R.id.scan_web_activity_title_bar, 1);
        viewIndexMap.put(R.id.scan_webView, 2);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // Has pendingRebind flag
    private long dirtyFlags = -1L;

    public ActivityScanWebBindingImpl(@Nullable DataBindingComponent methodBindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two views with ids.
        this(methodBindingComponent, root, mapBindings(methodBindingComponent, root, 3,
                includedLayouts, viewIndexMap));
    }

    private ActivityScanWebBindingImpl(@Nullable DataBindingComponent methodBindingComponent, View root,
                                                  Object[] bindings) {
        // Zero local fields, since no source is observed.
        super(methodBindingComponent, root, 0
                , (CommonToolBar) bindings[1]
                , (WebView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one dirty bit only records that a rebind is pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id and stores nothing.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only clears the pending flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
