/*
 * Draws a round swatch for a list of colour strings: one colour fills the circle flat, several
 * fill it with a top-to-bottom gradient, and a lone fully opaque white also gets a thin gray ring.
 * Colours reach updateShader from setColorList, which also schedules a redraw, or from
 * onSizeChanged, which rebuilds the paint because the gradient end points are in view pixels.
 * updateShader writes fillPaint and the white flag, and onDraw only reads them.
 */
package com.lanberia.idphoto.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.base.BaseApplication;

import java.util.Iterator;
import java.util.List;

public final class ColorCircleView extends View {

    /**
     * Strings are parsed with Color.parseColor; null makes updateShader keep the current fill and
     * ring.
     */
    public List<String> colors;

    public Paint fillPaint = new Paint();

    public Paint strokePaint = new Paint();

    public float[] positions;

    /**
     * Set only by updateShader (or setWhite) and read by onDraw to decide whether the gray ring is
     * drawn.
     */
    public boolean white;

    public ColorCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        float strokeWidthDP = 1f;
        float strokeWidth = 0f;
        if (strokeWidthDP != 0f) {
            // dp to px; a density of 3 is assumed when it can't be read
            Context appContext = BaseApplication.instance;
            Resources resources;
            if (appContext != null && (resources = appContext.getResources()) != null) {
                float density = resources.getDisplayMetrics().density;
                // A density of 0 is treated like a missing one; for example density 2.75 gives
                // 2.75 * 1 + 0.5 = 3.25 px.
                strokeWidth = density == 0f ? strokeWidthDP * 3f + 0.5f : density * strokeWidthDP + 0.5f;
            } else {
                strokeWidth = strokeWidthDP * 3f + 0.5f;
            }
        }
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.GRAY);
    }

    /**
     * Rebuilds fillPaint from colors for a view of w by h pixels; a zero size returns before
     * anything is reset, so the previous fill stays until a real size arrives.
     */
    public final void updateShader(int w, int h) {
        if (w == 0 || h == 0) {
            return;
        }
        try {
            List<String> list = colors;
            if (list == null) {
                return;
            }
            // A recycled swatch first drops the previous colours and ring; an empty list draws nothing.
            white = false;
            fillPaint.setShader(null);
            fillPaint.setColor(Color.TRANSPARENT);
            if (list.size() > 1) {
                int[] colorArray = new int[list.size()];
                positions = new float[list.size()];
                int index = 0;
                Iterator<String> iterator = list.iterator();
                while (iterator.hasNext()) {
                    int localIndex = index + 1;
                    String str = iterator.next();
                    // parseColor throws on an unparsable string; the catch below then leaves the
                    // fill transparent and the ring off, because both were reset before parsing
                    // began.
                    colorArray[index] = Color.parseColor(str);
                    index = localIndex;
                }
                // The gradient runs down the vertical centre line, first colour at the top and
                // last at the bottom; null positions spread the colours evenly, so three colours
                // sit at the top, middle and bottom, and CLAMP repeats the end colours past the
                // line.
                fillPaint.setShader(new LinearGradient(w / 2f, 0f, w / 2f, h, colorArray, null, Shader.TileMode.CLAMP));
            } else if (list.size() == 1) {
                int oneColor = Color.parseColor(list.get(0));
                // Only an exact match with Color.WHITE turns the ring on; a translucent or
                // slightly off white does not.
                white = oneColor == Color.WHITE;
                fillPaint.setShader(null);
                fillPaint.setColor(oneColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final List<String> getMColors() {
        return this.colors;
    }

    public final Paint getMPaint() {
        return this.fillPaint;
    }

    public final float[] getMPositions() {
        return this.positions;
    }

    public final Paint getMStrokePaint() {
        return this.strokePaint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int minWidth = Math.min(getWidth(), getHeight());
        // Integer division halves the shorter side before the 1 px inset: a 101 by 80 view gives
        // 80 / 2 - 1 = 39; anything narrower than 4 px gives a radius of 0 or less and draws
        // nothing.
        float radius = minWidth / 2 - 1.0f;
        if (radius > 0 && canvas != null) {
            canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2, radius, this.fillPaint);

            if (white) {
                // The ring uses the same centre and radius and is drawn after the fill, so it sits
                // on the circle's edge.
                canvas.drawCircle((float) getWidth() / 2, (float) getHeight() / 2, radius, strokePaint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is built in pixel coordinates, so it must be rebuilt whenever the height
        // changes.
        updateShader(w, h);
    }

    public void setColorList(List<String> colors) {
        this.colors = colors;
        // Before the first layout the size is 0 and updateShader returns at once; onSizeChanged
        // builds the fill later.
        updateShader(getWidth(), getHeight());
        postInvalidate();
    }

    public final void setMColors(List<String> list) {
        // Stores the list only; the fill changes at the next size change or setColorList call.
        this.colors = list;
    }

    public final void setMPaint(Paint paint) {
        this.fillPaint = paint;
    }

    public final void setMPositions(float[] positions) {
        this.positions = positions;
    }

    public final void setMStrokePaint(Paint paint) {
        this.strokePaint = paint;
    }

    public final void setWhite(boolean white) {
        this.white = white;
    }
}
