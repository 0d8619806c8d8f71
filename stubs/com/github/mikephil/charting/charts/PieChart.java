// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central): a pie or ring chart with optional centre text and a legend of its slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {

    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawEntryLabels = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        holePaint.setColor(Color.WHITE);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextSize(dp(12));
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(dp(10));
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /** Size in dp. */
    public void setCenterTextSize(float size) {
        centerTextPaint.setTextSize(dp(size));
    }

    public float getCenterTextSize() {
        return centerTextPaint.getTextSize();
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextPaint.setTypeface(typeface);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** The stand-in never rotates by touch; this only records the choice. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    @Override
    protected Entry entryForX(float x) {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        int index = (int) x;
        return set != null && index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    @Override
    protected void drawData(Canvas canvas, float bottomOffset) {
        PieDataSet set = mData.getDataSet();
        Legend legend = getLegend();
        float legendWidth = 0;
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            legendWidth = legendWidth(set, legend);
        }
        float pad = dp(8);
        float areaW = getWidth() - legendWidth - 2 * pad;
        float areaH = getHeight() - bottomOffset - 2 * pad;
        float radius = Math.max(0, Math.min(areaW, areaH) / 2f);
        float cx = pad + areaW / 2f;
        float cy = pad + areaH / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        float total = 0;
        for (PieEntry e : set.getEntries()) {
            total += Math.abs(e.getValue());
        }
        float angle = rotationAngle;
        float sliceSpaceDeg = radius > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = total == 0 ? 0 : 360f * Math.abs(e.getValue()) / total * phase;
            slicePaint.setColor(set.getColor(i));
            if (sweep > 0) {
                canvas.drawArc(oval, angle + sliceSpaceDeg / 2, Math.max(0, sweep - sliceSpaceDeg), true, slicePaint);
                double mid = Math.toRadians(angle + sweep / 2);
                float labelR = drawHole ? radius * (1 + holeRadiusPercent / 100f) / 2 : radius * 0.65f;
                float lx = cx + (float) (labelR * Math.cos(mid));
                float ly = cy + (float) (labelR * Math.sin(mid));
                if (set.isDrawValuesEnabled()) {
                    labelPaint.setColor(set.getValueTextColor());
                    labelPaint.setTextSize(dp(set.getValueTextSize()));
                    canvas.drawText(set.formatValue(e.getValue()), lx, ly, labelPaint);
                    ly += labelPaint.getTextSize();
                }
                if (drawEntryLabels && e.getLabel() != null) {
                    labelPaint.setColor(Color.WHITE);
                    labelPaint.setTextSize(dp(10));
                    canvas.drawText(e.getLabel(), lx, ly, labelPaint);
                }
            }
            angle += sweep;
        }
        if (drawHole) {
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            int width = (int) Math.max(1, (drawHole ? radius * holeRadiusPercent / 100f : radius) * 2 * 0.9f);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), centerTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, set, legend, legendWidth);
        }
    }

    private float legendWidth(PieDataSet set, Legend legend) {
        Paint paint = legendPaint(legend);
        float max = 0;
        for (PieEntry e : set.getEntries()) {
            max = Math.max(max, paint.measureText(e.getLabel() == null ? "" : e.getLabel()));
        }
        return dp(legend.getFormSize()) + dp(legend.getFormToTextSpace()) + max + dp(legend.getXEntrySpace());
    }

    private Paint legendPaint(Legend legend) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setColor(legend.getTextColor());
        return paint;
    }

    /** Forms and labels, one per row (vertical) or in one row (horizontal), placed by the alignments. */
    private void drawLegend(Canvas canvas, PieDataSet set, Legend legend, float legendWidth) {
        Paint text = legendPaint(legend);
        Paint form = new Paint(Paint.ANTI_ALIAS_FLAG);
        float formSize = dp(legend.getFormSize());
        float rowH = Math.max(formSize, text.getTextSize()) + dp(legend.getYEntrySpace());
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float blockH = vertical ? rowH * set.getEntryCount() : rowH;
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = dp(legend.getYOffset());
                break;
            case CENTER:
                y = (getHeight() - blockH) / 2f;
                break;
            default:
                y = getHeight() - blockH - dp(legend.getYOffset());
        }
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? getWidth() - legendWidth : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? (getWidth() - legendWidth) / 2f : dp(8);
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            form.setColor(set.getColor(i));
            canvas.drawRect(x, y + (rowH - formSize) / 2, x + formSize, y + (rowH + formSize) / 2, form);
            float tx = x + formSize + dp(legend.getFormToTextSpace());
            canvas.drawText(label == null ? "" : label, tx, y + rowH / 2 - (text.ascent() + text.descent()) / 2, text);
            if (vertical) {
                y += rowH;
            } else {
                x = tx + text.measureText(label == null ? "" : label) + dp(legend.getXEntrySpace());
            }
        }
    }
}
