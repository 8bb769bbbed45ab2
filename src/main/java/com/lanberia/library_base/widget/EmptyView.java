/*
 * Container view that inflates an error panel and an empty panel, each with its own retry text. It
 * checks that all four required children exist before building the binding. Each retry text then
 * gets its own click listener bound to this view. The retryClick callback is public state set
 * through setRetryClick; this class only stores it.
 */
package com.lanberia.library_base.widget;

import kotlin.Unit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import app.startup.ClickDispatcher;
import app.startup.ClickHandler;

import com.jimi.idphoto.R;

import layouts.ViewEmptyBinding;

import androidx.viewbinding.ViewBindings;

public final class EmptyView extends FrameLayout {
    public ViewEmptyBinding binding;
    public Function0<Unit> retryClick;
    public static final int placeholderCode = 0;

    public EmptyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // attachToRoot is false, so the inflated layout is added explicitly on the next line as a
        // child of this FrameLayout.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_empty, this, false);
        addView(inflate);
        // i tracks the ID currently being checked; a null lookup result skips to the exception,
        // which names that ID.
        int i = R.id.linear_error;
        LinearLayout linearError = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linear_error);
        if (linearError != null) {
            i = R.id.liner_empty;
            LinearLayout linerEmpty = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.liner_empty);
            if (linerEmpty != null) {
                i = R.id.tv_empty_retry;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_empty_retry);
                if (textView != null) {
                    i = R.id.tv_error_retry;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_error_retry);
                    if (textView2 != null) {
                        this.binding = new ViewEmptyBinding((RelativeLayout) inflate, linearError, linerEmpty, textView, textView2);
                        ViewEmptyBinding errorBinding = this.binding;
                        TextView errorRetry = errorBinding != null ? (TextView) errorBinding.tvErrorRetry : null;
                        if (errorRetry != null) {
                            errorRetry.setOnClickListener(new ClickHandler(this, 19));
                        }
                        ViewEmptyBinding emptyBinding = this.binding;
                        TextView emptyRetry = emptyBinding != null ? (TextView) emptyBinding.tvEmptyRetry : null;
                        if (emptyRetry != null) {
                            emptyRetry.setOnClickListener(new ClickDispatcher(this, 18));
                            // Both branches end construction, so the exception below is reached
                            // only when a child lookup failed.
                            return;
                        }
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Replaces any earlier callback; null is accepted and simply stored.
     */
    public final void setRetryClick(Function0<Unit> actionSubscriber) {
        this.retryClick = actionSubscriber;
    }
}
