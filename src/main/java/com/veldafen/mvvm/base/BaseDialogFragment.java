/*
 * Maps the dialog lifecycle onto subclass hooks. onCreate drops the title; onCreateView picks a
 * binding or a layout; onViewCreated registers with EventBus, then runs initView and loadData.
 * onStart clears the window background and calls initImmersionBar, and onDestroyView unregisters.
 * Registration therefore lasts exactly as long as the view.
 */
package com.veldafen.mvvm.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Dialog fragment whose content comes from a binding (createBinding or inflateBinding) or, when
 * neither gives one, from the layout getLayoutId names. After the view is made, initView runs and
 * then loadData; the immersion-bar hook runs on each start, once the dialog window exists.
 * Hooks that go by several names call on to the next one by default (createBinding to
 * inflateBinding, initImmersionBar to setupImmersionBar to setupStatusBar, loadData to
 * loadClinics), so a subclass overrides the one it uses.
 */
public abstract class BaseDialogFragment<V extends ViewBinding> extends RxAppCompatDialogFragment {

    /**
     * binding.getRoot() when a binding exists, otherwise the layout inflated from getLayoutId.
     */
    protected View rootView;
    /**
     * Null whenever the subclass uses getLayoutId instead of a binding hook.
     */
    protected V binding;
    /** Null until onStart, and when the fragment is not shown as a dialog. dialogWindow is the same. */
    protected Window window;
    protected Window dialogWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 lets DialogFragment choose its default theme for the style; only the title bar
        // is removed.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding();
        if (binding != null) {
            rootView = binding.getRoot();
        } else {
            // A subclass must override a binding hook or getLayoutId. With neither, id 0 names no
            // resource and inflate throws.
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A subclass with @Subscribe methods receives the app's events while its view exists.
        for (java.lang.reflect.Method method : getClass().getMethods()) {
            // getMethods lists public methods, inherited ones included, which is what EventBus
            // subscribers must be. The isRegistered check keeps a second @Subscribe method from
            // registering again, which EventBus rejects by throwing.
            if (method.isAnnotationPresent(Subscribe.class) && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // initView runs first, so views exist before loadData fills them.
        initView(savedInstanceState);
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check covers subclasses without @Subscribe methods, which were never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null when the fragment is embedded rather than shown as a dialog, so then no window
        // setup or immersion hook runs.
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
            dialogWindow = window;
            if (window != null) {
                // The layout's own background gives the visible shape.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            initImmersionBar();
        }
    }

    /**
     * 0 means no layout. Override this whenever createBinding returns null.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Nullable
    protected V createBinding() {
        return inflateBinding();
    }

    @Nullable
    protected V inflateBinding() {
        return null;
    }

    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    protected void initImmersionBar() {
        setupImmersionBar();
    }

    protected void setupImmersionBar() {
        setupStatusBar();
    }

    protected void setupStatusBar() {
    }

    protected void loadData() {
        loadClinics();
    }

    protected void loadClinics() {
    }
}
