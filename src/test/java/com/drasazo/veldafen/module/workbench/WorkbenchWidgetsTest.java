/*
 * Builds the workbench widgets directly with the application context and checks their text views.
 * The statistics widget formats and masks its amount, the visits widget derives returning visits
 * from first and total counts, and the badge sizes itself to wrap content after being hidden.
 */
package com.drasazo.veldafen.module.workbench;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.widget.MaterialBadgeTextView;
import com.drasazo.veldafen.widget.WorkbenchTodayStatisticsWidget;
import com.drasazo.veldafen.widget.WorkbenchTodayVisitsWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The workbench's today figures: an amount with two decimals, visits split into first and returning, both hideable. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchWidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void amountShowsTwoDecimalsAndHides() {
        WorkbenchTodayStatisticsWidget widget = new WorkbenchTodayStatisticsWidget(context);
        widget.setTitleName("现金流收入");
        // 1234.5 is shown padded to two decimals, as 1234.50.
        widget.setAmount(1234.5);
        TextView amount = widget.findViewById(R.id.widget_round_num_tv);
        assertEquals("现金流收入", ((TextView) widget.findViewById(R.id.widget_name)).getText().toString());
        assertEquals("1234.50", amount.getText().toString());
        // Hiding replaces the text with four asterisks, and showing again restores 1234.50, so the
        // widget keeps the amount while it is hidden.
        widget.changeHideState(true);
        assertEquals("****", amount.getText().toString());
        widget.changeHideState(false);
        assertEquals("1234.50", amount.getText().toString());
    }

    @Test
    public void visitsShowTotalAndReturning() {
        WorkbenchTodayVisitsWidget widget = new WorkbenchTodayVisitsWidget(context);
        // With 2 first visits out of 5, the total view shows 5 and the returning view shows 5 - 2
        // = 3.
        widget.setVisitCount(2, 5);
        assertEquals("5", ((TextView) widget.findViewById(R.id.total_visit_tv)).getText().toString());
        assertEquals("复诊 3", ((TextView) widget.findViewById(R.id.repeat_visit_tv)).getText().toString());
        // When hidden, the total shows two asterisks instead of the count.
        widget.initHideState(true);
        assertEquals("**", ((TextView) widget.findViewById(R.id.total_visit_tv)).getText().toString());
    }

    @Test
    public void hiddenDotBadgeWrapsLaterCount() {
        MaterialBadgeTextView badge = new MaterialBadgeTextView(context);
        // Adding the badge to a FrameLayout with 0 by 0 params gives it layout params to inspect;
        // the later count must set both sizes to wrap content.
        new FrameLayout(context).addView(badge, new FrameLayout.LayoutParams(0, 0));
        badge.setDotMode();
        badge.hideBadge();
        // A count set after dot mode and hide must leave the badge sized to wrap its content.
        badge.setBadgeCount(12);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, badge.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, badge.getLayoutParams().height);
    }
}
