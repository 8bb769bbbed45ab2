/*
 * Row click handler created on each bind: it calls the holder's onItemClicked hook with the
 * bind-time position, then forwards to the holder's itemClickListener.
 */
package app.adapter2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final Object data;
    public final int position;

    public ItemClickListener(BaseViewHolder holder, Object data, int position) {
        this.holder = holder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        this.holder.onItemClicked(this.data, this.position);
        BaseViewHolder.OnItemClickListener<Object> onItemClickListener = this.holder.itemClickListener;
        if (onItemClickListener != null) {
            // Uses the current layout position rather than the captured one, because they can
            // differ once rows have moved.
            onItemClickListener.onItemClick(this.data, this.holder.getLayoutPosition());
        }
    }
}
