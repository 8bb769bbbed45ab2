/*
 * Paints a white shape with a shadow whose top edge has rounded ends and a raised bump in the
 * middle, and hosts four tab views plus a center icon from an inflated layout. The constructor
 * inflates and checks the layout, styles the paint and attaches click listeners. onSizeChanged
 * computes the bump points from the current width, and onDraw traces those points into a closed
 * path on every frame. setCurrentItem marks one tab as selected by the enum's ordinal, then
 * notifies the selection listener. Drawing relies on onSizeChanged having filled the shared points
 * first.
 */
package com.lanberia.idphoto.navigationbar;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.jimi.idphoto.R;

import databinding.LayoutBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import navigation.MainTab;

import app.startup.ClickHandler;

import app.address.ui.ClickDispatcher;
import app.address.ui.ClickDispatcher2;
import app.address.ui.ClickDispatcher3;

public final class BottomNavigationBar extends FrameLayout {

    /**
     * The constructor returns only after building this from all five child views, and throws
     * otherwise.
     */
    public LayoutBinding binding;

    /**
     * setCurrentItem calls this after each selection update, passing the requested tab.
     */
    public Function1<? super MainTab, Unit> onBottomSelectItemListener;
    public Function0<Unit> onCenterClickListener;

    // Control and end points of the raised bump behind the center icon
    public final PointF bumpStart = new PointF();
    /**
     * These points are set in onSizeChanged and read in onDraw; before the first size change they
     * are all (0,0).
     */
    public final PointF leftShoulder = new PointF();
    public final PointF leftControl = new PointF();
    /**
     * Receives the same coordinates as leftShoulder in onSizeChanged.
     */
    public final PointF leftShoulderAnchor = new PointF();
    public final PointF peakControl = new PointF();
    public final PointF rightShoulder = new PointF();
    /**
     * Receives a copy of rightShoulder, which is then used to average rightControl's x.
     */
    public final PointF rightShoulderAnchor = new PointF();
    public final PointF bumpEnd = new PointF();
    public final PointF rightControl = new PointF();


    /**
     * Reused for every draw. -1 is opaque white (0xFFFFFFFF), and both the constructor and onDraw
     * set it.
     */
    public Paint paint = new Paint();
    /**
     * Cleared and rebuilt in each onDraw call instead of being allocated per frame.
     */
    public Path path = new Path();

    public static final int DEFAULT_INDEX;
    public static final int NO_INDEX = 0;

    static {
        DEFAULT_INDEX = 0;
    }


