/*
 * Click handler for a child view registered through setViewClick; it reports the view, the item
 * and the bind-time position to the holder's viewClickListener.
 */
package app.adapter2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final View view;
    public final Object data;
    public final int position;

    public ViewClickListener(BaseViewHolder holder, View view, Object data, int position) {
        this.holder = holder;
        this.view = view;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        BaseViewHolder.OnViewClickListener<Object> onViewClickListener = holder.viewClickListener;
        if (onViewClickListener != null) {
            // Passes the stored view rather than the clicked one, and the position captured at
            // registration, which may be out of date after items move.
            onViewClickListener.onViewClick(this.view, data, position);
        }
    }
}
