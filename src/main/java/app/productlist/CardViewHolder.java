package app.productlist;

import androidx.fragment.app.c0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lanberia.library_ui.cardview.CustomCardView;

/**
 * ViewHolder whose item view is the card view held by the given item.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder
{
    public c0_2 item;

    public CardViewHolder(final c0_2 item)
    {
        // item.b must be a CustomCardView, or the cast throws before the holder is created.
        super((CustomCardView)item.b);
        this.item = item;
    }
}