    public BottomNavigationBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // A ViewGroup skips onDraw by default, so without this the background shape would never be
        // painted.
        setWillNotDraw(false);
        // Inflated without attaching, then added explicitly as the only child before its children
        // are looked up.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_bottom_navigation_bar, this, false);
        addView(inflate);
        // missingId is advanced before each lookup, so when a lookup returns null it still names
        // the view the exception below reports.
        int missingId = R.id.centerIcon;
        ImageView centerView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.centerIcon);
        if (centerView != null) {
            missingId = R.id.linear_tab_1;
            LinearLayout tabLayout1 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linear_tab_1);
            if (tabLayout1 != null) {
                missingId = R.id.linear_tab_2;
                LinearLayout tabLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linear_tab_2);
                if (tabLayout2 != null) {
                    missingId = R.id.linear_tab_3;
                    LinearLayout tabLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linear_tab_3);
                    if (tabLayout3 != null) {
                        missingId = R.id.linear_tab_4;
                        LinearLayout tabLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linear_tab_4);
                        if (tabLayout4 != null) {
                            this.binding = new LayoutBinding((LinearLayout) inflate, centerView, tabLayout1, tabLayout2, tabLayout3, tabLayout4);
                            Paint paint = this.paint;
                            paint.setAntiAlias(true);
                            Paint paint2 = this.paint;
                            paint2.setColor(-1);
                            Paint paint3 = this.paint;
                            // The shadow uses a blur radius of 30, dx 0 and dy 20, all in raw
                            // pixels that are not scaled by density.
                            paint3.setShadowLayer(30.0f, 0.0f, 20.0f, Color.parseColor("#d4d5d9"));
                            LayoutBinding binding1 = this.binding;
                            View firstTabView = binding1 == null ? null : (LinearLayout) binding1.firstTab;
                            if (firstTabView != null) {
                                // Each clickable view gets a listener built from this bar and a
                                // distinct integer.
                                firstTabView.setOnClickListener(new ClickDispatcher3(this, 13));
                            }
                            LayoutBinding binding2 = this.binding;
                            View thirdTabView = binding2 == null ? null : (LinearLayout) binding2.thirdTab;
                            if (thirdTabView != null) {
                                thirdTabView.setOnClickListener(new ClickDispatcher(this, 14));
                            }
                            LayoutBinding binding3 = this.binding;
                            View secondTabView = binding3 == null ? null : (LinearLayout) binding3.secondTab;
                            if (secondTabView != null) {
                                secondTabView.setOnClickListener(new app.listeners.ClickDispatcher(this, 11));
                            }
                            LayoutBinding binding4 = this.binding;
                            View fourthTabView = binding4 == null ? null : (LinearLayout) binding4.fourthTab;
                            if (fourthTabView != null) {
                                fourthTabView.setOnClickListener(new ClickDispatcher2(this, 12));
                            }
                            LayoutBinding binding5 = this.binding;
                            View centerIconView = binding5 == null ? null : (ImageView) binding5.centerIcon;
                            if (centerIconView != null) {
                                centerIconView.setOnClickListener(new ClickHandler(this, 17));
                            }
                            return;
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the five lookups returned null, and the message
        // uses the resource name held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Multiplies by the display density and adds 0.5, and the result stays a float. For example,
     * at density 2.75, 25dp gives 68.75 + 0.5 = 69.25.
     */
    public final float dpToPx(float f10) {
        return (f10 * getResources().getDisplayMetrics().density) + 0.5f;
    }

    public final Function1<MainTab, Unit> getOnBottomSelectItemListener() {
        // Unchecked cast from the stored wildcard type.
        return (Function1<MainTab, Unit>) this.onBottomSelectItemListener;
    }

    public final Function0<Unit> getOnCenterClickListener() {
        return this.onCenterClickListener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            int height = getHeight();
            float dpToPx = dpToPx(25.0f);
            Paint paint = this.paint;
            // Colour and shadow are reapplied on every frame, so changes made to paint elsewhere
            // between frames are overwritten.
            paint.setColor(-1);
            Paint paint2 = this.paint;
            paint2.setShadowLayer(30.0f, 0.0f, 20.0f, Color.parseColor("#d4d5d9"));
            float dpToPx2 = dpToPx(35.0f);
            // Outline: the top edge sits at 25dp and each top corner is rounded by a 35dp
            // quadratic curve. Three quadratic segments join the bump points, then the path runs
            // down the right side, along the bottom and closes.
            this.path.reset();
            this.path.moveTo(0.0f, (float) getHeight());
            // This moveTo replaces the start point set by the previous one, so the contour begins
            // on the left edge about 60dp (25 + 35) down.
            this.path.moveTo(0.0f, dpToPx + dpToPx2);
            this.path.quadTo(0.0f, dpToPx, dpToPx2, dpToPx);
            PointF point = this.bumpStart;
            this.path.lineTo(point.x, point.y);
            PointF point2 = this.leftControl;
            PointF point3 = this.leftShoulder;
            // Bump: bumpStart to leftShoulder bent by leftControl, then over peakControl to
            // rightShoulder, then down to bumpEnd bent by rightControl.
            this.path.quadTo(point2.x, point2.y, point3.x, point3.y);
            PointF point4 = this.peakControl;
            PointF point5 = this.rightShoulder;
            this.path.quadTo(point4.x, point4.y, point5.x, point5.y);
            PointF point6 = this.rightControl;
            PointF point7 = this.bumpEnd;
            this.path.quadTo(point6.x, point6.y, point7.x, point7.y);
            // Mirrors the left corner: a straight line to 35dp short of the right edge, then a
            // curve down onto that edge.
            this.path.lineTo(((float) getWidth()) - dpToPx2, dpToPx);
            this.path.quadTo((float) getWidth(), dpToPx, (float) getWidth(), dpToPx + dpToPx2);
            this.path.lineTo((float) getWidth(), (float) height);
            this.path.lineTo(0.0f, (float) height);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer halving of the width, so an odd width such as 401 gives 200.
        float centerX = ((float) (getWidth() / 2));
        // Worked at density 1, where dpToPx adds 0.5: a width of 400 gives centerX 200, a baseline
        // of 25.5 and a half-width of 48.5. The bump therefore spans x 151.5 to 248.5 along y
        // 25.5.
        float dpToPx = dpToPx(25.0f);
        float dpToPx2 = dpToPx(48.0f);
        PointF point = this.bumpStart;
        point.x = centerX - dpToPx2;
        point.y = dpToPx;
        PointF point2 = this.leftShoulder;
        // Each shoulder sits two thirds of the half-width from the center, at three quarters of
        // the baseline height. In the example that is x 167.67 and 232.33, with y 19.125.
        point2.x = centerX - ((dpToPx2 / 3.0f) * 2.0f);
        point2.y = ((dpToPx / 4.0f) * 3.0f);
        PointF point3 = this.leftControl;
        // Lies on the baseline midway between bumpStart and the shoulder, so the curve leaves the
        // flat top edge horizontally. In the example its x is 159.58.
        point3.x = (this.bumpStart.x + this.leftShoulder.x) / 2.0f;
        point3.y = dpToPx;
        PointF point4 = this.leftShoulderAnchor;
        point4.x = this.leftShoulder.x;
        point4.y = this.leftShoulder.y;
        PointF point5 = this.peakControl;
        point5.x = ((float) (getWidth() / 2));
        // This control point lies above the view's top, mirrored from the shoulder height. In the
        // example it is (200, -19.125), which puts the curve's midpoint at y 0, the top of the
        // view.
        point5.y = -((dpToPx / 4.0f) * 3.0f);
        PointF point6 = this.rightShoulder;
        point6.x = centerX + ((dpToPx2 / 3.0f) * 2.0f);
        point6.y = ((dpToPx / 4.0f) * 3.0f);
        PointF point7 = this.rightShoulderAnchor;
        point7.x = this.rightShoulder.x;
        point7.y = this.rightShoulder.y;
        PointF point8 = this.bumpEnd;
        point8.x = centerX + dpToPx2;
        point8.y = dpToPx;
        PointF point9 = this.rightControl;
        // Averaged from the copy of rightShoulder, which mirrors leftControl. In the example its x
        // is 240.42.
        point9.x = (this.rightShoulderAnchor.x + this.bumpEnd.x) / 2.0f;
        point9.y = dpToPx;
    }

    /**
     * Ordinals 0 to 3 select the first, second, third and fourth tab in that order and clear the
     * other three. Any other ordinal leaves the selection unchanged, but the listener is still
     * called. A null argument throws at ordinal().
     */
    public final void setCurrentItem(MainTab itemEnum) {
        int ordinal = itemEnum.ordinal();
        // Shared across the branches, and assigned only when binding is non-null.
        View fourthTabView = null;
        if (ordinal == 0) {
            LayoutBinding binding1 = this.binding;
            View firstTabView = binding1 == null ? null : (LinearLayout) binding1.firstTab;
            if (firstTabView != null) {
                firstTabView.setSelected(true);
            }
            LayoutBinding binding2 = this.binding;
            View thirdTabView = binding2 == null ? null : (LinearLayout) binding2.thirdTab;
            if (thirdTabView != null) {
                thirdTabView.setSelected(false);
            }
            LayoutBinding binding3 = this.binding;
            View secondTabView = binding3 == null ? null : (LinearLayout) binding3.secondTab;
            if (secondTabView != null) {
                secondTabView.setSelected(false);
            }
            LayoutBinding binding4 = this.binding;
            if (binding4 != null) {
                fourthTabView = (LinearLayout) binding4.fourthTab;
            }
            if (fourthTabView != null) {
                fourthTabView.setSelected(false);
            }
        } else if (ordinal == 1) {
            LayoutBinding binding1 = this.binding;
            View firstTabView = binding1 == null ? null : (LinearLayout) binding1.firstTab;
            if (firstTabView != null) {
                firstTabView.setSelected(false);
            }
            LayoutBinding binding2 = this.binding;
            View thirdTabView = binding2 == null ? null : (LinearLayout) binding2.thirdTab;
            if (thirdTabView != null) {
                thirdTabView.setSelected(false);
            }
            LayoutBinding binding3 = this.binding;
            View secondTabView = binding3 == null ? null : (LinearLayout) binding3.secondTab;
            if (secondTabView != null) {
                secondTabView.setSelected(true);
            }
            LayoutBinding binding4 = this.binding;
            if (binding4 != null) {
                fourthTabView = (LinearLayout) binding4.fourthTab;
            }
            if (fourthTabView != null) {
                fourthTabView.setSelected(false);
            }
        } else if (ordinal == 2) {
            LayoutBinding binding1 = this.binding;
            View firstTabView = binding1 == null ? null : (LinearLayout) binding1.firstTab;
            if (firstTabView != null) {
                firstTabView.setSelected(false);
            }
            LayoutBinding binding2 = this.binding;
            View thirdTabView = binding2 == null ? null : (LinearLayout) binding2.thirdTab;
            if (thirdTabView != null) {
                thirdTabView.setSelected(true);
            }
            LayoutBinding binding3 = this.binding;
            View secondTabView = binding3 == null ? null : (LinearLayout) binding3.secondTab;
            if (secondTabView != null) {
                secondTabView.setSelected(false);
            }
            LayoutBinding binding4 = this.binding;
            if (binding4 != null) {
                fourthTabView = (LinearLayout) binding4.fourthTab;
            }
            if (fourthTabView != null) {
                fourthTabView.setSelected(false);
            }
        } else if (ordinal == 3) {
            LayoutBinding binding1 = this.binding;
            View firstTabView = binding1 == null ? null : (LinearLayout) binding1.firstTab;
            if (firstTabView != null) {
                firstTabView.setSelected(false);
            }
            LayoutBinding binding2 = this.binding;
            View thirdTabView = binding2 == null ? null : (LinearLayout) binding2.thirdTab;
            if (thirdTabView != null) {
                thirdTabView.setSelected(false);
            }
            LayoutBinding binding3 = this.binding;
            View secondTabView = binding3 == null ? null : (LinearLayout) binding3.secondTab;
            if (secondTabView != null) {
                secondTabView.setSelected(false);
            }
            LayoutBinding binding4 = this.binding;
            if (binding4 != null) {
                fourthTabView = (LinearLayout) binding4.fourthTab;
            }
            if (fourthTabView != null) {
                fourthTabView.setSelected(true);
            }
        }
        // Runs after the selected states are updated, and on every call even when that tab was
        // already selected.
        Function1<? super MainTab, Unit> listener = this.onBottomSelectItemListener;
        if (listener != null) {
            listener.invoke(itemEnum);
        }
    }

    public final void setOnBottomSelectItemListener(Function1<? super MainTab, Unit> listener) {
        this.onBottomSelectItemListener = listener;
    }

    public final void setOnCenterClickListener(Function0<Unit> listener) {
        this.onCenterClickListener = listener;
    }
}
