/*
 * Builds offline-order rows. onCreateViewHolder inflates the row layout, checks that each required
 * child view exists and wraps the views in an OfflineOrderItemBinding for a new
 * OfflineOrderViewHolder. Before each bind, the adapter copies its current discount rate and
 * change callback onto the holder, so the row's prices and count handlers use the adapter's
 * values. A change to discountRate or onChanged only reaches rows bound after it.
 */
package app.productlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanberia.idphoto.widget.IdPhotoLayoutView;
import com.lanberia.idphoto.widget.PlusMinusView;
import com.jimi.idphoto.R;

import kotlin.Unit;
import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;
import views.ViewFinder;
import databinding.OfflineOrderItemBinding;
import kotlin.jvm.functions.Function0;

/**
 * Adapter for the offline order list.
 */
public final class OfflineOrderAdapter extends BaseListAdapter
{
    /**
     * Discount multiplier handed to each holder. It only takes effect for VIP users and only when
     * it is strictly between 0 and 1, so 0.8 shows 80% of the price.
     */
    public float discountRate;
    /**
     * Callback the row's count handlers run after each count change; null is allowed and means no
     * notification.
     */
    public Function0<Unit> onChanged;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int i)
    {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_offline_order, parent, false);
        // id is reassigned before every lookup, so when a lookup returns null it still holds the
        // ID of that view, and the exception at the end names it.
        int id;
        ImageView imgDel = (ImageView)ViewFinder.findChildViewById(view, id = R.id.img_del);
        if (imgDel != null)
        {
            LinearLayout linearLayout;
            // linear_info only has to be present for the row to be built.
            if ((LinearLayout)ViewFinder.findChildViewById(view, id = R.id.linear_info) != null)
            {
                IdPhotoLayoutView photoLayout;
                if ((photoLayout = (IdPhotoLayoutView)ViewFinder.findChildViewById(view, id = R.id.photo_layout)) != null)
                {
                    PlusMinusView plusMinusView;
                    if ((plusMinusView = (PlusMinusView)ViewFinder.findChildViewById(view, id = R.id.plus_minus_view)) != null)
                    {
                        RelativeLayout relAddPrice;
                        // The add-price block is shown or hidden later by bindPrice, depending on
                        // how many extra copies the row has.
                        if ((relAddPrice = (RelativeLayout)ViewFinder.findChildViewById(view, id = R.id.rel_add_price)) != null)
                        {
                            RelativeLayout relFirstPrint;
                            // The first-print block is shown only on row 0 by bind.
                            if ((relFirstPrint = (RelativeLayout)ViewFinder.findChildViewById(view, id = R.id.rel_first_print)) != null)
                            {
                                TextView tvAddCount;
                                if ((tvAddCount = (TextView)ViewFinder.findChildViewById(view, id = R.id.tv_add_count)) != null)
                                {
                                    TextView tvAddLabel;
                                    if ((tvAddLabel = (TextView)ViewFinder.findChildViewById(view, id = R.id.tv_add_label)) != null)
                                    {
                                        TextView tvAddOriginPrice;
                                        if ((tvAddOriginPrice = (TextView)ViewFinder.findChildViewById(view, id = R.id.tv_add_origin_price)) != null)
                                        {
                                            TextView tvAddPrice;
                                            if ((tvAddPrice = (TextView)ViewFinder.findChildViewById(view, id = R.id.tv_add_price)) != null)
                                            {
                                                TextView tvFirstOriginPrice;
                                                if ((tvFirstOriginPrice = (TextView)ViewFinder.findChildViewById(view, id = R.id.tv_first_origin_price)) != null)
                                                {
                                                    TextView firstPrice;
                                                    if ((firstPrice = (TextView)ViewFinder.findChildViewById(view, id = R.id.tv_first_price)) != null)
                                                    {
                                                        TextView name;
                                                        if ((name = (TextView)ViewFinder.findChildViewById(view, id = R.id.tv_name)) != null)
                                                        {
                                                            TextView tvPx;
                                                            if ((tvPx = (TextView)ViewFinder.findChildViewById(view, id = R.id.tv_px)) != null)
                                                            {
                                                                TextView tvStampingZie;
                                                                if ((tvStampingZie = (TextView)ViewFinder.findChildViewById(view, id = R.id.tv_stamping_zie)) != null)
                                                                {
                                                                    // The inflated root itself must be a LinearLayout,
                                                                    // otherwise this cast throws ClassCastException.
                                                                    linearLayout =  (LinearLayout)view;
                                                                    // The binding receives the found views in
                                                                    // constructor order, and the holder reaches every
                                                                    // view through it.
                                                                    OfflineOrderItemBinding binding = new OfflineOrderItemBinding(linearLayout, imgDel, photoLayout, plusMinusView, relAddPrice, relFirstPrint, tvAddCount, tvAddOriginPrice, tvAddPrice, tvFirstOriginPrice, firstPrice, name, tvPx, tvStampingZie);
                                                                    // Reached only when all lookups succeed.
                                                                    return new OfflineOrderViewHolder(binding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the failed id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i)
    {
        final OfflineOrderViewHolder vh = (OfflineOrderViewHolder)holder;
        // Both values are set before super.onBindViewHolder because bind and bindPrice read them.
        // Setting them afterwards would leave a recycled holder with the rate and callback from
        // the row it showed before.
        vh.discountRate = this.discountRate;
        // The count handlers created in bind read holder.onChanged when they run, so this
        // assignment also reaches them.
        vh.onChanged = this.onChanged;
        super.onBindViewHolder(vh, i);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i)
    {
        // Same preparation for the BaseViewHolder overload, so the holder is set up whichever
        // overload the base class calls.
        final OfflineOrderViewHolder vh = (OfflineOrderViewHolder)baseViewHolder;
        vh.discountRate = this.discountRate;
        vh.onChanged = this.onChanged;
        super.onBindViewHolder(vh, i);
    }
}
