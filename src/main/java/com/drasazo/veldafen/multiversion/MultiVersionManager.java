/*
 * Turns MultiVersionViews entries into view changes. Each of the three entry points stores its
 * target (an activity, a fragment, or any object from the pointcut) in a weak reference, then
 * walks the entries in order. Each entry's action selects a handler that looks up the view by id,
 * asks MultiVersionConfigManager whether the entry's jsonKey is enabled, and then hides the view,
 * overlays a placeholder, or installs a touch listener that consumes touches. Because targetRef is
 * instance state, a manager serves one target at a time, and the callers shown create a new
 * manager each time.
 */
package com.drasazo.veldafen.multiversion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.veldafen.log.LogSingleTon;
import com.drasazo.veldafen.R;

import java.lang.ref.WeakReference;

import com.drasazo.veldafen.multiversion.annotation.MultiVersionView;
import com.drasazo.veldafen.multiversion.annotation.MultiVersionViews;

/**
 * Applies one action per MultiVersionView to views found by id in a single target. Every view step
 * is skipped when the target is gone or the view is missing.
 */
public class MultiVersionManager {

    /**
     * Set before applyActions runs and read by every handler. Being weak, it does not keep a
     * closed page in memory.
     */
    private WeakReference<Object> targetRef;

    /**
     * Inflated without a parent, so the LayoutParams passed to addView decide its size. The hint
     * text embeds the service version saved by MultiVersionConfigManager's last successful fetch.
     */
    @NonNull
    private static View inflatePlaceholderView(Activity activity) {
        View placeHolderView = LayoutInflater.from(activity).inflate(R.layout.multi_version_default_place_holder_layout, null, false);
        View placeHolderViewRoot = placeHolderView.findViewById(R.id.multi_version_default_place_holder_layout_root);

        if (placeHolderViewRoot != null) {
            placeHolderViewRoot.setOnClickListener(MultiVersionManager::onPlaceholderClick);
        }
        TextView textView = placeHolderView.findViewById(R.id.multi_version_update_hint_tv);
        String currentServiceVersion = MultiVersionConfigManager.getInstance().getCurrentServiceVersion();
        String text = "您当前的云齿为「" + currentServiceVersion + "」，暂不支持此功能，如有需要请订购云齿更高版本";
        textView.setText(text);

        // 设置高Z值
        placeHolderView.setElevation(Float.MAX_VALUE);
        return placeHolderView;
    }

    /**
     * Registering any click listener makes the root clickable, so the root consumes taps aimed at
     * the views beneath it.
     */
    private static void onPlaceholderClick(View v) {
        // 防止事件穿透导致占位view以下view可点击
    }

    /**
     * Returns true for every action, so the view's own click and press handling never receives the
     * event. Only ACTION_UP shows the toast, so one tap produces one toast.
     */
    private static boolean onBlockedTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Activity activity = CurrentActivityTracker.getInstance().getCurrentActivity();
            if (activity == null) {
                return true;
            }
            Toast.makeText(activity, "拦截点击事件，弹出Dialog", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Every branch fills the parent. Picking the parent's own LayoutParams subclass lets gravity
     * or the top-alignment rule be set for FrameLayout, RelativeLayout and LinearLayout parents.
     * Any other ViewGroup gets plain params without alignment.
     */
    private ViewGroup.LayoutParams createPlaceholderLayoutParams(View parentView) {

        // 根据父容器类型创建合适的 LayoutParams
        ViewGroup.LayoutParams params;
        if (parentView instanceof FrameLayout) {
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            frameParams.gravity = Gravity.TOP;
            params = frameParams;
        } else if (parentView instanceof RelativeLayout) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params = relativeParams;
        } else if (parentView instanceof LinearLayout) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            linearParams.gravity = Gravity.TOP;
            params = linearParams;
        } else {
            // 默认使用基本的 LayoutParams
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return params;
    }

    /**
     * Resolves the id against the root each target type offers: the activity window, the
     * fragment's view, the dialog window, the popup content view, or a View itself. Any other
     * type, a null id, a cleared reference or a missing root yields null.
     */
    private View findViewByViewId(WeakReference<Object> target, Integer viewId) {
        if (viewId == null || target.get() == null) {
            return null;
        }
        if (target.get() instanceof Activity) {
            return ((Activity) target.get()).findViewById(viewId);
        } else if (target.get() instanceof Fragment) {
            Fragment fragment = (Fragment) target.get();
            View view = fragment.getView();
            if (view == null) {
                return null;
            }
            return view.findViewById(viewId);
        } else if (target.get() instanceof Dialog) {
            Dialog dialog = (Dialog) target.get();
            return dialog.findViewById(viewId);
        } else if (target.get() instanceof PopupWindow) {
            PopupWindow popupWindow = (PopupWindow) target.get();
            View contentView = popupWindow.getContentView();
            if (contentView == null) {
                return null;
            }
            return contentView.findViewById(viewId);
        }else if(target.get() instanceof View){
            View view = (View) target.get();
            return view.findViewById(viewId);
        }
        return null;
    }

