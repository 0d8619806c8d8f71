/*
 * A ViewPager whose height follows the page view passed to setCurrentView, measured at its natural
 * height but never below a minimum given in dp. A newly set view takes effect on the next measure
 * pass.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.drasazo.veldafen.util.UiUtil;

public class DynamicHeightViewPager extends ViewPager {

    private View currentView;
    private int minHeight;

    public DynamicHeightViewPager(Context context) {
        super(context);
    }

    public DynamicHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        if (currentView != null) {
            // An UNSPECIFIED height lets the page report its full natural height.
            currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = currentView.getMeasuredHeight();
        }

        if (height < minHeight) {
            height = minHeight;
        }

        // The pager is forced to exactly this height. For example, a page measuring 150 px with a
        // 200 px minimum gives 200 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setCurrentView(View view) {
        this.currentView = view;
    }

    /**
     * 设置当前childView最小高度，单位为dp
     *
     * @param height 当前childView最小高度，单位为dp
     */
    public void setMinHeightInDp(int height) {
        this.minHeight = UiUtil.dpToPx(getContext(), height);
    }

}
