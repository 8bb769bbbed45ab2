/*
 * Supplies the rows of a single-choice list: each row holder comes from
 * PrintOptionViewHolder.create and is marked selected on bind when its position equals
 * selectedPosition.
 */
package count;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapter2.BaseListAdapter;
import app.print.callback.PrintOptionViewHolder;

/**
 * Single-choice list of the print counts of a size (count.CountAdapter).
 */
public final class PrintCountAdapter extends BaseListAdapter<Object, PrintOptionViewHolder> {
    /**
     * Defaults to 0, so the first row shows as chosen until a caller sets another position.
     */
    public int selectedPosition;

    @Override
    public PrintOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PrintOptionViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(PrintOptionViewHolder holder, int position) {
        // Assigned true or false on every bind, so a reused holder never keeps an earlier mark;
        // the flag is set before the shared bind runs.
        holder.selected = position == selectedPosition;
        super.onBindViewHolder(holder, position);
    }
}
