/*
 * A settings-style row that inflates a fixed item layout into itself and fills it from XML
 * attributes: icon, title, optional second title, summary, arrow and bottom line. The constructor
 * reads the attributes, initViews creates the child views and applies the visibility flags, and
 * bindText sets the text. Later setters change the summary, badge count and subtitle on those same
 * views.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drasazo.veldafen.R;

/**
 * 选项展示的卡片
 */
public class OptionLayout extends RelativeLayout {
    private TextView titleView;
    private ImageView iconView;
    private TextView summaryView;
    private MaterialBadgeTextView badgeView;
    private ImageView arrowView;


    private int iconRes;
    private String title;
    private String summary;
    private int extraValue;
    private boolean showArrow;
    private boolean enabled;
    private boolean showBottomLine;
    //第二标题
    private String secondTitle;
    private TextView secondTitleView;

    public OptionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.OptionLayout);
        // -1 marks "no icon"; initViews then skips setImageResource and keeps whatever the layout
        // declares.
        iconRes = ta.getResourceId(0, -1);
        title = ta.getString(4);
        secondTitle = ta.getString(6);
        summary = ta.getString(3);
        showArrow = ta.getBoolean(1, false);
        enabled = ta.getBoolean(2, false);
        // The bottom line is shown by default unless the attribute sets it to false.
        showBottomLine = ta.getBoolean(5, true);
        ta.recycle();
        // Order matters: initViews needs iconRes, showArrow and showBottomLine already read, and
        // bindText needs the views that initViews looks up.
        initViews();
        bindText();
    }

    private void bindText() {
        titleView.setText(title);
        // The second title is made visible only when it is non-empty; otherwise its visibility
        // stays as the layout declares.
        if (!TextUtils.isEmpty(secondTitle)) {
            secondTitleView.setVisibility(View.VISIBLE);
            secondTitleView.setText(secondTitle);
        }
        summaryView.setText(summary);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so the root's layout_ attributes are not applied; addView
        // later gives it RelativeLayout's default wrap-content params.
        View contentView = inflater.inflate(R.layout.view_layout_option_item, null, false);
        iconView = contentView.findViewById(R.id.item_icon);
        titleView = contentView.findViewById(R.id.item_title);
        secondTitleView = contentView.findViewById(R.id.item_second_title);
        summaryView = contentView.findViewById(R.id.item_summary);
        badgeView = contentView.findViewById(R.id.item_message_count);
        arrowView = contentView.findViewById(R.id.item_arrow);
        View bottomLine = contentView.findViewById(R.id.bottom_line);
        bottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);
        if (iconRes != -1) {
            iconView.setImageResource(iconRes);
        }
        // INVISIBLE rather than GONE, so the arrow keeps its space when hidden.
        arrowView.setVisibility(showArrow ? VISIBLE : INVISIBLE);
        addView(contentView);
    }

    public void setSummary(String summary, int size) {
        // The size is in scaled pixels, e.g. 14 gives 14 sp.
        summaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        summaryView.setText(summary);
    }

    public String getSummary() {
        return summaryView.getText().toString();
    }

    public void setMessageCount(int messageCount) {
        // The badge hides itself for counts of 0 or below and shows "99+" for counts above 99.
        badgeView.setBadgeCount(messageCount);
    }

    public void setSubTitle(String subTitle) {
        // Unlike bindText, this shows the second title even for empty or null text.
        secondTitleView.setVisibility(View.VISIBLE);
        secondTitleView.setText(subTitle);
    }
}
