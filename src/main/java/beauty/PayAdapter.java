package beauty;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanberia.idphoto.config.dto.DTOAppConfig;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;
import app.order.adapter.PayMethodViewHolder;
import payitem.PayItemBinding;

/**
 * The pay-method list of the order screens (type 1): one row per pay config of the app config
 * ("wx", "ali"); the row at selectedPosition shows as selected.
 */
public final class PayAdapter extends BaseListAdapter {
    public final int type;
    public int selectedPosition;

    public PayAdapter(int type) {
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayMethodViewHolder(PayItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((PayMethodViewHolder) viewHolder).selectedPosition = selectedPosition;
        super.onBindViewHolder((BaseViewHolder) viewHolder, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((PayMethodViewHolder) holder).selectedPosition = selectedPosition;
        super.onBindViewHolder(holder, position);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /** The selected pay config, or null when the list is empty. */
    public DTOAppConfig.DTOPayConfig getSelectedPayConfig() {
        return (DTOAppConfig.DTOPayConfig) getData(selectedPosition);
    }
}
