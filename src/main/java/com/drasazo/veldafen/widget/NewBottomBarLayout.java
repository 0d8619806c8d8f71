/*
 * A bottom tab bar built from child views that implement TabItem and are identified by tag
 * strings, with a thin grey line drawn across its top edge. onFinishInflate makes the bar the
 * click listener of each TabItem child present after inflation. A click, whether from the user or
 * from performClick in setCurrentByTag, deselects the previously selected tab and selects the
 * clicked one in both View state and TabItem state. It then notifies the listener with the new and
 * old tabs. getCurrentTag and setIconByTag scan the children in order and stop at the first match.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drasazo.veldafen.network.HttpClientHelper;
import com.drasazo.veldafen.util.LogUtils;

public class NewBottomBarLayout extends LinearLayout implements View.OnClickListener {
    private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTabSelectedListener listener;

    public interface OnTabSelectedListener {
        void onTabSelected(@NonNull TabItem tabItem, @Nullable TabItem tabItemPrevious);
    }

    public interface TabItem {
        void setIcon(@DrawableRes int iconRes);

        void setSelectedState(boolean selected);

        String getTabTag();
    }

    public NewBottomBarLayout(Context context) {
        this(context, null);
    }

    public NewBottomBarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBottomBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dividerPaint.setColor(Color.parseColor("#CBCCCE"));
        dividerPaint.setStyle(Paint.Style.STROKE);
        // A 1 px stroke for the top divider.
        dividerPaint.setStrokeWidth(1);
    }

    /**
     * Only the first child whose tag matches (TextUtils.equals also matches two nulls) gets the
     * icon; if nothing matches, nothing changes.
     */
    public void setIconByTag(String tag, @DrawableRes int iconRes) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabItem && TextUtils.equals(((TabItem) child).getTabTag(), tag)) {
                ((TabItem) child).setIcon(iconRes);
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the line sits on top of them at y = 0.
        canvas.drawLine(0, 0, getWidth(), 0, dividerPaint);
    }

    public String getCurrentTag() {
        // Stays empty when no TabItem child is selected.
        String tag = "";
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabItem && child.isSelected()) {
                tag = ((TabItem) child).getTabTag();
                break;
            }
        }
        return tag;
    }

    @Override
    public void onClick(View v) {
        if (v instanceof TabItem) {
            TabItem old = null;
            // If the clicked tab is already selected, it is also reported as old, so a repeated
            // click passes the same tab twice. The loop stops at the first other selected tab.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child == v) {
                    if (child.isSelected()) {
                        old = (TabItem) child;
                    }
                } else if (child instanceof TabItem && child.isSelected()) {
                    child.setSelected(false);
                    old = (TabItem) child;
                    old.setSelectedState(false);
                    break;
                }
            }
            // An already-selected tab is not set again, but the listener below is still called on
            // every click.
            if (!v.isSelected()) {
                v.setSelected(true);
                ((TabItem) v).setSelectedState(true);
            }

            if (listener != null) {
                listener.onTabSelected((TabItem) v, old);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabItem) {
                // TabItem children added after inflation get no listener, so performClick on them
                // selects nothing.
                child.setOnClickListener(this);
            }
        }
    }

    public void setCurrentByTag(String tag) {
        LogUtils.debugWithTag(tag, "setCurrentByTag tag " + tag);
        boolean isPerformed = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TabItem && TextUtils.equals(((TabItem) child).getTabTag(), tag)) {
                // performClick goes through onClick, so selecting by tag follows the same path and
                // fires the listener.
                child.performClick();
                isPerformed = true;
                break;
            }
        }
        if (!isPerformed) {
            // When no child matches, a warning containing the tag is reported and the selection
            // stays as it was.
            HttpClientHelper.getInstance().reportWarning("setCurrentByTag[" + tag + "], but not perform click");
        }
    }

    public void setListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }
}
