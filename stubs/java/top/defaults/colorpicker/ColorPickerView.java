// Stand-in for top.defaults colorpicker's ColorPickerView (the library is not served by the registry): a hue
// (left to right) by saturation (top to bottom) field at full brightness; a touch picks the colour under the finger.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    private final List<ColorObserver> observers = new ArrayList<>();
    private final Paint paint = new Paint();
    private int color = Color.WHITE;
    private boolean onlyUpdateOnTouchEventUp;

    public ColorPickerView(Context context) {
        super(context);
        setMinimumWidth(600);
        setMinimumHeight(600);
    }

    public void setInitialColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setEnabledBrightness(boolean enabled) {
    }

    public void setEnabledAlpha(boolean enabled) {
    }

    public void setOnlyUpdateOnTouchEventUp(boolean only) {
        onlyUpdateOnTouchEventUp = only;
    }

    public void subscribe(ColorObserver observer) {
        observers.add(observer);
    }

    public int getColor() {
        return color;
    }

    /** The colour at (x, y) of a field of the given size. */
    public static int colorAt(float x, float y, int width, int height) {
        float hue = Math.max(0f, Math.min(1f, x / Math.max(1, width))) * 360f;
        float sat = Math.max(0f, Math.min(1f, y / Math.max(1, height)));
        return Color.HSVToColor(new float[]{hue, sat, 1f});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        color = colorAt(event.getX(), event.getY(), getWidth(), getHeight());
        invalidate();
        if (!onlyUpdateOnTouchEventUp || event.getAction() == MotionEvent.ACTION_UP) {
            for (ColorObserver observer : observers) {
                observer.onColor(color, true, true);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int step = 8;
        for (int x = 0; x < w; x += step) {
            for (int y = 0; y < h; y += step) {
                paint.setColor(colorAt(x, y, w, h));
                canvas.drawRect(x, y, x + step, y + step, paint);
            }
        }
        paint.setColor(color);
        canvas.drawRect(0, h - 40, w, h, paint);
    }
}
