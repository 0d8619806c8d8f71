/*
 * A row with a title and a summary label, filled from XML or from setters. The summary can be
 * aligned to the start or end and restyled as a rounded, tinted tag. The constructor reads the
 * attributes, sets both texts and then applies matching layout rules and gravity for the chosen
 * alignment.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.util.UiUtil;

public class HorizontalItemLayout extends RelativeLayout {
    private TextView titleView;
    private TextView summaryView;

    private String title;
    private String summary;


    public HorizontalItemLayout(Context context) {
        this(context, null);
    }

    /**
     * Clamps alpha × 255 into 0..255 and puts it in the top byte of the color. Adding works here
     * because the low 24 bits were masked first. For example, 0.1 gives 25, and any negative alpha
     * gives 0.
     */
    public static int withAlpha(float alpha, int baseColor) {
        int finalAlpha = Math.min(255, Math.max(0, (int) (alpha * 255.0f)));
        return (baseColor & 0xffffff) + (finalAlpha << 24);
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Also makes the summary visible, even if it was hidden before.
     */
    public void setSummary(String summary) {
        this.summary = summary;
        summaryView.setText(summary);
        summaryView.setVisibility(VISIBLE);
    }

    /**
     * Any exception from parsing the color string is caught and printed. The text color is then
     * left unchanged and the background gets no fill color. On success, the background is the same
     * color at 10% alpha with 4 dp corners, plus 8 dp horizontal and 2 dp vertical padding.
     */
    public void setSummaryTextColorAndBg(String color) {

            try {
                summaryView.setTextColor(Color.parseColor(color));
            } catch (Exception e) {
                e.printStackTrace();
            }

        summaryView.setGravity(Gravity.CENTER);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(UiUtil.dpToPx(getContext(),4));
        try {
            int mainColor = withAlpha(0.1f, Color.parseColor(color));
            gradientDrawable.setColor(mainColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
            summaryView.setBackground(gradientDrawable);
        summaryView.setPadding(UiUtil.dpToPx(getContext(),8),UiUtil.dpToPx(getContext(),2),UiUtil.dpToPx(getContext(),8),UiUtil.dpToPx(getContext(),2));
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    public HorizontalItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_horizontal_item, this, true);
        titleView = findViewById(R.id.title_tv);
        summaryView = findViewById(R.id.summary_tv);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.horizontal_item_layout);
        // Index 2 is the title, 0 the summary and 1 the alignment type, which defaults to 2 (end).
        // These values go into locals, not the fields, so getTitle and getSummary return null
        // until a setter runs.
        String title = array.getString(2);
        String summary = array.getString(0);
        int alignType = array.getInt(1, 2);
        array.recycle();
        titleView.setText(title);
        summaryView.setText(summary);
        ViewGroup.LayoutParams summaryViewLp = summaryView.getLayoutParams();
        if (summaryViewLp instanceof LayoutParams) {
            // Type 1 anchors the summary to the parent's start and type 2 to its end. Any other
            // value leaves the layout file's rules in place.
            if (alignType == 1) {
                ((LayoutParams) summaryViewLp).addRule(RelativeLayout.ALIGN_PARENT_START);
                setLayoutParams(summaryViewLp);
            } else if (alignType == 2) {
                ((LayoutParams) summaryViewLp).addRule(RelativeLayout.ALIGN_PARENT_END);
                setLayoutParams(summaryViewLp);
            }
        }
        // Text gravity follows the same alignment choice and is always vertically centered.
        if (alignType == 1){
            summaryView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }else if (alignType == 2){
            summaryView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * The field keeps a plain-string copy while the view shows the styled spans.
     */
    public void setTitle(CharSequence spanned) {
        title = spanned.toString();
        titleView.setText(spanned);
    }
}
