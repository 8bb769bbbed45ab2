/*
 * Banner adapter that shows each LabeledValue as a card with an image and a caption.
 * onCreateHolder inflates the banner layout and binds its two views by id, and onBindView fills
 * them from the item.
 */
package app.productlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.BannerProductBinding;

import kotlin.jvm.internal.Intrinsics;
import viewbinding.ViewFinder;

import com.lanberia.library_ui.cardview.CustomCardView;
import com.jimi.idphoto.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public final class ProductBannerAdapter extends BannerAdapter<LabeledValue, CardViewHolder> {
    @Override
    public final CardViewHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_product, viewGroup, false);
        // missingId tracks the view being looked up, so the exception names the first absent one:
        // with image present but tv_desc missing, it reports tv_desc.
        int missingId = R.id.image;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.image);
        if (imageView != null) {
            missingId = R.id.tv_desc;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_desc);
            if (textView != null) {
                // The root is cast to CustomCardView, so the layout must have one at its top.
                BannerProductBinding binding = new BannerProductBinding((CustomCardView) view, imageView, textView);
                return new CardViewHolder(binding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindView(CardViewHolder cardViewHolder, LabeledValue labeledValue, int position, int size) {
        TextView textView;
        ImageView imageView;
        // A null item leaves the card's previous content in place.
        if (labeledValue == null) {
            return;
        }
        if (cardViewHolder != null && cardViewHolder.binding != null
                && (imageView = (ImageView) cardViewHolder.binding.image) != null) {
            // code is used as a drawable resource id and label becomes the caption. The image and
            // text are set independently, so a missing image view does not block the text.
            imageView.setImageResource(labeledValue.code);
        }
        if (cardViewHolder == null || cardViewHolder.binding == null
                || (textView = (TextView) cardViewHolder.binding.tvDesc) == null) {
            return;
        }
        textView.setText(labeledValue.label);
    }

    public ProductBannerAdapter(List<LabeledValue> list) {
        super(list);
    }
}
