/*
 * Single choice: selectedIndex starts at 0, so the first row is marked until selectPosition moves
 * the mark and rebinds every row.
 */
package beauty;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapter2.BaseListAdapter;
import app.print.callback.PrintOptionViewHolder;

/**
 * Single-choice list of print sizes or packages (option.OptionAdapter in the print screens).
 */
public final class PrintSelectAdapter extends BaseListAdapter<Object, PrintOptionViewHolder> {
    public int selectedIndex;

    public final void selectPosition(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public PrintOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PrintOptionViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(PrintOptionViewHolder holder, int position) {
        // Set before the base bind, so PrintOptionViewHolder.bind, which reads the flag, marks
        // only this position.
        holder.selected = position == selectedIndex;
        super.onBindViewHolder(holder, position);
    }
}
