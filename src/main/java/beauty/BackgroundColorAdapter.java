/*
 * Shows the editor's background colour choices as round swatches. Each row is a plain View sized
 * in code. bind draws an oval GradientDrawable from the item's colour strings and rings it
 * according to whether its position equals selectedPosition. setSelectedPosition stores the new
 * choice and rebinds every row, so the old ring and the new ring both update.
 */
package beauty;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

import java.util.List;

/**
 * The background colour list of the beauty editor. Each item is a list of "#rrggbb" colours: one is a flat colour,
 * more are a top-left to bottom-right gradient. The selected item has a dark ring.
 */
public final class BackgroundColorAdapter extends BaseListAdapter<List<String>, BackgroundColorAdapter.SwatchHolder> {
    public int selectedPosition;

    public BackgroundColorAdapter(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        // The swatch is 40 dp converted to pixels, with a margin of a fifth on each side. At
        // density 2.0 the swatch is 80 by 80 px with 16 px margins.
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.setMargins(size / 5, size / 5, size / 5, size / 5);
        swatch.setLayoutParams(lp);
        return new SwatchHolder(swatch);
    }

    public final class SwatchHolder extends BaseViewHolder<List<String>> {
        public SwatchHolder(View view) {
            super(view);
        }

        @Override
        public void bind(List<String> colors, int position) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            // Two or more colours make a gradient in list order, and one colour is a flat fill. A
            // null or empty list fills with transparent, so only the ring shows.
            if (colors != null && colors.size() > 1) {
                int[] values = new int[colors.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = parse(colors.get(i));
                }
                drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                drawable.setColors(values);
            } else {
                drawable.setColor(colors == null || colors.isEmpty() ? Color.TRANSPARENT : parse(colors.get(0)));
            }
            boolean selected = position == selectedPosition;
            // Stroke widths are in pixels: 6 for the selected swatch, 2 for the others.
            drawable.setStroke(selected ? 6 : 2, selected ? Color.parseColor("#333333") : Color.parseColor("#DDDDDD"));
            itemView.setBackground(drawable);
            itemView.setSelected(selected);
        }

        /**
         * A string that Color.parseColor rejects, such as "red1", becomes transparent instead of
         * throwing, so one bad entry blanks only its own part of the swatch.
         */
        private int parse(Object color) {
            try {
                return Color.parseColor(String.valueOf(color));
            } catch (IllegalArgumentException e) {
                return Color.TRANSPARENT;
            }
        }
    }
}
