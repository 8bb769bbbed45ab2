/*
 * Shows clothing choices as square images loaded with Glide. The row at selectedIndex gets a
 * highlight background, and setSelectedPosition moves the highlight by rebinding every row.
 */
package beauty;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.lanberia.idphoto.module.beauty.dto.DTOBeautyClothing;

/** The clothing list of the beauty editor: the server's clothing images; the selected one is highlighted. */
public final class ClothingAdapter extends BaseListAdapter<DTOBeautyClothing.DTOClothing, ClothingAdapter.ClothingHolder> {
    /**
     * -1 means no clothing is selected, since no row position equals it.
     */
    public int selectedIndex = -1;

    public final void setSelectedPosition(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public ClothingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // The image is 64 dp with an eighth of that as margin. At density 3.0 it is 192 px square
        // with 24 px margins.
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.setMargins(size / 8, size / 8, size / 8, size / 8);
        image.setLayoutParams(lp);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ClothingHolder(image);
    }

    public final class ClothingHolder extends BaseViewHolder<DTOBeautyClothing.DTOClothing> {
        public ClothingHolder(ImageView view) {
            super(view);
        }

        @Override
        public void bind(DTOBeautyClothing.DTOClothing clothing, int position) {
            ImageView image = (ImageView) itemView;
            // FIT_CENTER leaves the background showing around an image that is not square, and
            // that is where the highlight colour appears.
            image.setBackgroundColor(position == selectedIndex ? Color.parseColor("#FFE0B2") : Color.parseColor("#F5F5F5"));
            // A null item gives Glide a null model, which clears the image.
            Glide.with(image).load(clothing != null ? clothing.getClothingImageUrl() : null).into(image);
        }
    }
}
