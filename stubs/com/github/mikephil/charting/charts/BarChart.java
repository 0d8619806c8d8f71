// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): a bar chart: bars from zero to each value, value labels above them, x-axis labels from the axis formatter, and a tap selects (highlights) a bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis leftAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis rightAxis = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector tapDetector;
    private boolean fitBars;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    /** Where the bars were drawn last, for hit testing taps. */
    private RectF[] barRects = new RectF[0];

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!isHighlightPerTapEnabled() || mData == null) {
                    return false;
                }
                for (int i = 0; i < barRects.length; i++) {
                    RectF r = barRects[i];
                    if (r != null && e.getX() >= r.left && e.getX() <= r.right) {
                        highlightValue(mData.getDataSet().getEntryForIndex(i).getX(), 0, true);
                        return true;
                    }
                }
                highlightValue(Float.NaN, 0, true);
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftAxis : rightAxis;
    }

    /** Leaves half a bar of room at both ends so the outer bars are not cut. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    /** The stand-in has no zoom or drag; these only record the choice. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return tapDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected Entry entryForX(float x) {
        if (mData == null || Float.isNaN(x)) {
            return null;
        }
        for (BarEntry e : mData.getDataSet().getEntries()) {
            if (e.getX() == x) {
                return e;
            }
        }
        return null;
    }

    private String xLabel(BarEntry e) {
        return xAxis.getValueFormatter() != null
                ? xAxis.getValueFormatter().getFormattedValue(e.getX()) : String.valueOf(e.getX());
    }

    @Override
    protected void drawData(Canvas canvas, float bottomOffset) {
        BarDataSet set = mData.getDataSet();
        int count = set.getEntryCount();
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0;
        float minY = 0;
        for (BarEntry e : set.getEntries()) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            maxY = Math.max(maxY, e.getY());
            minY = Math.min(minY, e.getY());
        }
        float half = mData.getBarWidth() / 2f;
        float rangeX = (maxX - minX) + (fitBars ? 2 * half : 1f);
        float startX = minX - (fitBars ? half : 0.5f);
        float rangeY = (maxY - minY) == 0 ? 1f : (maxY - minY) * 1.15f;

        // as the library does, the x-axis band is as high as the widest label turned by the rotation angle
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float labelWidth = 0;
        for (BarEntry e : set.getEntries()) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(xLabel(e)));
        }
        float labelHeight = (float) (labelWidth * Math.abs(Math.sin(angle))
                + textPaint.getTextSize() * Math.abs(Math.cos(angle)));
        float labelBand = xAxis.isEnabled() ? labelHeight + dp(xAxis.getYOffset()) : 0;
        float valueBand = set.isDrawValuesEnabled() ? dp(set.getValueTextSize()) * 1.5f : 0;
        RectF content = new RectF(dp(8), dp(8) + valueBand, getWidth() - dp(8),
                getHeight() - bottomOffset - labelBand);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        float zeroY = content.bottom - (0 - minY) / rangeY * content.height();

        linePaint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(content.left, zeroY, content.right, zeroY, linePaint);

        barRects = new RectF[count];
        for (int i = 0; i < count; i++) {
            BarEntry e = set.getEntryForIndex(i);
            float left = content.left + (e.getX() - half - startX) / rangeX * content.width();
            float right = content.left + (e.getX() + half - startX) / rangeX * content.width();
            float top = zeroY - e.getY() * phase / rangeY * content.height();
            RectF bar = new RectF(left, Math.min(top, zeroY), right, Math.max(top, zeroY));
            barRects[i] = bar;
            boolean selected = highlighted != null && highlighted.getX() == e.getX();
            barPaint.setColor(selected ? set.getHighLightColor() : set.getColor(i));
            canvas.drawRect(bar, barPaint);

            if (set.isDrawValuesEnabled()) {
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(set.formatValue(e.getY()), bar.centerX(), bar.top - dp(4), textPaint);
            }
            if (xAxis.isEnabled() && xAxis.getPosition() != XAxis.XAxisPosition.TOP) {
                textPaint.setColor(xAxis.getTextColor());
                textPaint.setTextSize(dp(xAxis.getTextSize()));
                // the label is turned about its centre, which stands under the bar's centre
                float ly = content.bottom + dp(xAxis.getYOffset()) + labelHeight / 2f;
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), bar.centerX(), ly);
                canvas.drawText(xLabel(e), bar.centerX(), ly - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
                canvas.restore();
            }
        }
    }
}
