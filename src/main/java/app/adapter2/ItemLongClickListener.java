/*
 * Row long-click handler that calls the holder's itemLongClickListener when one is set; it does
 * not pass on the item or the position.
 */
package app.adapter2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder holder;
    public final Object data;

    public ItemLongClickListener(BaseViewHolder holder, Object data, int position) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(this.holder, "this$0");
        BaseViewHolder.OnItemLongClickListener<Object> onItemLongClickListener = holder.itemLongClickListener;
        if (onItemLongClickListener != null) {
            this.holder.getLayoutPosition();
            onItemLongClickListener.onItemLongClick();
        }
        // Returning false leaves the long press unconsumed, so the view's other handling of it
        // still runs.
        return false;
    }
}
