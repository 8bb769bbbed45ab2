/*
 * Keeps a mutable list of items for a RecyclerView, turns each change to it into adapter
 * notifications, and wires click handling onto every bound view holder. Mutators call ensureItems
 * first because the public items field can be set to null from outside, and getItemCount and
 * getData treat a null list as empty. onBindViewHolder attaches row listeners that carry the bound
 * item and position. It also gives the holder forwarding listeners that pass events to the
 * adapter's itemClickListener and viewClickListener, which may be assigned at any time.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    /**
     * Public and reassignable; other code may set it to null, which the methods below tolerate.
     */
    public List<T> items = new ArrayList<>();
    public BaseViewHolder.OnItemClickListener<T> itemClickListener;
    public BaseViewHolder.OnViewClickListener<T> viewClickListener;

    public final void addItem(T t) {
        ensureItems();
        // Items are appended, so the insert position equals the old size; for example, 3 items
        // give position 3.
        int position = items.size();
        if (position >= 0) {
              ensureItems();
              items.add(position, t);
            notifyItemInserted(position);
            notifyItemRangeChanged(position, 1);
        }
    }

    public final void removeItem(int position) {
        ensureItems();
        // Positions at or past the end are ignored, and notifyDataSetChanged makes every visible
        // row rebind.
        if (position < items.size()) {
              items.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * A null collection leaves the adapter empty.
     */
    public final void replaceItems(Collection<? extends T> list) {
        ensureItems();
          items.clear();
        if (list != null) {
              items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public final void addItems(Collection<? extends T> list) {
        ensureItems();
        if (list != null) {
            // Read before addAll so it marks where the new block starts; for example, 5 existing
            // items plus 3 added occupy positions 5 to 7.
            int positionStart = getItemCount();
              items.addAll(list);
            notifyItemRangeInserted(positionStart, list.size());
            notifyItemRangeChanged(positionStart, list.size());
        }
    }

    public final void ensureItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
    }

    public final T getData(int position) {
        // Returns null for any position outside 0..size-1, so bind may receive a null item.
        if (position > getItemCount() || position < 0 || position > (items != null ? items.size() : 0) - 1) {
            return null;
        }
        return items.get(position);
    }

    public final boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public final int getItemCount() {

        return items != null ? items.size() : 0;
    }

	@Override
	public void onBindViewHolder(VH holder, final int position) {
		final T t = getData(position);
		if (holder != null) {
			// Listeners are recreated on each bind so they capture this item and position, not
			// those of the row's earlier contents.
			holder.itemView.setOnClickListener(new ItemClickListener(holder, t, position));
			holder.itemView.setOnLongClickListener(new ItemLongClickListener(holder, t, position));
			holder.bind(t, position);
		}

		if (holder != null) {
			// The forwarding listeners read the adapter's fields when an event happens, so a
			// listener assigned after binding still receives clicks.
			holder.itemClickListener = new BaseViewHolder.OnItemClickListener<T>() {

				@Override
				public void onItemClick(T t, int position) {
					if (itemClickListener != null) {
						itemClickListener.onItemClick(t, position);
					}
				}
			};
		}

		if (holder != null) {
			holder.itemLongClickListener = new BaseViewHolder.OnItemLongClickListener<T>() {
				@Override
				public void onItemLongClick() {
					Objects.requireNonNull(BaseListAdapter.this);
				}
			};
		}

		if (holder != null) {
			holder.viewClickListener = new BaseViewHolder.OnViewClickListener<T>() {

				@Override
				public void onViewClick(View v, T t, int position) {
					if (viewClickListener != null) {
						viewClickListener.onViewClick(v, t, position);
					}
				}
			};
		}
	}
}
