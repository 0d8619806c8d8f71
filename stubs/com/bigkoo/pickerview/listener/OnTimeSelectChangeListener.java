// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by Maven Central): told the date each time a wheel of a time picker settles.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
