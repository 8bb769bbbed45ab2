/*
 * Shows a count between a minus and a plus button, built from the widget_plus_minus layout into a
 * ProductItemBinding. The constructor inflates the layout, checks for all three TextViews and
 * hands each button's clicks to a dispatcher created with this view and its own code. setCount is
 * the only method here that changes the stored or displayed count.
 */
package com.lanberia.idphoto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.address.ui.ClickDispatcher3;

import app.startup.ClickDispatcher;

import widgetbinding.ProductItemBinding;

import com.jimi.idphoto.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlusMinusView extends FrameLayout {

    public ProductItemBinding binding;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Callback fields held for other code; nothing in this class calls them.
     */
    public Function1<? super Integer, Unit> plusListener;

    public Function1<? super Integer, Unit> minusListener;

    /**
     * Starts at 1 while the text view keeps its text from the layout until setCount is called.
     */
    public int count = 1;

    public PlusMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching, then added by hand, so the layout root becomes this frame's
        // only child.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_plus_minus, this, false);
        addView(rootView);
        // The three views are checked in the order count, minus, plus, and the first one missing
        // ends construction with a NullPointerException naming its resource ID.
        TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
        if (tvCount != null) {
            TextView tvMinus = ViewBindings.findChildViewById(rootView, R.id.tv_minus);
            if (tvMinus != null) {
                TextView tvPlus = ViewBindings.findChildViewById(rootView, R.id.tv_plus);
                if (tvPlus != null) {
                    this.binding = new ProductItemBinding((LinearLayout) rootView, tvCount, tvMinus, tvPlus);
                    ProductItemBinding productItemBinding = this.binding;
                    View minusView = (TextView) productItemBinding.minus;
                    if (minusView != null) {
                        // The minus and plus buttons get different dispatcher classes with codes
                        // 14 and 15.
                        minusView.setOnClickListener(new ClickDispatcher3(this, 14));
                    }
                    ProductItemBinding productItemBinding2 = this.binding;
                    if (productItemBinding2 != null) {
                        View plusView = (TextView) productItemBinding2.plus;
                        if (plusView != null) {
                            plusView.setOnClickListener(new ClickDispatcher(this, 15));
                        }
                    }
                    return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_plus)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_minus)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_count)));
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * Values below 1 are raised to 1. The count is stored and shown (a rebound row shows its own
     * count); the listeners are not called.
     */
    public final void setCount(int value) {
        if (value < 1) {
            value = 1;
        }
        this.count = value;
        if (this.binding != null) {
            this.binding.countText.setText(String.valueOf(value));
        }
    }
}
