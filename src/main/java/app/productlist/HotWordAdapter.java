/*
 * Lists hot search words. onCreateViewHolder inflates view_holder_product_hot for every row, and
 * HotWordHolder writes the word's name into tv_name. The adapter extends a raw BaseListAdapter, so
 * only the holder fixes the item type.
 */
package app.productlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.product.dto.DTOProductHot;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

/**
 * The hot-search words of the search screen, one row per DTOHot showing its name.
 */
public final class HotWordAdapter extends BaseListAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_product_hot, parent, false);
        return new HotWordHolder(view);
    }

    public static final class HotWordHolder extends BaseViewHolder<DTOProductHot.DTOHot> {
        public final TextView tvName;

        public HotWordHolder(View view) {
            super(view);
            this.tvName = view.findViewById(R.id.tv_name);
        }

        @Override
        public void bind(DTOProductHot.DTOHot hot, int position) {
            // A null word is passed on as a null name instead of being dereferenced.
            setTextOrEmpty(tvName, hot != null ? hot.getName() : null);
        }
    }
}
