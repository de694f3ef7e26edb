// Stand-in for the CircleView library (com.github.pavlospt), written from this project's callers.
package com.github.pavlospt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle with a coloured ring, as large as fits the view and centred in it.
 */
public class CircleView extends View {

    private static final float STROKE_WIDTH_DP = 5f;

    /**
     * The fill colour is fixed here, while the library's CircleView lets it be changed.
     */
    private final int fillColor = Color.DKGRAY;
    private int strokeColor = Color.CYAN;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context) {
        super(context);
        init();
    }

    /**
     * This stub passes attrs only to View and ignores the XML attributes the library reads. It
     * also draws no title text.
     */
    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float strokeWidth = strokePaint.getStrokeWidth();
        float radius = Math.min(width, height) / 2f - strokeWidth / 2f;
        if (radius <= 0) {
            return;
        }
        fillPaint.setColor(fillColor);
        strokePaint.setColor(strokeColor);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        canvas.drawCircle(cx, cy, radius, strokePaint);
    }
}
