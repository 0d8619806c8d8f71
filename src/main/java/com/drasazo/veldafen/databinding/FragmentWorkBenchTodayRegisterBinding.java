/*
 * Gives typed access to the views of the today-register layout. inflate creates the layout
 * detached, adds it to the parent on request and hands it to bind. bind fetches five children by
 * id in a fixed order and throws with the resource name of the first one that is absent. getRoot
 * and the public rootLayout refer to the same RelativeLayout.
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

public final class FragmentWorkBenchTodayRegisterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TodayInfoBannerIndicator indicator;
    @NonNull
    public final RelativeLayout lackPermissionLayout;
    @NonNull
    public final TextView noDataHintText;
    @NonNull
    public final Banner todayRegisterBanner;
    /**
     * Shares its object with root; bind passes the cast root view for both parameters.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout root;

    private FragmentWorkBenchTodayRegisterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout, @NonNull TodayInfoBannerIndicator indicator, @NonNull RelativeLayout lackPermissionLayout, @NonNull TextView noDataHintText, @NonNull Banner todayRegisterBanner, @NonNull RelativeLayout rootLayout) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.indicator = indicator;
        this.lackPermissionLayout = lackPermissionLayout;
        this.noDataHintText = noDataHintText;
        this.todayRegisterBanner = todayRegisterBanner;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentWorkBenchTodayRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Before each search the current id is recorded, so breaking out of the labeled block lets
        // the code after it report that id.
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

            // This is the only id that differs from the follow-visit binding; the other four
            // children use the same ids in both layouts.
            id = R.id.today_register_banner;
            Banner todayRegisterBanner = ViewBindings.findChildViewById(rootView, id);
            if (todayRegisterBanner == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top element is some other
            // view type.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            return new FragmentWorkBenchTodayRegisterBinding(rootLayout, contentLayout,
                    indicator, lackPermissionLayout, noDataHintText, todayRegisterBanner, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws with the resource name of the lookup that failed, rather than the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentWorkBenchTodayRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the view is returned without being
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorkBenchTodayRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at inflation; the manual addView that follows
        // keeps the returned root pointing at the layout itself.
        View root = inflater.inflate(R.layout.fragment_work_bench_today_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
