/*
 * Binds one option row of the print screens. The item may be a life-photo size, a life-photo count
 * or an ID-photo package, and bind reads the name from whichever it is. The owning adapter sets
 * selected before each bind, and bind copies it to the name view's selected state.
 */
package app.print.callback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.adapter2.BaseViewHolder;

import com.lanberia.idphoto.module.print.dto.DTOPrintDetailIdPhoto;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;

import databinding.PrintOptionBinding;

/**
 * One choice of a print size, count or package; shows its name and whether it is selected.
 */
public final class PrintOptionViewHolder extends BaseViewHolder<Object> {
    public final PrintOptionBinding binding;
    /**
     * Set by the owning adapter, such as PrintSelectAdapter, before each bind; bind only reads it.
     */
    public boolean selected;

    public PrintOptionViewHolder(PrintOptionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static PrintOptionViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        return new PrintOptionViewHolder(PrintOptionBinding.inflate(inflater, parent, false));
    }

    @Override
    public void bind(Object item, int position) {
        String name = null;
        if (item instanceof DTOPrintDetailLifePhoto.DTOSize) {
            name = ((DTOPrintDetailLifePhoto.DTOSize) item).getName();
        } else if (item instanceof DTOPrintDetailLifePhoto.DTOCount) {
            name = ((DTOPrintDetailLifePhoto.DTOCount) item).getName();
        } else if (item instanceof DTOPrintDetailIdPhoto.DTOPackageList) {
            name = ((DTOPrintDetailIdPhoto.DTOPackageList) item).getName();
        }
        // Any other item type leaves name null, so the row shows no text.
        binding.nameView.setText(name);
        binding.nameView.setSelected(selected);
    }
}
