/*
 * Holds typed references to the views of the today-follow-visit layout. The inflate overloads
 * build the layout unattached and can add it to a parent; both then call bind. bind looks up each
 * required child by id and throws naming the first id it cannot find. The root RelativeLayout is
 * stored twice, as the private root returned by getRoot and as the public rootLayout.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.TodayInfoBannerIndicator;
import com.youth.banner.Banner;

public final class FragmentWorkBenchTodayFollowVisitBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TodayInfoBannerIndicator indicator;
    @NonNull
    public final RelativeLayout lackPermissionLayout;
    @NonNull
    public final TextView noDataHintText;
    @NonNull
    public final Banner todayFollowUpBanner;
    /**
     * This is the same RelativeLayout object as the private root field; bind passes the cast root
     * view for both.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout root;

    private FragmentWorkBenchTodayFollowVisitBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout, @NonNull TodayInfoBannerIndicator indicator, @NonNull RelativeLayout lackPermissionLayout, @NonNull TextView noDataHintText, @NonNull Banner todayFollowUpBanner, @NonNull RelativeLayout rootLayout) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.indicator = indicator;
        this.lackPermissionLayout = lackPermissionLayout;
        this.noDataHintText = noDataHintText;
        this.todayFollowUpBanner = todayFollowUpBanner;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentWorkBenchTodayFollowVisitBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each step stores its id before searching, so a break reports exactly the
        // id that failed. If several views are missing, the order of the lookups decides which one
        // is named.
        missingId: {
            id = R.id.content_rl;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.indicator;
            TodayInfoBannerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.lack_user_permission_rl;
            RelativeLayout lackPermissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (lackPermissionLayout == null) {
                break missingId;
            }

            id = R.id.no_data_hint_tv;
            TextView noDataHintText = ViewBindings.findChildViewById(rootView, id);
            if (noDataHintText == null) {
                break missingId;
            }

            id = R.id.today_follow_up_banner;
            Banner todayFollowUpBanner = ViewBindings.findChildViewById(rootView, id);
            if (todayFollowUpBanner == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout. The
            // same reference is then passed both as the root and as rootLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            return new FragmentWorkBenchTodayFollowVisitBinding(rootLayout, contentLayout,
                    indicator, lackPermissionLayout, noDataHintText, todayFollowUpBanner, rootLayout);
        }
        // The resource name, in package:type/name form, makes the exception message readable,
        // unlike a bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentWorkBenchTodayFollowVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the view comes back detached, and the caller is
        // responsible for placing it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkBenchTodayFollowVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the layout's own root rather
        // than the parent. The parent, when given, still supplies layout params, and the view is
        // added by hand afterwards.
        View root = inflater.inflate(R.layout.fragment_work_bench_today_follow_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only after the view has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
