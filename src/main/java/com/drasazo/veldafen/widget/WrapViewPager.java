/*
 * ViewPager that sets its height from a chosen child view and animates between heights. onMeasure
 * measures that view with unbounded height and clamps the result to the minimum height. It then
 * either applies the result directly or starts HeightAnimation from the current layout-params
 * height. On each frame the animation writes an interpolated height into the layout params and
 * requests layout. The animating flag is set by the listener callbacks and by onMeasure, and it
 * keeps measurement from restarting the animation while it runs.
 */
package com.drasazo.veldafen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

import androidx.viewpager.widget.ViewPager;

public class WrapViewPager extends ViewPager implements Animation.AnimationListener {
    private static final String TAG = "WrapViewPager";
    /**
     * View whose natural height drives this pager's height; while it is null, measurement behaves
     * like a plain ViewPager.
     */
    private View measuredView;
    private HeightAnimation heightAnimation = new HeightAnimation();
    private boolean animating = false;
    private long animationDuration = 100; //ms

    public WrapViewPager(Context context) {
        super(context);
        heightAnimation.setAnimationListener(this);
    }

    public WrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        heightAnimation.setAnimationListener(this);
    }

    public void setMeasuredView(View measuredView) {
        this.measuredView = measuredView;
        requestLayout();
    }

    @Override
    public void onAnimationStart(Animation animation) {
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!animating && measuredView != null) {
            // An unspecified height lets the view report its full content height, for example 480
            // px, whatever limit the parent gives.
            measuredView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int height = measuredView.getMeasuredHeight();
            if (height < getMinimumHeight()) {
                height = getMinimumHeight();
            }
            int measureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            // Once the animation has written the target height into the layout params, the
            // parent's spec equals measureSpec, so the else branch runs and the cycle ends.
            if (getLayoutParams().height != 0 && heightMeasureSpec != measureSpec) { //初始高度为0，不做动画
                // Animates from the current layout height to the measured one; for example, 300 to
                // 480 gives a delta of 180.
                heightAnimation.setHeightRange(height, getLayoutParams().height);
                heightAnimation.setDuration(animationDuration);
                startAnimation(heightAnimation);
                animating = true;
            } else {
                heightMeasureSpec = measureSpec;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        heightAnimation.setInterpolator(interpolator);
    }

    private class HeightAnimation extends Animation {
        private int targetHeight;
        private int startHeight;
        private int heightDelta;

        void setHeightRange(int targetHeight, int startHeight) {
            this.targetHeight = targetHeight;
            this.startHeight = startHeight;
            this.heightDelta = targetHeight - startHeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            if (interpolatedTime >= 1f) {
                getLayoutParams().height = targetHeight;
            } else {
                int stepHeight = (int) (heightDelta * interpolatedTime);
                getLayoutParams().height = startHeight + stepHeight;
            }
            requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            return true;
        }
    }
}
