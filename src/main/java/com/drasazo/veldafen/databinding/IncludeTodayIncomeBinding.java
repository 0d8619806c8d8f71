/*
 * Declares the data-binding contract for the today-income include: five typed view fields and a
 * bindable WorkBenchFragment variable whose setter subclasses implement. The static inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those go through ViewDataBinding with the include_today_income layout id, which picks
 * the concrete binding class.
 */
package com.drasazo.veldafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.workbench.WorkBenchFragment;

public abstract class IncludeTodayIncomeBinding extends ViewDataBinding {

    @Bindable
    protected WorkBenchFragment workBenchFragment;
    @NonNull
    public final LinearLayout secondLineLayout;
    @NonNull
    public final ImageView showHideStatisticsDataIv;
    @NonNull
    public final FrameLayout statisticsLayout;
    @NonNull
    public final LinearLayout firstLineLayout;
    /**
     * The outermost LinearLayout of the include; the subclass fills it from slot 0 of its mapped
     * array.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * rootLayout precedes firstLineLayout in the parameters, unlike the field order. Subclasses pass
     * their views by position, so reordering breaks the wiring.
     */
    protected IncludeTodayIncomeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout secondLineLayout, ImageView showHideStatisticsDataIv, FrameLayout statisticsLayout, LinearLayout rootLayout, LinearLayout firstLineLayout) {
        // The superclass receives the count of locally observed fields; the subclass passes 0
        // because it observes none.
        super(bindingComponent, root, localFieldCount);
        this.secondLineLayout = secondLineLayout;
        this.showHideStatisticsDataIv = showHideStatisticsDataIv;
        this.statisticsLayout = statisticsLayout;
        this.rootLayout = rootLayout;
        this.firstLineLayout = firstLineLayout;
    }

    @NonNull
    public static IncludeTodayIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default binding component so callers need not supply one.
        return inflate(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTodayIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeTodayIncomeBinding bind(@NonNull View view) {
        // Uses the default component; the result comes from the view-to-binding lookup for this
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeTodayIncomeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding registered for
        // include_today_income, then returns it with its generic type inferred as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_today_income, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static IncludeTodayIncomeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_today_income, null, false, component);
    }

    /**
     * Implemented by the concrete binding, which marks its dirty bit and schedules a rebind so the
     * click command is read from the new fragment.
     */
    public abstract void setWorkBenchFragment(@Nullable
                                                      WorkBenchFragment workBenchFragment);

    @Nullable
    public WorkBenchFragment getWorkBenchFragment() {
        // Returns whatever was last assigned, including null; nothing is read from the views.
        return workBenchFragment;
    }

    @Deprecated
    public static IncludeTodayIncomeBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // The layout id tells the library which binding class to create or reuse for the view; the
        // result is cast to this type.
        return (IncludeTodayIncomeBinding) bind(component, view, R.layout.include_today_income);
    }
}
