/*
 * Switches the activity between two panels by tab position. Position 0 shows facePanel and hides
 * printPanel. Position 1 does the reverse, reads the stamping width, height and print layout from
 * the activity's order, and asks the activity to capture the current photo. The nested
 * LayoutBitmapCallback places that capture in photoLayoutView. Reselecting a tab, leaving a tab
 * and any other position do nothing.
 */
package app.beauty;

import android.graphics.Bitmap;
import android.view.View;

import binding.BeautyViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;
import com.lanberia.idphoto.widget.IdPhotoLayoutView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Lambda;

public final class BeautyTabListener implements TabLayout.OnTabSelectedListener {
    public final BeautyActivity activity;

    public BeautyTabListener(BeautyActivity beautyActivity) {
        this.activity = beautyActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab gives a null position, which matches neither branch.
        Integer position = tab == null ? null : Integer.valueOf(tab.getPosition());
        if (position != null && position.intValue() == 0) {
            BeautyViewHolder beautyViewHolder = this.activity.binding;
            View facePanel = beautyViewHolder == null ? null : beautyViewHolder.facePanel;
            if (facePanel != null) {
                facePanel.setVisibility(View.VISIBLE);
            }
            beautyViewHolder = this.activity.binding;
            View printPanel = beautyViewHolder == null ? null : beautyViewHolder.printPanel;
            if (printPanel != null) {
                printPanel.setVisibility(View.GONE);
            }
        } else if (position != null && position.intValue() == 1) {
            BeautyViewHolder beautyViewHolder = this.activity.binding;
            View facePanel = beautyViewHolder == null ? null : beautyViewHolder.facePanel;
            if (facePanel != null) {
                facePanel.setVisibility(View.GONE);
            }
            beautyViewHolder = this.activity.binding;
            View printPanel = beautyViewHolder == null ? null : beautyViewHolder.printPanel;
            if (printPanel != null) {
                printPanel.setVisibility(View.VISIBLE);
            }
            DTOProductDetail order = this.activity.order;
            // Each value falls back to 0 when no order is set, so the preview is still built, only
            // with zero sizes.
            int stampingWidth = order == null ? 0 : order.getStampingWidth();
            order = this.activity.order;
            int stampingHeight = order == null ? 0 : order.getStampingHeight();
            // The values are copied at selection time, so a later change to order does not affect
            // a capture that is already pending.
            IntRef intRef = new IntRef();
            order = this.activity.order;
            intRef.element = order == null ? 0 : order.getPrintLayout();
            BeautyActivity beautyActivity = this.activity;
            // Each selection of tab 1 calls captureBitmap again with a fresh callback.
            beautyActivity.captureBitmap(new LayoutBitmapCallback(beautyActivity, stampingWidth, stampingHeight, intRef));
        }
    }

    // puts the captured photo into the print layout preview
    public static final class LayoutBitmapCallback extends Lambda implements Function1 {
        public final BeautyActivity activity;
        public final int stampingWidth;
        public final int stampingHeight;
        public final IntRef printLayout;

        /**
         * super(1) gives this lambda an arity of one, matching Function1.
         */
        public LayoutBitmapCallback(BeautyActivity beautyActivity, int stampingWidth, int stampingHeight, IntRef printLayout) {
            super(1);
            this.activity = beautyActivity;
            this.stampingWidth = stampingWidth;
            this.stampingHeight = stampingHeight;
            this.printLayout = printLayout;
        }

        @Override
        public final Object invoke(Object p1) {
            Bitmap bitmap = (Bitmap) p1;
            BeautyViewHolder beautyViewHolder = activity.binding;
            if (beautyViewHolder != null) {
                IdPhotoLayoutView idPhotoLayoutView = beautyViewHolder.photoLayoutView;
                if (idPhotoLayoutView != null) {
                    // When the binding or the layout view is missing, the bitmap is dropped and
                    // the preview stays as it was.
                    idPhotoLayoutView.setPhoto(bitmap, stampingWidth, stampingHeight, printLayout.element, true);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
