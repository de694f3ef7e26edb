// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * A line chart that keeps the data it is given and draws each data set as plain lines with a circle
 * on each entry, with grid lines, axis lines and axis labels made by the axes' value formatters. It
 * has no touch handling, so the drag, zoom and highlight switches are only stored.
 */
public class LineChart extends View {

    private static final float LABEL_TEXT_SIZE_DP = 10f;
    private static final float LABEL_PADDING_DP = 4f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The legend and the description are stored but never drawn here; MPAndroidChart draws both.
     */
    private final Legend legend = new Legend();
    private Description description = new Description();

    private LineData data;

    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float extraTopOffset = 0f;
    /**
     * Only stored and never read by onDraw, so the whole x range is always drawn; MPAndroidChart
     * zooms so that no more than this range is visible.
     */
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description desc) {
        description = desc;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /**
     * Extra space in dp above the plot.
     */
    public void setExtraTopOffset(float offset) {
        extraTopOffset = offset;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing; MPAndroidChart shows its no-data text instead.
        if (data == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float pad = LABEL_PADDING_DP * density;
        textPaint.setTextSize(LABEL_TEXT_SIZE_DP * density);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;

        // Axis ranges: the custom minimum and maximum when set, otherwise the data's own.
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE, dataYMax = -Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        if (dataXMin > dataXMax) {
            dataXMin = dataXMax = dataYMin = dataYMax = 0f;
        }
        float xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : dataXMin;
        float xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : dataXMax;
        // Without a custom minimum or maximum, the y range here is exactly the data's.
        // MPAndroidChart's y axes add a top and bottom space, by default 10 percent of the range.
        // Here the right axis also reuses the left axis's range.
        float yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : dataYMin;
        float yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : dataYMax;
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        float[] xValues = labelValues(xAxis, xMin, xMax);
        float[] yValues = labelValues(axisLeft, yMin, yMax);
        String[] xLabels = formatLabels(xAxis, xValues);
        String[] yLabels = formatLabels(axisLeft, yValues);

        // The plot area leaves room for the labels around it.
        float left = getPaddingLeft() + pad;
        if (axisLeft.isEnabled()) {
            left += maxWidth(yLabels) + pad;
        }
        float right = getWidth() - getPaddingRight() - pad;
        if (axisRight.isEnabled()) {
            // The right axis is given the left axis's labels, not values of its own as in
            // MPAndroidChart.
            right -= maxWidth(yLabels) + pad;
        }
        float top = getPaddingTop() + extraTopOffset * density + pad;
        float bottom = getHeight() - getPaddingBottom() - pad;
        boolean xLabelsAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled()) {
            if (xLabelsAtBottom) {
                bottom -= textHeight + pad;
            } else {
                top += textHeight + pad;
            }
        }
        if (right <= left || bottom <= top) {
            return;
        }

        linePaint.setStyle(Paint.Style.STROKE);

        // Grid lines, then axis lines, then labels.
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            linePaint.setStrokeWidth(xAxis.getGridLineWidth() * density);
            for (float v : xValues) {
                float px = mapX(v, xMin, xMax, left, right);
                canvas.drawLine(px, top, px, bottom, linePaint);
            }
        }
        // Grid lines come only from the x axis and the left axis; the right axis's grid setting is
        // ignored, while MPAndroidChart draws it when it is enabled.
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            linePaint.setColor(axisLeft.getGridColor());
            linePaint.setStrokeWidth(axisLeft.getGridLineWidth() * density);
            for (float v : yValues) {
                float py = mapY(v, yMin, yMax, top, bottom);
                canvas.drawLine(left, py, right, py, linePaint);
            }
        }
        if (xAxis.isEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            linePaint.setStrokeWidth(xAxis.getAxisLineWidth() * density);
            float py = xLabelsAtBottom ? bottom : top;
            canvas.drawLine(left, py, right, py, linePaint);

            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = xLabelsAtBottom ? bottom + pad - fm.ascent : top - pad - fm.descent;
            for (int i = 0; i < xValues.length; i++) {
                canvas.drawText(xLabels[i], mapX(xValues[i], xMin, xMax, left, right), baseline, textPaint);
            }
        }
        if (axisLeft.isEnabled()) {
            linePaint.setColor(axisLeft.getAxisLineColor());
            linePaint.setStrokeWidth(axisLeft.getAxisLineWidth() * density);
            canvas.drawLine(left, top, left, bottom, linePaint);

            textPaint.setColor(axisLeft.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < yValues.length; i++) {
                float py = mapY(yValues[i], yMin, yMax, top, bottom);
                canvas.drawText(yLabels[i], left - pad, py - (fm.ascent + fm.descent) / 2f, textPaint);
            }
        }
        if (axisRight.isEnabled()) {
            linePaint.setColor(axisRight.getAxisLineColor());
            linePaint.setStrokeWidth(axisRight.getAxisLineWidth() * density);
            canvas.drawLine(right, top, right, bottom, linePaint);

            textPaint.setColor(axisRight.getTextColor());
            textPaint.setTextAlign(Paint.Align.LEFT);
            for (int i = 0; i < yValues.length; i++) {
                float py = mapY(yValues[i], yMin, yMax, top, bottom);
                canvas.drawText(yLabels[i], right + pad, py - (fm.ascent + fm.descent) / 2f, textPaint);
            }
        }

        // Each data set is one line through its entries in order, then a circle on each entry, so
        // a single entry shows as a point.
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            path.reset();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float px = mapX(e.getX(), xMin, xMax, left, right);
                float py = mapY(e.getY(), yMin, yMax, top, bottom);
                if (j == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, linePaint);
        }
        canvas.restore();

        // The circles may reach past the plot's edges, so an entry at the end of the range shows
        // whole; entries outside the x range get none.
        linePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (e.getX() < xMin || e.getX() > xMax) {
                    continue;
                }
                float px = mapX(e.getX(), xMin, xMax, left, right);
                float py = mapY(e.getY(), yMin, yMax, top, bottom);
                linePaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, set.getCircleRadius() * density, linePaint);
                linePaint.setColor(set.getCircleColorHole());
                canvas.drawCircle(px, py, set.getCircleHoleRadius() * density, linePaint);
            }
        }
    }

    /**
     * Forced labels are count values spread evenly over the range, both ends included. Otherwise
     * the step is the range divided by the count, rounded up to 1, 2 or 5 times a power of ten,
     * and the labels are the multiples of that step within the range.
     */
    private static float[] labelValues(AxisBase axis, float min, float max) {
        int count = Math.max(axis.getLabelCount(), 1);
        float range = max - min;
        if (axis.isForceLabelsEnabled()) {
            if (count == 1) {
                return new float[]{min};
            }
            float[] values = new float[count];
            float step = range / (count - 1);
            for (int i = 0; i < count; i++) {
                values[i] = min + step * i;
            }
            values[count - 1] = max;
            return values;
        }
        double raw = range / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double step;
        if (norm <= 1) {
            step = magnitude;
        } else if (norm <= 2) {
            step = 2 * magnitude;
        } else if (norm <= 5) {
            step = 5 * magnitude;
        } else {
            step = 10 * magnitude;
        }
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        if (n < 1) {
            return new float[0];
        }
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + step * i);
        }
        return values;
    }

    private static String[] formatLabels(AxisBase axis, float[] values) {
        String[] labels = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            labels[i] = axis.getValueFormatter().getFormattedValue(values[i], axis);
        }
        return labels;
    }

    private float maxWidth(String[] labels) {
        float width = 0f;
        for (String label : labels) {
            width = Math.max(width, textPaint.measureText(label));
        }
        return width;
    }

    private static float mapX(float x, float xMin, float xMax, float left, float right) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private static float mapY(float y, float yMin, float yMax, float top, float bottom) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }
}
