// Stand-in for the unserved androidx data-binding runtime (databinding-runtime): OnRebindCallback.
package androidx.databinding;

/**
 * Hooks around {@link ViewDataBinding#executePendingBindings()}: a false from onPreBind cancels that rebind.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
