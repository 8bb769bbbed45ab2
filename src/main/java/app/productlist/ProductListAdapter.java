/*
 * Lists products with a selection mark. onCreateViewHolder inflates the product row, requires its
 * selection image, description and name views, and wraps them in a ProductItemBinding for a
 * ProductViewHolder. Both framework bind overrides route to one typed overload. That overload sets
 * the holder's selected flag from whether selectedPositions contains the row's position, and only
 * then delegates to the base bind, so the mark is drawn in the right state.
 */
package app.productlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jimi.idphoto.R;

import java.util.ArrayList;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;
import views.ViewFinder;
import binding.ProductItemBinding;

public final class ProductListAdapter extends BaseListAdapter
{
    /**
     * Typed overload that both framework overrides call.
     */
    public final void onBindViewHolder(ProductViewHolder productViewHolder, final int position)
    {
        // position is boxed to Integer, so the list must hold Integer positions for contains to
        // match; a list of 0 and 2 marks rows 0 and 2.
        productViewHolder.selected = this.selectedPositions.contains(position);
        super.onBindViewHolder(productViewHolder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int i)
    {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_product_all, parent, false);
        // id is updated before each lookup, so the exception names the view whose lookup failed.
        int id = R.id.img_selected;
        ImageView imgSelected = (ImageView) ViewFinder.findChildViewById(view, R.id.img_selected);
        if (imgSelected != null)
        {
            TextView tvDesc;
            id = R.id.tv_desc;
            if ((tvDesc = (TextView) ViewFinder.findChildViewById(view, R.id.tv_desc)) != null)
            {
                TextView tvName;
                id = R.id.tv_name;
                if ((tvName = (TextView) ViewFinder.findChildViewById(view, R.id.tv_name)) != null)
                {
                    // The row root must be a RelativeLayout, otherwise this cast throws
                    // ClassCastException.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    ProductItemBinding binding = new ProductItemBinding(relativeLayout, imgSelected, tvDesc, tvName);
                    return new ProductViewHolder(binding);
                }
            }
        }
        // getResourceName turns the failed id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Raw list of selected row positions. The flag is only read at bind, so a row's mark changes
     * only when that row is bound again.
     */
    public ArrayList selectedPositions = new ArrayList();

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i)
    {
        // The holder must be a ProductViewHolder, otherwise the cast throws ClassCastException.
        onBindViewHolder((ProductViewHolder)baseViewHolder, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // Routes to the typed overload so the selected flag is set on this path as well.
        onBindViewHolder((ProductViewHolder)holder, position);
    }
}