    /**
     * The view lookup comes before the feature check, so a missing view is logged even when the
     * feature is disabled. Only a ViewGroup gets the overlay; a leaf view is left unchanged. The
     * overlay is inflated with the tracked current activity rather than the target's own context,
     * and nothing is added when no activity is tracked.
     */
    private void applyPlaceholderAction(MultiVersionView feature) {
        View view = findViewByViewId(targetRef, feature.viewId());
        if (view == null) {
            LogSingleTon.e("MultiVersionManager", "find view by id result is null !!!");
            return;
        }
        String jsonKey = feature.jsonKey();

        boolean isFeatureEnabled = MultiVersionConfigManager.getInstance().isFeatureEnabled(jsonKey);
        if (!isFeatureEnabled) {
            return;
        }
        if (view instanceof ViewGroup) {
            Activity activity = CurrentActivityTracker.getInstance().getCurrentActivity();
            if(activity == null){
                return;
            }
            View placeholderView = inflatePlaceholderView(activity);
            ViewGroup.LayoutParams layoutParams = createPlaceholderLayoutParams(view);
            ((ViewGroup) view).addView(placeholderView, layoutParams);
        }
    }

    /**
     * Unlike the other actions, a disabled feature sets the touch listener to null, which also
     * removes any touch listener set on the view elsewhere.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void applyBlockClickAction(MultiVersionView feature) {
        View view = findViewByViewId(targetRef, feature.viewId());

        if (view == null) {
            LogSingleTon.e("MultiVersionManager", "find view by id result is null !!!");
            return;
        }
        String jsonKey = feature.jsonKey();
        boolean isFeatureEnabled = MultiVersionConfigManager.getInstance().isFeatureEnabled(jsonKey);
        if (isFeatureEnabled) {
            view.setOnTouchListener((v, event) -> onBlockedTouch(v, event));
        } else {
            view.setOnTouchListener(null);
        }
    }

    /**
     * Only hides the view. A disabled feature leaves visibility unchanged, so a view hidden
     * earlier stays gone.
     */
    private void applyGoneAction(MultiVersionView feature) {
        View view = findViewByViewId(targetRef, feature.viewId());

        if (view == null) {
            LogSingleTon.e("MultiVersionManager", "find view by id result is null !!!");
            return;
        }
        String jsonKey = feature.jsonKey();
        boolean isFeatureEnabled = MultiVersionConfigManager.getInstance().isFeatureEnabled(jsonKey);
        if (isFeatureEnabled) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Entries run in array order, and entries sharing one view id all apply; GONE followed by
     * PLACE_HOLDER_VIEW on the same ViewGroup both take effect.
     */
    private void applyActions(MultiVersionView[] features) {
        for (MultiVersionView feature : features) {
            MultiVersionAction action = feature.action();
            LogSingleTon.e("MultiVersionManager", "action = " + action);
            switch (action) {
                case BLOCK_CLICK_AND_SHOW_DIALOG:
                    applyBlockClickAction(feature);
                    break;

                case PLACE_HOLDER_VIEW:
                    applyPlaceholderAction(feature);
                    break;

                case GONE:
                    applyGoneAction(feature);
                    break;
            }
        }
    }

    /**
     * Activities without MultiVersionViews are left untouched, and targetRef is not set.
     */
    public void applyActivityAnnotation(Activity activity) {
        MultiVersionViews pageVersionFeature = activity.getClass().getAnnotation(MultiVersionViews.class);
        if (pageVersionFeature != null) {
            this.targetRef = new WeakReference<>(activity);
            applyActions(pageVersionFeature.value());
        }
    }

    /**
     * Same as the activity path, with the fragment as target. It is called from
     * onFragmentViewCreated, after the fragment's view exists.
     */
    public void applyFragmentAnnotation(Fragment fragment) {
        MultiVersionViews pageVersionFeature = fragment.getClass().getAnnotation(MultiVersionViews.class);
        if (pageVersionFeature != null) {
            this.targetRef = new WeakReference<>(fragment);
            applyActions(pageVersionFeature.value());
        }
    }

    /**
     * Unlike the annotation entry points, this always replaces the target. A null target makes
     * every lookup return null, so each entry only logs a missing view.
     */
    public void applyActionsToTarget(Object target, MultiVersionView[] features) {
        this.targetRef = new WeakReference<>(target);
        applyActions(features);
    }

}
