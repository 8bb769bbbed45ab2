/*
 * Lists the beauty types with BeautyOptionHolder rows and marks the one held in selectedType.
 */
package beauty;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;
import beauty2.BeautyType;
import databinding.ItemBeautyBinding;

/** The beauty type list of the beauty editor; the selected type is marked. */
public final class BeautyTypeAdapter extends BaseListAdapter {
    /**
     * Changing this does not rebind any rows; the caller must notify the adapter for the mark to
     * move.
     */
    public BeautyType selectedType;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BeautyOptionHolder(ItemBeautyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((BeautyOptionHolder) holder).selectedType = selectedType;
        super.onBindViewHolder(holder, position);
    }
}
