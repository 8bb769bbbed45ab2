/*
 * Lists the print tab's items, one PrintListItemBinding row each. bind fills the row with the
 * item's name, its description and a centre-cropped picture loaded with Glide.
 */
package app.print.callback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.lanberia.idphoto.module.print.dto.DTOPrintList;

import databinding.PrintListItemBinding;

/**
 * The print tab's items.
 */
public final class PrintListAdapter extends BaseListAdapter<DTOPrintList.DTOPrint, PrintListAdapter.PrintViewHolder> {

    @Override
    public PrintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrintViewHolder(PrintListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static final class PrintViewHolder extends BaseViewHolder<DTOPrintList.DTOPrint> {
        public final PrintListItemBinding binding;

        public PrintViewHolder(PrintListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(DTOPrintList.DTOPrint item, int position) {
            // A null item leaves the row as it was, so a recycled row keeps the previous item's
            // text and picture.
            if (item == null) {
                return;
            }
            binding.nameView.setText(item.getName());
            // The name is set directly, while the description goes through the base holder's
            // setTextOrEmpty.
            setTextOrEmpty(binding.descView, item.getDesc());
            // A null image clears the row's picture, as Glide does for a null model.
            Glide.with(binding.imageView.getContext()).load(item.getImage()).centerCrop().into(binding.imageView);
        }
    }
}
