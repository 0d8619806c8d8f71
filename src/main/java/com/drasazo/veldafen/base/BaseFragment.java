/*
 * Base for data-bound fragments that take part in the page permission scheme, mirroring
 * BaseActivity. Each fragment's PageInfo is looked up in PageRegistry by its fully qualified class
 * name. After onViewCreated, every completed or cancelled binding pass calls showPage and every
 * onResume calls hidePage, unless a subclass overrides the two deferral hooks. Both calls are
 * moved onto the main thread when needed and end in PageNavigator. The view helpers look up ids
 * inside the fragment's own view through getView(), so they do nothing while the fragment has no
 * view.
 */
package com.drasazo.veldafen.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;

import com.veldafen.mvvm.base.BaseViewModel;
import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.ListUtils;
import com.drasazo.veldafen.util.LogUtils;
import com.drasazo.veldafen.util.ToastUtils;

import com.drasazo.veldafen.permission.PageInfo;
import com.drasazo.veldafen.permission.PageNavigator;
import com.drasazo.veldafen.permission.PageRegistry;
import com.drasazo.veldafen.permission.PageRouter;
import com.drasazo.veldafen.permission.PageView;

import java.util.List;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseCommonFragment<V, VM>
        implements View.OnTouchListener, PageView {

    private void addRebindCallback() {
        if (binding != null) {
            // addRebindCallback runs on each onViewCreated call, so each time the fragment's view
            // is created another callback is added to the binding held at that moment.
            binding.addOnRebindCallback(new OnRebindCallback<V>() {
                @Override
                public void onBound(V binding) {
                    LogUtils.infoWithTag(tag,"onBound " + binding);
                    super.onBound(binding);
                    if (!isLoadDeferred()) {
                        showPage(getPageInfo(getPageKey()));
                    }
                }

                @Override
                public void onCanceled(V binding) {
                    LogUtils.infoWithTag(tag, "onCanceled " + binding);
                    super.onCanceled(binding);
                    // A cancelled pass still calls showPage, so a skipped bind does not skip page
                    // handling.
                    if (!isLoadDeferred()) {
                        showPage(getPageInfo(getPageKey()));
                    }
                }

                @Override
                public boolean onPreBind(V binding) {
                    return super.onPreBind(binding);
                }
            });
        } else {
            // With no binding there is no rebind event to wait for, so showPage runs once,
            // immediately.
            if (!isLoadDeferred()) {
                showPage(getPageInfo(getPageKey()));
            }
        }
    }

    @Override
    public void showPage(PageInfo pageInfo) {
        // Comparing loopers detects the main thread. Other threads post the work to the main
        // looper, and it runs later through runShowPage, ending in the same showPageNow call as
        // the direct path.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showPageNow(pageInfo);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> this.runShowPage(pageInfo));
        }
    }

    @Override
    public void hidePage(PageInfo pageInfo) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            hidePageNow(pageInfo);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> this.runHidePage(pageInfo));
        }
    }

    @Override
    public void disableViews(List<Integer> viewIds) {
        if (ListUtils.isEmpty(viewIds)) {
            return;
        }
        for (Integer viewId : viewIds) {
            // getView() is null before the view is created and after it is destroyed; then the
            // method returns without changing anything. The check sits inside the loop, but a null
            // on the first pass returns before any lookup.
            if (null == getView()) return;
            View v = getView().findViewById(viewId);
            if (v != null) {
                v.setEnabled(false);
            }
        }
    }

    @Override
    public void setClickListeners(List<Integer> viewIds) {
        if (ListUtils.isEmpty(viewIds)) {
            return;
        }
        for (Integer viewId : viewIds) {
            if (null == getView()) return;
            View v = getView().findViewById(viewId);
            if (v != null) {
                // Replaces any existing click listener with one that only shows the no-permission
                // toast.
                v.setOnClickListener(v2->BaseFragment.onNoPermissionClick(v2));
            }
        }
    }

    @Override
    public void hideViews(List<Integer> viewIds) {
        if (ListUtils.isEmpty(viewIds)) {
            return;
        }
        for (Integer viewId : viewIds) {
            if (null == getView()) return;
            View v = getView().findViewById(viewId);
            if (v != null) {
                // INVISIBLE keeps the view's layout space; goneViews uses GONE, which removes it
                // from layout.
                v.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void showViews(List<Integer> viewIds) {
        if (ListUtils.isEmpty(viewIds)) {
            return;
        }
        for (Integer viewId : viewIds) {
            if (null == getView()) return;
            View v = getView().findViewById(viewId);
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume of the fragment, not just the first, unless isLoadDeferredOnResume
        // returns true.
        if (!isLoadDeferredOnResume()) {
            hidePage(getPageInfo(getPageKey()));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.debugWithTag("BaseFragment",this.tag);
        addRebindCallback();
    }

    @Override
    public void goneViews(List<Integer> viewIds) {
        if (ListUtils.isEmpty(viewIds)) {
            return;
        }
        for (Integer viewId : viewIds) {
            if (null == getView()) return;
            View v = getView().findViewById(viewId);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

    private static void onNoPermissionClick(View v) {
        ToastUtils.showPureTextToast(v.getContext().getString(R.string.operate_have_no_permission));
    }

    private void runShowPage(PageInfo pageInfo) {
        showPageNow(pageInfo);
    }

    private void runHidePage(PageInfo pageInfo) {
        hidePageNow(pageInfo);
    }

    /**
     * Returning true suppresses the automatic showPage after binding and in the no-binding path of
     * addRebindCallback.
     */
    protected boolean isLoadDeferred() {
        return false;
    }

    protected boolean isLoadDeferredOnResume() {
        return false;
    }

    @Override
    public PageInfo getPageInfo(String pageKey) {
        return (PageInfo) PageRegistry.getPageInfoMap().get(pageKey);
    }

    @Override
    public String getPageKey() {
        // A subclass that overrides this reads a different PageRegistry entry in getPageInfo and
        // in every show and hide call.
        return getClass().getName();
    }

    @Override
    public void showPageNow(PageInfo pageInfo) {
        PageNavigator.showPage(this, pageInfo);
    }

    @Override
    public PageRouter getPageManager() {
        return PageRegistry.getPageManager();
    }

    @Override
    public void hidePageNow(PageInfo pageInfo) {
        PageNavigator.hidePage(this, pageInfo);
    }

}
