/*
 * Base holder that binds one item of type T to a row view and carries three listener slots that
 * the adapter fills during binding. Subclasses implement bind and may call setViewClick on child
 * views, whose clicks go through ViewClickListener to the viewClickListener slot.
 */
package app.adapter2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public OnItemLongClickListener<T> itemLongClickListener;
    public OnViewClickListener<T> viewClickListener;
    public OnItemClickListener<T> itemClickListener;
    public BaseViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    public abstract void bind(T t, int position);

    /**
     * Empty hook that ItemClickListener runs before the item click callback.
     */
    public void onItemClicked(T t, int position) {

    }

    public final void setViewClick(View view, T t, int position) {
        if (view != null) {
            view.setOnClickListener(new ViewClickListener(this, view, t, position));
        }
    }

    /**
     * Writes an empty string when the text is null or empty, so a recycled TextView does not keep
     * the previous row's text; a null view is ignored.
     */
    public final void setTextOrEmpty(TextView textView, String str) {
        if (TextUtils.isEmpty(str)) {
            if (textView == null) {
                return;
            }
            str = "";
        } else if (textView == null) {
            return;
        }
        textView.setText(str);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick();
    }

    public interface OnViewClickListener<T> {
        void onViewClick(View view, T t, int position);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T t, int position);
    }
}
