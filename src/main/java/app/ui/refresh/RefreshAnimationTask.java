/*
 * Runs only while layout.I0 is Refreshing. It cancels any animator held in layout.R0, sets
 * layout.j to half the measured width and moves G0 to PullDownToRefresh. It then starts a
 * ValueAnimator from layout.b to a target derived from fraction, feeding each frame to G0.b while
 * R0 and B0 are set. When the animation ends normally it clears R0, then either moves to
 * ReleaseToRefresh and calls setStateRefreshing, or sends G0 to None when B0 is null.
 */
package app.ui.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import rb.b_2;

public final class RefreshAnimationTask implements Runnable {
    public final SmartRefreshLayout layout;
    public final float fraction;
    public final int duration;
    public final boolean notifyRefreshing;

    public RefreshAnimationTask(final SmartRefreshLayout layout, float fraction, int duration) {
        this.layout = layout;
        this.fraction = fraction;
        this.duration = duration;
        this.notifyRefreshing = false;
    }

    @Override
    public final void run() {
        final SmartRefreshLayout layout = this.layout;
        if (layout.I0 != b_2.Refreshing) {
            return;
        }

        if (layout.R0 != null) {
            // Setting the duration to 0 before cancelling matters because the end listener returns
            // early for a zero duration, so the replaced animator does not change state.
            layout.R0.setDuration(0);
            layout.R0.cancel();
            layout.R0 = null;
        }
        layout.j = layout.getMeasuredWidth() / 2f;
        layout.G0.d(b_2.PullDownToRefresh);

        // 比例小于10时按 Header 高度的倍数计算目标位置
        float targetFraction;
        int headerHeight = layout.q0;
        // A zero q0 falls back to y0.
        if (headerHeight == 0) {
            headerHeight = layout.y0;
        }
        float currentFraction = this.fraction;
        // Example: fraction 2.5 with q0 = 100 targets 250, while a fraction of 10 or more, such as
        // 120, is used as the target directly.
        if (currentFraction < 10f) {
            targetFraction = headerHeight * currentFraction;
        } else {
            targetFraction = this.fraction;
        }

        layout.R0 = ValueAnimator.ofInt(layout.b, (int) targetFraction);
        layout.R0.setDuration(this.duration);
        layout.R0.setInterpolator(new vb.b_2());
        layout.R0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (layout.R0 != null && layout.B0 != null) {
                    layout.G0.b((Integer) animation.getAnimatedValue(), true);
                }
            }
        });
        layout.R0.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation != null && animation.getDuration() == 0) return;
                layout.R0 = null;
                if (layout.B0 != null) {
                    if (layout.H0 != b_2.ReleaseToRefresh) {
                        layout.G0.d(b_2.ReleaseToRefresh);
                    }

                    // notifyRefreshing is always false from the constructor, so this always passes
                    // true.
                    layout.setStateRefreshing(!notifyRefreshing);
                } else {
                    layout.G0.d(b_2.None);
                }
            }
        });
        layout.R0.start();
    }

}
