/*
 * Paired converters for two-way binding of numbers to text. Each @InverseMethod names the method
 * that turns the value back into a string.
 */
package com.drasazo.veldafen.binding;

import android.text.TextUtils;

import androidx.databinding.InverseMethod;

public class NumberStringConverters {

    @InverseMethod("intToString")
    public static int stringToInt(int oldValue, String newValue) {
        try {
            return TextUtils.isEmpty(newValue) ? oldValue : Integer.parseInt(newValue);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static String intToString(int oldValue, int newValue) {
        return String.valueOf(newValue);
    }

    @InverseMethod("floatToString")
    public static float stringToFloat(float oldValue, String format, String newValue) {
        try {
            return TextUtils.isEmpty(newValue) ? oldValue : Float.parseFloat(newValue);
        } catch (NumberFormatException e) {
            return -1f;
        }
    }

    /**
     * format is a String.format pattern: %.2f turns 3.14159 into 3.14.
     */
    public static String floatToString(float oldValue, String format, float newValue) {
        return String.format(format, newValue);
    }

}
