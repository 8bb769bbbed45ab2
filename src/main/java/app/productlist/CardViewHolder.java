package app.productlist;

import databinding.BannerProductBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanberia.library_ui.cardview.CustomCardView;

/**
 * ViewHolder whose item view is the card view held by the given item.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder
{
    public BannerProductBinding binding;

    public CardViewHolder(final BannerProductBinding item)
    {
        // item.b must be a CustomCardView, or the cast throws before the holder is created.
        super((CustomCardView)item.root);
        this.binding = item;
    }
}
