/*
 * Adapter for the print grid, in which each CropEvent is either a picked photo or the add cell.
 * The holder shows either the image with a delete button or only the add icon. getPhotoCount
 * counts the type 0 cells: the items photo, photo, add give 2.
 */
package printadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

import com.bumptech.glide.Glide;

import databinding.PrintPhotoItemBinding;

/**
 * The photos picked for a life-photo print, plus the "add photos" cell.
 */
public final class SelectedPhotoList extends BaseListAdapter<CropEvent, SelectedPhotoList.PhotoViewHolder> {

    /** The number of picked photos (the "add" cell not counted). */
    public final int getPhotoCount() {
        int count = 0;
        for (CropEvent event : items) {
            // Null entries and the add cell (type 1) are skipped.
            if (event != null && event.type == 0) {
                count++;
            }
        }
        return count;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(PrintPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static final class PhotoViewHolder extends BaseViewHolder<CropEvent> {
        public final PrintPhotoItemBinding binding;

        public PhotoViewHolder(PrintPhotoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(CropEvent event, int position) {
            // A null event, or any type other than 0, is drawn as the add cell.
            boolean photo = event != null && event.type == 0;
            binding.imgAdd.setVisibility(photo ? View.GONE : View.VISIBLE);
            binding.imgPhoto.setVisibility(photo ? View.VISIBLE : View.GONE);
            binding.imgDel.setVisibility(photo ? View.VISIBLE : View.GONE);
            if (photo) {
                Glide.with(binding.imgPhoto.getContext()).load(event.pic).centerCrop().into(binding.imgPhoto);
                // Only a photo cell's delete icon gets a click, registered with the event and its
                // position.
                setViewClick(binding.imgDel, event, position);
            }
        }
    }
}
