/*
 * Creates one of three kinds of simple list rows, chosen once by the viewType given to the
 * constructor: an area name, an album picture, or a search history word that reuses the area
 * layout. Each branch inflates its layout, checks the required child views and wraps the binding
 * in an ItemViewHolder. The holder's own viewType then drives bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jimi.idphoto.R;

import itembinding.ViewHolderAlbumPicBinding;
import itembinding.ViewHolderAreaBinding;

import app.adapter2.BaseListAdapter;

import androidx.viewbinding.ViewBindings;

public final class ItemTypeAdapter extends BaseListAdapter {

    // 0: area, 1: album picture, anything else: search history
    public final int viewType;

    /**
     * The value is fixed for the adapter's life, so one adapter only ever creates one kind of row.
     */
    public ItemTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The switch reads the field, not the viewType parameter, so whatever getItemViewType
        // returns has no effect on which layout is used.
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_area, parent, false);
                TextView tvCity = (TextView) ViewBindings.findChildViewById(view, R.id.tv_city);
                if (tvCity == null) {
                    String message = "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(R.id.tv_city));
                    throw new NullPointerException(message);
                }
                RelativeLayout root = (RelativeLayout) view;
                ViewHolderAreaBinding binding2 = new ViewHolderAreaBinding(root, tvCity);
                return new ItemViewHolder(binding2);
            }

            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_album_pic, parent, false);
                // missingId follows the lookups step by step: if img_mask is found but img_pic is
                // absent, the thrown message names img_pic.
                int missingId = R.id.img_mask;
                ImageView imgMask = (ImageView) ViewBindings.findChildViewById(view, R.id.img_mask);
                if (imgMask != null) {
                    missingId = R.id.img_pic;
                    ImageView imgPic = (ImageView) ViewBindings.findChildViewById(view, R.id.img_pic);
                    if (imgPic != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        ViewHolderAlbumPicBinding binding1 = new ViewHolderAlbumPicBinding(root, imgMask, imgPic);
                        return new ItemViewHolder(binding1);
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }

            default: {
                // Values other than 0 and 1 inflate the area layout through the binding's own
                // inflate. Passing null as a second argument selects the ItemViewHolder
                // constructor that sets view type 2, used for history words.
                ViewHolderAreaBinding binding3 = ViewHolderAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new ItemViewHolder(binding3, null);
            }
        }
    }
}
