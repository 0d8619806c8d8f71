/*
 * Collects view helpers for density conversion, touch-area expansion, colour alpha, tag and badge
 * styling, system UI flags, text measurement and character spacing, plus option picker handling.
 * The picker methods share PICKER_DATA: showLinkedPicker creates a picker whose selection listener
 * looks up the first-level list stored for it there, and the show and refresh methods call
 * setPicker and store that list whenever it is non-empty and a picker exists, so the listener
 * checks the latest data. Each of them runs nullDataCallback when the first list is empty and
 * shows a hidden picker it holds.
 */
package com.drasazo.veldafen.util;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PaintDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class UiUtil {

    /**
     * Maps each picker to the first-level list last set on it by the methods below, read by the
     * listener from showLinkedPicker at selection time; weak keys let an entry go once its picker
     * is otherwise unreachable.
     */
    private static final Map<OptionsPickerView<?>, List<?>> PICKER_DATA = new WeakHashMap<>();

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation, e.g. 10dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Inverse of dpToPx with the same rounding, e.g. 28px at density 2.75 gives 10.18 + 0.5,
     * truncated to 10.
     */
    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Uses the font scale as well as density, and truncates instead of rounding.
     */
    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Grows the hit rectangle, in the parent's coordinates, by dp on each side and makes it the
     * parent's touch delegate, e.g. dp 10 turns (0, 0, 100, 40) into (-10, -10, 110, 50); a parent
     * holds one delegate, so a later call for a sibling replaces this one.
     */
    private static void applyTouchDelegate(View view, int dp) {
        if (view != null) {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.top -= dp;
            rect.bottom += dp;
            rect.left -= dp;
            rect.right += dp;
            View parentView = (View) view.getParent();
            if (parentView != null) {
                parentView.setTouchDelegate(new TouchDelegate(rect, view));
            }
        }
    }

    /**
     * Deferred with post so getHitRect runs after the queued layout pass, when the view has its
     * bounds; read earlier the rectangle can be empty.
     */
    public static void expandTouchArea(View view, final int dp) {
        if (view != null) {
            view.post(() -> applyTouchDelegate(view, dp));
        }
    }

    /**
     * Clamps alpha to 0..255 and puts it in the top byte, keeping RGB, e.g. 0x80FF0000 with alpha
     * 64 gives 0x40FF0000 and alpha 300 gives 0xFFFF0000.
     */
    public static int withAlpha(int color, int alpha) {
        return Math.max(0, Math.min(alpha, 255)) << 24 | (color & 0x00ffffff);
    }

    /**
     * setDuration applies the 500 ms to all four transition types; LayoutTransition sets each
     * child as target of the target-less fade animators, and the two CHANGE slots are set to their
     * own current animators.
     */
    public static void enableFadeLayoutTransition(ViewGroup viewGroup) {
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(500);
        transition.setAnimator(LayoutTransition.APPEARING, ObjectAnimator.ofFloat(null, "alpha", 0f, 1f));
        transition.setAnimator(LayoutTransition.CHANGE_APPEARING, transition.getAnimator(LayoutTransition.CHANGE_APPEARING));
        transition.setAnimator(LayoutTransition.DISAPPEARING, ObjectAnimator.ofFloat(null, "alpha", 1f, 0f));
        transition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, transition.getAnimator(LayoutTransition.CHANGE_DISAPPEARING));
        viewGroup.setLayoutTransition(transition);
    }

    /**
     * Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name and throws
     * IllegalArgumentException otherwise; null or empty input raises the other declared
     * exceptions.
     */
    public static void applyTagStyleHex(Context context, TextView tv, String text, String textColor, String backgroundColor) throws NullPointerException, IllegalArgumentException, IndexOutOfBoundsException {
        applyTagStyle(context, tv, text, Color.parseColor(textColor), Color.parseColor(backgroundColor));
    }

    /**
     * Text size 12 is in sp, the default unit of setTextSize; padding and corner radius are 4dp
     * via dpToPx, and each call builds its own GradientDrawable.
     */
    public static void applyTagStyle(Context context, TextView tv, String text, int textColor, int backgroundColor) {
        tv.setText(text);
        tv.setTextSize(12);
        tv.setTextColor(textColor);
        tv.setPadding(dpToPx(context, 4), 0, dpToPx(context, 4), 0);
        GradientDrawable back = new GradientDrawable();
        back.setCornerRadius(UiUtil.dpToPx(context, 4));
        back.setColor(backgroundColor);
        tv.setBackground(back);
    }

    /**
     * Unlike applyTagStyle, the eight radii, an x and y per corner, are 4 raw pixels, and text is
     * 14sp and centred.
     */
    public static void applyBadgeStyle(Context context, TextView tv, String text, int textColor, int backgroundColor) {
        final int padding = dpToPx(context, 4);
        tv.setText(text);
        tv.setTextSize(14);
        tv.setTextColor(textColor);
        tv.setPadding(padding, 0, padding, 0);

        tv.setGravity(Gravity.CENTER);
        PaintDrawable back = new PaintDrawable(backgroundColor);
        back.setCornerRadii(new float[]{4, 4, 4, 4, 4, 4, 4, 4});
        tv.setBackground(back);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * With SYSTEM_UI_FLAG_IMMERSIVE a swipe brings the bars back and clears these flags; the
     * LAYOUT flags keep content laid out behind the bars so it does not move when they hide.
     */
    public static int getImmersiveFlags() {
        return View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    /**
     * Same set with IMMERSIVE_STICKY, where a swipe shows the bars only briefly and the flags stay
     * set.
     */
    public static int getImmersiveStickyFlags() {
        return View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

    /**
     * Maps v in 0..1 onto the four orientations by rounding v * 3 and clamping to 0..3, e.g. 0.2
     * gives 0.6, rounded to 1, LEFT_RIGHT; 0.5 gives 1.5, rounded to 2, BL_TR; negative v gives
     * TOP_BOTTOM and v above 1 gives BR_TL.
     */
    public static GradientDrawable.Orientation getGradientOrientation(float v) {
        GradientDrawable.Orientation[] values = {GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR, GradientDrawable.Orientation.BR_TL};
        return values[Math.max(0, Math.min(Math.round(v * 3), values.length - 1))];
    }

    /**
     * Sets only the layout flags, so content extends behind the bars while both stay visible.
     */
    public static void setFullscreenUi(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Height of the glyphs' tight ink bounds, not the font's line height, so "a" measures shorter
     * than "Ag"; an empty string gives 0.
     */
    public static int getTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        return bounds.height();
    }

    /**
     * Ink width from getTextBounds, which leaves out side bearings counted by Paint.measureText,
     * so it can be smaller than the advance width.
     */
    public static int getTextWidth(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        return bounds.width();
    }

    public static void setImmersiveUi(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(getImmersiveFlags());
    }

    public static void setImmersiveStickyUi(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(getImmersiveStickyFlags());
    }

    /**
     * Spreads the characters of text over the width of the given number of characters
     * by inserting horizontally scaled ideographic spaces between them.
     */
    public static SpannableStringBuilder buildSpacedText(String text, int width) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        if (TextUtils.isEmpty(text)) {
            return spannableStringBuilder;
        }

        char[] chars = text.toCharArray();
        // A single character has no gap to fill and would make size - 1 zero below; text at least
        // width characters long is returned unspaced.
        if (chars.length >= width || chars.length == 1) {
            return spannableStringBuilder.append(text);
        }

        int size = chars.length;

        // Each of the size - 1 gaps gets an equal share of the missing width in character widths,
        // e.g. "abc" with width 5 gives (5 - 3) / 2 = 1.0; the 1f keeps it floating point, so 3
        // characters in width 4 give 0.5 instead of 0.
        float space = (width - size) / (size - 1f);

        for (int i = 0; i < size; i++) {
            SpannableString s = new SpannableString(String.valueOf(chars[i]));
            spannableStringBuilder.append(s);
            if (i != size - 1) {
                s = new SpannableString("\u3000");
                s.setSpan(new ScaleXSpan(space), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(s);
            }
        }


        return spannableStringBuilder;
    }

    /**
     * Forwards only when the stored list is non-empty and a listener was given; a
     * NullPointerException from the listener is printed and swallowed, other exceptions propagate.
     */
    private static void dispatchOptionSelected(List list, final OnOptionsSelectListener onOptionsSelectListener, int option1, int option2, int option3, View v) {
        if (!ListUtils.isEmpty(list)) {
            if (onOptionsSelectListener != null) {
                try {
                    onOptionsSelectListener.onOptionsSelect(option1, option2, option3, v);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The builder holds the listener, so the picker calls it for each confirmed selection; the
     * title and button colours are ARGB black with partial alpha.
     */
    public static <T> OptionsPickerView<T> createPickerView(Context context, final OnOptionsSelectListener onOptionsSelectListener, String title) {
        OptionsPickerView<T> pickerView = new OptionsPickerBuilder(context, onOptionsSelectListener)
                .setTitleText(title)
                .setTitleSize(18)
                .setTitleColor(Color.parseColor("#E6000000"))
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#99000000"))
                .setCancelText("取消")
                .setCancelColor(Color.parseColor("#99000000"))
                .build();
        return pickerView;
    }

    public static <T> OptionsPickerView<T> showSinglePicker(Context context, String title, OptionsPickerView<T> pickerView, List<T> listDatas, final OnOptionsSelectListener onOptionsSelectListener, Runnable nullDataCallback) {
        return showLinkedPicker(context, title, pickerView, listDatas, null, null, onOptionsSelectListener, nullDataCallback);
    }

    public static <T> OptionsPickerView<T> showLinkedPicker(Context context, String title, OptionsPickerView<T> pickerView, List<T> list1, List<List<T>> list2, List<List<List<T>>> list3, final OnOptionsSelectListener onOptionsSelectListener, Runnable nullDataCallback) {
        // An empty first list still runs the code below: the callback runs, a picker is created if
        // needed and shown, but its options and stored list stay as before.
        boolean isListDataNullOrEmpty = ListUtils.isEmpty(list1);
        if (isListDataNullOrEmpty) {
            nullDataCallback.run();
        }
        // A picker passed in keeps its creation listener, so onOptionsSelectListener is used only
        // when the picker is created here.
        if (pickerView == null) {
            // The created listener uses the list most recently set on this picker for its empty
            // check, so later calls and refreshes update it.
            final OptionsPickerView<?>[] created = new OptionsPickerView<?>[1];
            pickerView = createPickerView(context, (options1, option2, options3, v) -> dispatchOptionSelected(PICKER_DATA.get(created[0]), onOptionsSelectListener, options1, option2, options3, v), title);
            // Filled after construction because the lambda must refer to the picker before
            // createPickerView has returned it.
            created[0] = pickerView;
        }
        if (!isListDataNullOrEmpty) {
            pickerView.setPicker(list1, list2, list3);
            // Stored after setPicker so the listener's empty check matches the options now
            // displayed.
            PICKER_DATA.put(pickerView, list1);
        }
        if (!pickerView.isShowing()) {
            pickerView.show();
        }
        return pickerView;
    }

    /**
     * Unlike showSinglePicker, no picker is created: with a null picker the callback still runs
     * and null is returned.
     */
    public static <T> OptionsPickerView<T> refreshSinglePicker(OptionsPickerView<T> pickerView, List<T> listDatas, Runnable nullDataCallback) {
        boolean isListDataNullOrEmpty = ListUtils.isEmpty(listDatas);
        if (isListDataNullOrEmpty) {
            nullDataCallback.run();
        }

        if (pickerView == null) return null;

        if (!isListDataNullOrEmpty) {
            pickerView.setPicker(listDatas);
            PICKER_DATA.put(pickerView, listDatas);
        }
        if (!pickerView.isShowing()) {
            pickerView.show();
        }
        return pickerView;
    }

    /**
     * Three-level form of refreshSinglePicker; only list1 decides emptiness and is stored for the
     * listener.
     */
    public static <T> OptionsPickerView<T> refreshLinkedPicker(OptionsPickerView<T> pickerView, List<T> list1, List<List<T>> list2, List<List<List<T>>> list3, Runnable nullDataCallback) {
        boolean isListDataNullOrEmpty = ListUtils.isEmpty(list1);
        if (isListDataNullOrEmpty) {
            nullDataCallback.run();
        }

        if (pickerView == null) return null;

        if (!isListDataNullOrEmpty) {
            pickerView.setPicker(list1, list2, list3);
            PICKER_DATA.put(pickerView, list1);
        }
        if (!pickerView.isShowing()) {
            pickerView.show();
        }
        return pickerView;
    }
}
