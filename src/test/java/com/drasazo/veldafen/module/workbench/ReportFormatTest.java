/*
 * Checks, without a server, the static helpers that format report texts: amount strings with or
 * without the sign or hidden, signed change-rate texts per time unit, and period titles built from
 * a report bean parsed from JSON.
 */
package com.drasazo.veldafen.module.workbench;

import static org.junit.Assert.assertEquals;

import com.drasazo.veldafen.bean.DigitalOperationMonthRespBean;
import com.drasazo.veldafen.module.digitaloperation.ChooseTimeUnit;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.DigitalOperationFragmentListViewModel;
import com.drasazo.veldafen.module.digitaloperation.viewmodel.NewExpenditureViewModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The report screens' texts: amounts (hidden or shown), change rates and report titles. */
@RunWith(RobolectricTestRunner.class)
public class ReportFormatTest {

    @Test
    public void amounts() {
        // The third argument adds the ¥ sign and amounts round to two places, so 3.456 becomes
        // 3.46; a true first argument hides the value as **** whatever the amount.
        assertEquals("¥3.46", NewExpenditureViewModel.formatAmount(false, 3.456, true));
        assertEquals("120.00", NewExpenditureViewModel.formatAmount(false, 120, false));
        assertEquals("****", NewExpenditureViewModel.formatAmount(true, 120, true));
        // With DAY the label gets the 本日 prefix, and the minus sign of -5 is kept in front of the
        // amount.
        assertEquals("本日结余：¥-5.00", NewExpenditureViewModel.formatAmountSpan(-5, "结余", ChooseTimeUnit.DAY).toString());
    }

    @Test
    public void rates() {
        // A null label falls back to the unit's own comparison (MONTH gives 较上月). Positive rates
        // take ↑, negative ones ↓ with the magnitude, and YEAR yields an empty text.
        assertEquals("较上月 ↑12.50%", NewExpenditureViewModel.buildRateText(12.5, null, ChooseTimeUnit.MONTH).toString());
        assertEquals("较上周 ↓3.00%", NewExpenditureViewModel.buildRateText(-3, "较上周", ChooseTimeUnit.WEEK).toString());
        assertEquals("", NewExpenditureViewModel.buildRateText(8, null, ChooseTimeUnit.YEAR).toString());
    }

    @Test
    public void reportTitles() {
        // A quarter report whose start is in October is titled quarter 4. Month reports show year
        // and month, week reports join the raw start and end with 至, and a null report yields "".
        assertEquals("2026年第4季度", title("quarter", "2026-10-01", "2026-12-31"));
        assertEquals("2026年11月", title("month", "2026-11-01", "2026-11-30"));
        assertEquals("2026-11-30至2026-12-06", title("week", "2026-11-30", "2026-12-06"));
        assertEquals("", DigitalOperationFragmentListViewModel.getMonthTitle(null));
    }

    private static String title(String type, String start, String end) {
        // Builds the bean from JSON, so only the three fields the title reads are set.
        DigitalOperationMonthRespBean report = new Gson().fromJson(
                "{\"reportType\":\"" + type + "\",\"startTime\":\"" + start + "\",\"endTime\":\"" + end + "\"}",
                DigitalOperationMonthRespBean.class);
        return DigitalOperationFragmentListViewModel.getMonthTitle(report);
    }
}
