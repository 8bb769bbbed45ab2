/*
 * Drives a before/after comparison by touch. Pressing down shows compareImage and hides
 * compareOverlay and compareTouchView, and lifting the finger reverses all three. The listener
 * reads activity.binding again before each view and skips any view that is missing. Every event
 * returns true, including moves, cancels and a null event, so this listener consumes the whole
 * gesture.
 */
package app.beauty;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import binding.BeautyViewHolder;
import com.lanberia.idphoto.module.beauty.BeautyActivity;

public final class BeautyCompareTouch implements View.OnTouchListener {
    public final BeautyActivity activity;

    public BeautyCompareTouch(BeautyActivity beautyActivity) {
        this.activity = beautyActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BeautyActivity beautyActivity = activity;
        Integer action = null;
        if (motionEvent != null) {
            // The action is boxed so that a null event can be told apart from a real action code.
            action = Integer.valueOf(motionEvent.getAction());
        }
        // while pressed the compare image is shown, on release it is hidden again
        if (action != null && action.intValue() == 0) {
            // Action 0 is MotionEvent.ACTION_DOWN.
            BeautyViewHolder holder = beautyActivity.binding;
            ImageView imageView = holder == null ? null : holder.compareImage;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            holder = beautyActivity.binding;
            View overlay = holder == null ? null : holder.compareOverlay;
            if (overlay != null) {
                overlay.setVisibility(View.GONE);
            }
            holder = beautyActivity.binding;
            View touchView = holder == null ? null : holder.compareTouchView;
            if (touchView == null) {
                return true;
            }
            touchView.setVisibility(View.GONE);
            return true;
        }
        // Action 1 is ACTION_UP. ACTION_MOVE and ACTION_CANCEL return here untouched, so a
        // cancelled press leaves the comparison image showing.
        if (action == null || action.intValue() != 1) {
            return true;
        }
        BeautyViewHolder holder = beautyActivity.binding;
        ImageView imageView2 = holder == null ? null : holder.compareImage;
        if (imageView2 != null) {
            // The image keeps its layout space instead of collapsing as it
            // would with GONE.
            imageView2.setVisibility(View.INVISIBLE);
        }
        holder = beautyActivity.binding;
        View overlay2 = holder == null ? null : holder.compareOverlay;
        if (overlay2 != null) {
            overlay2.setVisibility(View.VISIBLE);
        }
        holder = beautyActivity.binding;
        View touchView2 = holder == null ? null : holder.compareTouchView;
        if (touchView2 == null) {
            return true;
        }
        touchView2.setVisibility(View.VISIBLE);
        return true;
    }
}
