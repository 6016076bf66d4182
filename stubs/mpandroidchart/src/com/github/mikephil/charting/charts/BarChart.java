// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves: own code
// written from Lonvital's callers, with only the members they use.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * A bar chart: draws the bars of its BarData scaled to the x axis and the left axis (each axis'
 * range as set, else from the data, 0 always in view), the axes' grid lines, labels (through their
 * ValueFormatter, about six per axis, never closer than the granularity), limit lines, the values
 * over the bars and the legend.
 */
public class BarChart extends View {
    private static final int LABEL_COUNT = 6;
    private static final int GRID_COLOR = Color.LTGRAY, LIMIT_COLOR = 0xFFE0504D;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    /**
     * The description is stored but onDraw never draws it, unlike MPAndroidChart, which draws an
     * enabled description's text in the chart's lower right corner.
     */
    private Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float dp;
    private BarData data;
    private boolean touchEnabled = true, fitBars;
    private float phaseX = 1f, phaseY = 1f;

    public BarChart(Context context) { this(context, null); }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public BarData getData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public void setDescription(Description description) { this.description = description; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    /**
     * Touch gets only View's own handling here, unlike MPAndroidChart, which drags, zooms and
     * highlights bars on touch when enabled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) { return touchEnabled && super.onTouchEvent(event); }

    public boolean isFitBars() { return fitBars; }

    /** Widens the x range by half a bar on each side so the first and last bars show whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    /** Grows the bars: one by one along x over durationX ms, upwards over durationY ms. */
    public void animateXY(final int durationX, final int durationY) {
        final long total = Math.max(durationX, durationY);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(total);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            float t = a.getAnimatedFraction() * total;
            phaseX = durationX > 0 ? Math.min(1f, t / durationX) : 1f;
            phaseY = durationY > 0 ? Math.min(1f, t / durationY) : 1f;
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without data this stub draws nothing, unlike MPAndroidChart, which shows its no-data
        // text.
        if (data == null) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) return;
        float half = data.getBarWidth() / 2f, space = (yMax - yMin) * 0.1f;
        xAxis.calculate(fitBars ? xMin - half : xMin, fitBars ? xMax + half : xMax);
        axisLeft.calculate(yMin < 0 ? yMin - space : 0f, yMax + space);
        axisRight.calculate(yMin < 0 ? yMin - space : 0f, yMax + space);

        paint.setTextSize(10 * dp);
        float lineHeight = paint.getFontSpacing();
        float[] left = ticks(axisLeft), right = ticks(axisRight), xs = ticks(xAxis);
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        boolean xLabels = xAxis.isEnabled();
        content.set(widest(axisLeft, left), 4 * dp + (xLabels && !xBottom ? lineHeight : 0),
                getWidth() - widest(axisRight, right),
                getHeight() - 4 * dp - (xLabels && xBottom ? lineHeight : 0) - (legend.isEnabled() ? lineHeight : 0));
        if (content.width() <= 0 || content.height() <= 0) return;

        drawYAxis(canvas, axisLeft, left, true);
        drawYAxis(canvas, axisRight, right, false);
        if (xAxis.isEnabled()) {
            paint.setTypeface(xAxis.getTypeface());
            paint.setTextAlign(Paint.Align.CENTER);
            for (float v : xs) {
                float x = px(v);
                if (xAxis.isDrawGridLinesEnabled()) line(canvas, x, content.top, x, content.bottom, GRID_COLOR);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), x,
                        xBottom ? content.bottom + 2 * dp - paint.ascent() : content.top - 2 * dp - paint.descent(), paint);
            }
            line(canvas, content.left, xBottom ? content.bottom : content.top, content.right,
                    xBottom ? content.bottom : content.top, xAxis.getTextColor());
        }

        for (IBarDataSet set : data.getDataSets()) {
            int shown = (int) Math.ceil(set.getEntryCount() * phaseX);
            for (int i = 0; i < shown; i++) {
                BarEntry e = set.getEntryForIndex(i);
                float y = e.getY() * phaseY;
                RectF bar = new RectF(px(e.getX() - half), py(axisLeft, y), px(e.getX() + half), py(axisLeft, 0f));
                bar.sort();
                if (!bar.intersect(content)) continue;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(bar, paint);
                if (set.getBarBorderWidth() > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(set.getBarBorderWidth() * dp);
                    // Borders are always black here, unlike MPAndroidChart, which uses the data
                    // set's bar border colour (black only by default).
                    paint.setColor(Color.BLACK);
                    canvas.drawRect(bar, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTypeface(null);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(set.getValueTextSize() * dp);
                    paint.setColor(data.getValueTextColor());
                    canvas.drawText(data.getValueFormatter().getFormattedValue(e.getY()), bar.centerX(),
                            y >= 0 ? bar.top - 2 * dp : bar.bottom + 2 * dp - paint.ascent(), paint);
                    paint.setTextSize(10 * dp);
                }
            }
        }

        drawLimitLines(canvas, axisLeft);
        drawLimitLines(canvas, axisRight);
        if (legend.isEnabled()) drawLegend(canvas);
    }

    /** The label values of an axis: round steps about a sixth of its range, at least its granularity. */
    private static float[] ticks(AxisBase axis) {
        float min = axis.getAxisMinimum(), max = axis.getAxisMaximum();
        double step = (max - min) / (double) LABEL_COUNT;
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        step = Math.round(step / magnitude) * magnitude;
        if (axis.isGranularityEnabled()) step = Math.max(step, axis.getGranularity());
        if (!(step > 0)) return new float[0];
        double first = Math.ceil(min / step) * step;
        int count = Math.max(0, (int) Math.floor((max - first) / step + 1e-4) + 1);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) values[i] = (float) (first + i * step) + 0f;
        return values;
    }

    /** The room a value axis takes beside the chart: its widest label, or a small margin when hidden. */
    private float widest(YAxis axis, float[] values) {
        if (!axis.isEnabled()) return 4 * dp;
        paint.setTypeface(axis.getTypeface());
        float width = 0;
        for (float v : values) width = Math.max(width, paint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        return width + 8 * dp;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] values, boolean onLeft) {
        if (!axis.isEnabled()) return;
        float edge = onLeft ? content.left : content.right;
        paint.setTypeface(axis.getTypeface());
        paint.setTextAlign(onLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : values) {
            float y = py(axis, v);
            if (axis.isDrawGridLinesEnabled()) line(canvas, content.left, y, content.right, y, GRID_COLOR);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), onLeft ? edge - 4 * dp : edge + 4 * dp,
                    y - (paint.ascent() + paint.descent()) / 2, paint);
        }
        line(canvas, edge, content.top, edge, content.bottom, axis.getTextColor());
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        for (LimitLine limit : axis.getLimitLines()) {
            float y = py(axis, limit.getLimit());
            if (y < content.top || y > content.bottom) continue;
            paint.setPathEffect(limit.getDashPathEffect());
            // Each limit line gets this fixed colour and a 1 dp stroke with no label, unlike
            // MPAndroidChart, which draws a LimitLine with its own colour, width and label.
            line(canvas, content.left, y, content.right, y, LIMIT_COLOR);
            paint.setPathEffect(null);
        }
    }

    private void drawLegend(Canvas canvas) {
        float x = content.left, box = 8 * dp, baseline = getHeight() - 2 * dp - paint.descent();
        paint.setTypeface(legend.getTypeface());
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - box, x + box, baseline, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x + box + 4 * dp, baseline, paint);
            x += box + 12 * dp + paint.measureText(set.getLabel());
        }
    }

    private void line(Canvas canvas, float x0, float y0, float x1, float y1, int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp);
        paint.setColor(color);
        canvas.drawLine(x0, y0, x1, y1, paint);
    }

    private float px(float x) {
        return content.left + (x - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * content.width();
    }

    private float py(YAxis axis, float y) {
        return content.bottom - (y - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum()) * content.height();
    }
}
