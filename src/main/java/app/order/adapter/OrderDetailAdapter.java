/*
 * Chooses between two row layouts for order detail products by product tag, inflates and checks
 * each layout's views by hand, and copies the adapter's showDownload flag into a row holder just
 * before it is bound. Two tags map to the ID-photo layout; every other tag, a null tag and a null
 * item use the online product layout. A layout missing a required child view fails row creation
 * with a NullPointerException naming that view.
 */
package app.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;
import app.databinding.CropBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.OnlineProductBinding;

import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.idphoto.widget.IdPhotoLayoutView;
import com.lanberia.library_ui.cardview.CustomCardView;
import com.jimi.idphoto.R;

/**
 * 订单详情页面对应的适配器,根据商品标签使用证件照条目或在线商品条目
 */
public final class OrderDetailAdapter extends BaseListAdapter {

    /**
     * Read only at bind time, so after a change, rows already on screen keep the old value until
     * they are rebound.
     */
    public boolean showDownload;

    /**
     * View type for the ID-photo layout; idPhotoOnline selects the online product layout.
     */
    private static final int idPhoto = 1;
    private static final int idPhotoOnline = 2;

    @Override
    public int getItemViewType(int position) {
        // Example: a product tagged order_id_photo_offline_tag gives 1 and the ID-photo layout,
        // while a product with any other tag gives 2.
        DTOOrderDetail.DTOProduct data = (DTOOrderDetail.DTOProduct) this.getData(position);
        String productTag = data != null ? data.getProductTag() : null;
        return ("print_id_photo_online_tag".equals(productTag) || "order_id_photo_offline_tag".equals(productTag))
                ? idPhoto : idPhotoOnline;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holds the id to report if a lookup fails; each branch sets it to the id that came back
        // null, and tv_desc is reported when the description view itself is missing.
        int missingId = R.id.tv_desc;
        // Any type other than 1 falls through to the online product layout below.
        if (viewType == idPhoto) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_order_detail_id_photo, parent, false);
            // Children are looked up in a fixed order, and the first missing one stops the search.
            Button downloadButton = (Button) ViewBindings.findChildViewById(view, R.id.bt_download);
            if (downloadButton != null) {
                ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(view, R.id.img_photo);
                if (imgPhoto != null) {
                    IdPhotoLayoutView photoLayout = (IdPhotoLayoutView) ViewBindings.findChildViewById(view, R.id.photo_layout);
                    if (photoLayout != null) {
                        RelativeLayout relPhoto = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_photo);
                        if (relPhoto != null) {
                            TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                            if (tvDesc != null) {
                                missingId = R.id.tv_name;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                if (tvName != null) {
                                    // The layout root must be a CustomCardView, or the cast fails.
                                    CustomCardView root = (CustomCardView) view;
                                    CropBinding binding = new CropBinding(root, downloadButton, imgPhoto, photoLayout,
                                            relPhoto, tvDesc, tvName);
                                    return new IdPhotoViewHolder(binding);
                                }
                            }
                        } else {
                            missingId = R.id.rel_photo;
                        }
                    } else {
                        missingId = R.id.photo_layout;
                    }
                } else {
                    missingId = R.id.img_photo;
                }
            } else {
                missingId = R.id.bt_download;
            }
            // Resolves the id to its resource name so that the error names the missing view.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_order_detail_online, parent, false);
        Button downloadButton = (Button) ViewBindings.findChildViewById(view, R.id.bt_download);
        if (downloadButton != null) {
            ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(view, R.id.img_photo);
            if (imgPhoto != null) {
                RelativeLayout relDesc = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_desc);
                if (relDesc != null) {
                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                    if (tvDesc != null) {
                        missingId = R.id.tv_product_name;
                        TextView tvProductName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_product_name);
                        if (tvProductName != null) {
                            // The online layout root must be a LinearLayout.
                            LinearLayout root = (LinearLayout) view;
                            OnlineProductBinding binding = new OnlineProductBinding(root, downloadButton, imgPhoto,
                                    relDesc, tvDesc, tvProductName, 2);
                            return new OnlineProductViewHolder(binding);
                        }
                    }
                } else {
                    missingId = R.id.rel_desc;
                }
            } else {
                missingId = R.id.img_photo;
            }
        } else {
            missingId = R.id.bt_download;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseOrderViewHolder vh = (BaseOrderViewHolder) viewHolder;
        vh.showDownload = showDownload;
        super.onBindViewHolder(vh, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        BaseOrderViewHolder vh = (BaseOrderViewHolder) holder;
        vh.showDownload = showDownload;
        super.onBindViewHolder(vh, position);
    }
}
