/*
 * Fills the multi-level detail item from a MultiLevelDetailViewModel. setViewModel, or setVariable
 * with id 75, stores the model, marks it dirty and requests a rebind. executeBindings then copies
 * the model's detail text into detailText and attaches its command as the click handler of the
 * root layout. Dirty bit 0x1 marks a new model and 0x2 a full invalidation; both are read and
 * cleared together under the binding's lock. Nothing inside the model is observed, so a changed
 * text or command appears only after setViewModel is called again or the binding is invalidated.
 */
package com.drasazo.veldafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldafen.mvvm.binding.viewadapter.view.ViewBindingAdapter2;
import com.drasazo.veldafen.widget.MultiLevelDetailViewModel;

import com.veldafen.mvvm.binding.command.BindingCommand;

public class ItemMultiLevelDetailBindingImpl extends ItemMultiLevelDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemMultiLevelDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views: index 0 is the root RelativeLayout and index 1 is
        // the detail text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // it's PRIVATE
    private ItemMultiLevelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // The initial invalidation sets 0x2, so the first pass writes both views even while no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 75 are rejected with false and cause no state change.
        if (75 == variableId) {
            setViewModel((MultiLevelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MultiLevelDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock. A setViewModel that lands
            // during the view updates sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        MultiLevelDetailViewModel viewModel = this.viewModel;
        String viewModelDetailText = null;
        BindingCommand<View> viewModelCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null. The root's click handling is then bound
                // with a null command, and the text view is given null text.
                if (viewModel != null) {
                    // read viewModel.command
                    viewModelCommand = viewModel.command;
                    // read viewModel.detailText
                    viewModelDetailText = viewModel.getDetailText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The command is read from the public field once per pass, so replacing that field on
            // the same model takes effect only on the next rebind.
            ViewBindingAdapter2.onClickCommand(this.rootLayout, viewModelCommand, false, 0);
            TextViewBindingAdapter.setText(this.detailText, viewModelDetailText);
        }
    }
}
