/*
 * Inflates a title and a summary text view into a RelativeLayout and fills them from XML
 * attributes or setters. The setters update both a stored string and its view, while the
 * constructor sets only the views.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasazo.veldafen.R;

public class VerticalItemLayout extends RelativeLayout {

    private TextView titleView;
    private TextView summaryView;
    private String title;
    private String summary;

    public VerticalItemLayout(Context context) {
        this(context, null);
    }

    /**
     * Returns only what setSummary stored; text from XML attributes is not kept in this field, so
     * it stays null until the setter runs.
     */
    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setSummary(String summary) {
        if (TextUtils.isEmpty(summary)){
            // A null or empty summary is shown as the fixed text "无", and that text is also what
            // gets stored.
            summary = "无";
        }
        this.summary = summary;
        this.summaryView.setText(summary);
    }

    public void setTitle(String title) {
        this.title = title;
        this.titleView.setText(title);
    }

    public VerticalItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_vertical_item, this, true);

        titleView = findViewById(R.id.title_tv);
        summaryView = findViewById(R.id.summary_tv);

        // Title is styleable index 1 and summary index 0; a missing attribute gives null, which
        // shows as empty text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.vertical_item_layout);
        String title = typedArray.getString(1);
        String summary = typedArray.getString(0);
        typedArray.recycle();

        this.titleView.setText(title);
        this.summaryView.setText(summary);
    }
}
