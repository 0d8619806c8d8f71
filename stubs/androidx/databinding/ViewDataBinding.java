// Stand-in for the unserved androidx data-binding runtime (databinding-runtime): ViewDataBinding.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated bindings. It maps the views of an inflated layout into the bindings array
 * (by the "layout/x_0" root tag, "binding_N" tags and ids), watches the observables a binding
 * reads (Observable, ObservableList, LiveData) and, when one changes or a variable is set, runs the
 * subclass's executeBindings on the next frame.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    private static final int REBIND = 1;
    private static final int HALTED = 2;
    private static final int REBOUND = 3;

    /** Root view to binding; what the real runtime keeps in the view tag R.id.dataBinding. */
    private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();

    private static final CallbackRegistry.NotifierCallback<OnRebindCallback, ViewDataBinding, Void>
            REBIND_NOTIFIER = new CallbackRegistry.NotifierCallback<OnRebindCallback, ViewDataBinding, Void>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onNotifyCallback(OnRebindCallback callback, ViewDataBinding sender, int mode,
                        Void unused) {
                    switch (mode) {
                        case REBIND:
                            if (!callback.onPreBind(sender)) {
                                sender.mRebindHalted = true;
                            }
                            break;
                        case HALTED:
                            callback.onCanceled(sender);
                            break;
                        case REBOUND:
                            callback.onBound(sender);
                            break;
                        default:
                            break;
                    }
                }
            };

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // bind when the root is attached
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                    v.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private final View mRoot;
    private final WeakListener[] mLocalFieldObservers;
    private boolean mPendingRebind = false;
    private boolean mRebindHalted;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private CallbackRegistry<OnRebindCallback, ViewDataBinding, Void> mRebindCallbacks;
    private final Choreographer mChoreographer;
    private final Choreographer.FrameCallback mFrameCallback;
    private final Handler mUIThreadHandler;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new WeakListener[localFieldCount];
        if (Looper.myLooper() != null) {
            mChoreographer = Choreographer.getInstance();
            mFrameCallback = new Choreographer.FrameCallback() {
                @Override
                public void doFrame(long frameTimeNanos) {
                    mRebindRunnable.run();
                }
            };
            mUIThreadHandler = null;
        } else {
            mChoreographer = null;
            mFrameCallback = null;
            mUIThreadHandler = new Handler(Looper.getMainLooper());
        }
    }

    // ---- inflating and binding ----

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    static ViewDataBinding getBinding(View v) {
        if (v == null) {
            return null;
        }
        synchronized (sRootBindings) {
            return sRootBindings.get(v);
        }
    }

    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, this);
        }
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /**
     * Walks the view tree from root and puts each view whose tag or id the binding knows into its
     * slot: "layout/x_N" on the root, "binding_N" on others, ids through viewsWithIds. A child whose
     * tag names one of the expected included layouts is bound to its own binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumeric(tag, BINDING_NUMBER_START)) {
            int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : tagIndex;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                        int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                        if (includeIndex >= 0) {
                            isInclude = true;
                            minInclude = includeIndex + 1;
                            int index = includes.indexes[indexInIncludes][includeIndex];
                            int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                            if (bindings[index] == null) {
                                bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                            }
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    /** The position of "layout/name" of the tag "layout/name_0" among the includes of a parent slot. */
    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included,
            int includedIndex) {
        int slashIndex = tag.indexOf('/');
        CharSequence layoutName = tag.subSequence(slashIndex + 1, tag.length() - 2);
        String[] layouts = included.layouts[includedIndex];
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.toString().equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int startIndex) {
        int length = tag.length();
        if (length == startIndex) {
            return false;
        }
        for (int i = startIndex; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        int val = 0;
        for (int i = startIndex; i < str.length(); i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    // ---- what the generated subclasses implement ----

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    // ---- rebinding ----

    /** Schedules executePendingBindings for the next frame (held back while the lifecycle owner is not started). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // rebinds on start
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (mChoreographer != null) {
            mChoreographer.postFrameCallback(mFrameCallback);
        } else {
            mUIThreadHandler.post(mRebindRunnable);
        }
    }

    /** Runs the pending bindings now (through the outermost binding when this one is included). */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        mRebindHalted = false;
        if (mRebindCallbacks != null) {
            mRebindCallbacks.notifyCallbacks(this, REBIND, null);
            if (mRebindHalted) {
                mRebindCallbacks.notifyCallbacks(this, HALTED, null);
            }
        }
        if (!mRebindHalted) {
            executeBindings();
            if (mRebindCallbacks != null) {
                mRebindCallbacks.notifyCallbacks(this, REBOUND, null);
            }
        }
        mIsExecutingPendingBindings = false;
    }

    /** Runs an included binding's bindings from inside the containing binding's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Makes an included binding rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks == null) {
            mRebindCallbacks = new CallbackRegistry<OnRebindCallback, ViewDataBinding, Void>(REBIND_NOTIFIER);
        }
        mRebindCallbacks.add(listener);
    }

    // ---- lifecycle ----

    /** Lets LiveData be observed and holds rebinding back until the owner is started. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (WeakListener weakListener : mLocalFieldObservers) {
            if (weakListener != null) {
                weakListener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    // ---- observing the fields the bindings read ----

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, ListenerKind.PROPERTY);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, ListenerKind.LIST);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, ListenerKind.LIVE_DATA);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateRegistration(int localFieldId, Object observable, ListenerKind kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable, kind);
            return true;
        }
        if (listener.target == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, kind);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
            return true;
        }
        return false;
    }

    private void registerTo(int localFieldId, Object observable, ListenerKind kind) {
        WeakListener listener = new WeakListener(this, localFieldId, kind);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        listener.setTarget(observable);
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            // LiveData delivers its value while being observed; the binding is being executed anyway
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    // ---- helpers the generated code calls ----

    protected static int getColorFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return view.getContext().getColor(resourceId);
        }
        return view.getResources().getColor(resourceId);
    }

    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Layouts included in a binding layout: per parent slot, the layout names, their slots and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private enum ListenerKind { PROPERTY, LIST, LIVE_DATA }

    /**
     * Listens to one observed field for one binding. It holds the binding weakly, so an observable
     * that lives longer than the views does not keep them alive.
     */
    private static final class WeakListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final ListenerKind mKind;
        private final ObservableList.OnListChangedCallback<ObservableList<Object>> mListCallback;
        Object target;
        private WeakReference<LifecycleOwner> mOwner;

        WeakListener(ViewDataBinding binding, int localFieldId, ListenerKind kind) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mKind = kind;
            mListCallback = kind != ListenerKind.LIST ? null
                    : new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
                        @Override
                        public void onChanged(ObservableList<Object> sender) {
                            listChanged(sender);
                        }

                        @Override
                        public void onItemRangeChanged(ObservableList<Object> sender, int start, int count) {
                            listChanged(sender);
                        }

                        @Override
                        public void onItemRangeInserted(ObservableList<Object> sender, int start, int count) {
                            listChanged(sender);
                        }

                        @Override
                        public void onItemRangeMoved(ObservableList<Object> sender, int from, int to,
                                int count) {
                            listChanged(sender);
                        }

                        @Override
                        public void onItemRangeRemoved(ObservableList<Object> sender, int start, int count) {
                            listChanged(sender);
                        }
                    };
        }

        ViewDataBinding getBinder() {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
            }
            return binding;
        }

        @SuppressWarnings("unchecked")
        void setTarget(Object object) {
            target = object;
            switch (mKind) {
                case PROPERTY:
                    ((Observable) object).addOnPropertyChangedCallback(this);
                    break;
                case LIST:
                    ((ObservableList<Object>) object).addOnListChangedCallback(mListCallback);
                    break;
                case LIVE_DATA:
                    LifecycleOwner owner = mOwner == null ? null : mOwner.get();
                    if (owner != null) {
                        ((LiveData<Object>) object).observe(owner, this);
                    }
                    break;
                default:
                    break;
            }
        }

        @SuppressWarnings("unchecked")
        void unregister() {
            Object old = target;
            target = null;
            if (old == null) {
                return;
            }
            switch (mKind) {
                case PROPERTY:
                    ((Observable) old).removeOnPropertyChangedCallback(this);
                    break;
                case LIST:
                    ((ObservableList<Object>) old).removeOnListChangedCallback(mListCallback);
                    break;
                case LIVE_DATA:
                    ((LiveData<Object>) old).removeObserver(this);
                    break;
                default:
                    break;
            }
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner owner) {
            LifecycleOwner oldOwner = mOwner == null ? null : mOwner.get();
            if (oldOwner == owner) {
                return;
            }
            mOwner = owner == null ? null : new WeakReference<>(owner);
            if (mKind == ListenerKind.LIVE_DATA && target != null) {
                LiveData<Object> liveData = (LiveData<Object>) target;
                liveData.removeObserver(this);
                if (owner != null) {
                    liveData.observe(owner, this);
                }
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binder = getBinder();
            if (binder != null && target == sender) {
                binder.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }

        void listChanged(ObservableList<Object> sender) {
            ViewDataBinding binder = getBinder();
            if (binder != null && target == sender) {
                binder.handleFieldChange(mLocalFieldId, sender, 0);
            }
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binder = getBinder();
            if (binder != null) {
                binder.handleFieldChange(mLocalFieldId, target, 0);
            }
        }
    }

    /** Runs the bindings held back while the lifecycle owner was not started. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ViewDataBinding binding = mBinding.get();
                if (binding != null) {
                    binding.executePendingBindings();
                }
            }
        }
    }
}
