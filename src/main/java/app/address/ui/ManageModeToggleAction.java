/*
 * Toggles the address list between normal and edit mode: it flips the adapter's editMode flag,
 * redraws every row, and sets the title bar's right text to match the new mode. Nothing changes
 * when the adapter is null.
 */
package app.address.ui;

import com.lanberia.idphoto.module.address.AddressActivity;
import com.lanberia.library_ui.app.TitleBar;

import app.adapter.AddressAdapter;
import databinding.AddressActivityBinding;

public final class ManageModeToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddressActivity activity;

    @Override
    public final Object invoke() {
        AddressActivity addressActivity = this.activity;
        AddressAdapter addressAdapter = addressActivity.adapter;
        if (addressAdapter != null) {
            boolean editing = !addressAdapter.editMode;
            addressAdapter.editMode = editing;
            addressAdapter.notifyDataSetChanged();
            AddressActivityBinding addressActivityBinding = addressActivity.binding;
            if (addressActivityBinding != null) {
                TitleBar titleBar = (TitleBar) addressActivityBinding.titleBar;
                if (titleBar != null) {
                    // The text reads done while editing and manage otherwise, so the button always
                    // names the next action.
                    titleBar.setRightTxt(editing ? "完成" : "管理");
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ManageModeToggleAction(AddressActivity addressActivity) {
        super(0);
        this.activity = addressActivity;
    }
}
