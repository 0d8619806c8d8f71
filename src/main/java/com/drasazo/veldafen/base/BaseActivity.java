/*
 * Base for data-bound activities that take part in the page permission scheme. Each activity is
 * keyed by its fully qualified class name, which selects its PageInfo from PageRegistry. After
 * onCreate, every completed or cancelled binding pass calls showPage and every onResume calls
 * hidePage, unless a subclass opts out through the two deferral hooks. Both calls are moved onto
 * the main thread when needed and end in PageNavigator. The view helpers apply per-id changes
 * (disable, hide, remove, show, or swap in a no-permission click handler) to views in the
 * activity.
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

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseCommonActivity<V, VM>
        implements PageView {

    private void addRebindCallback() {
        if (binding != null) {
            // Registered once in onCreate; the callback then fires after each rebind of this
            // binding, so showPage can run many times over the activity's life.
            binding.addOnRebindCallback(new OnRebindCallback<V>() {
                @Override
                public void onBound(V binding) {
                    LogUtils.infoWithTag(tag, "onBound " + binding);
                    super.onBound(binding);
                    if (!isLoadDeferred()) {
                        showPage(getPageInfo(getPageKey()));
                    }
                }

                @Override
                public void onCanceled(V binding) {
                    LogUtils.infoWithTag(tag, "onCanceled " + binding);
                    super.onCanceled(binding);
                    // A cancelled pass still calls showPage, so skipping a bind does not skip page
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
            // With no binding there is no rebind event to wait for, so showPage runs once, right
            // away.
            if (!isLoadDeferred()) {
                showPage(getPageInfo(getPageKey()));
            }
        }
    }

    @Override
    public void showPage(PageInfo pageInfo) {
        // Comparing loopers detects the main thread. From any other thread the work is posted to
        // the main looper and runs later, so the caller cannot assume the page is shown when this
        // returns.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showPageNow(pageInfo);
        } else {
            new Handler(Looper.getMainLooper()).post(()-> BaseActivity.this.runShowPage(pageInfo));
        }
    }

    @Override
    public void hidePage(PageInfo pageInfo) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            hidePageNow(pageInfo);
        } else {
            new Handler(Looper.getMainLooper()).post(()-> BaseActivity.this.runHidePage(pageInfo));
        }
    }

    @Override
    public void disableViews(List<Integer> viewIds) {
        // A null or empty list, as judged by ListUtils.isEmpty, changes nothing; ids with no
        // matching view in this activity are skipped.
        if (ListUtils.isEmpty(viewIds)) {
            return;
        }
        for (Integer viewId : viewIds) {
            View v = findViewById(viewId);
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
            View v = findViewById(viewId);
            if (v != null) {
                // Replaces any click listener the view already had with one that only shows the
                // no-permission toast.
                v.setOnClickListener(v2->BaseActivity.onNoPermissionClick(v2));
            }
        }
    }

    @Override
    public void hideViews(List<Integer> viewIds) {
        if (ListUtils.isEmpty(viewIds)) {
            return;
        }
        for (Integer viewId : viewIds) {
            View v = findViewById(viewId);
            if (v != null) {
                // INVISIBLE keeps the view's layout space, unlike goneViews, which uses GONE and
                // lets neighbouring views close the gap.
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
            View v = findViewById(viewId);
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.debugWithTag("BaseActivity",this.tag);
        addRebindCallback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.debugWithTag("BaseActivity",this.tag);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens, not only the first.
        if (!isLoadDeferredOnResume()) {
            hidePage(getPageInfo(getPageKey()));
        }
    }

    @Override
    public void goneViews(List<Integer> viewIds) {
        if (ListUtils.isEmpty(viewIds)) {
            return;
        }
        for (Integer viewId : viewIds) {
            View v = findViewById(viewId);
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
     * Returning true suppresses the automatic showPage both after binding and in the no-binding
     * path of addRebindCallback.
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
        // The fully qualified class name, so each subclass has its own registry key, and a renamed
        // or moved subclass no longer matches a key registered under its old name.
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
