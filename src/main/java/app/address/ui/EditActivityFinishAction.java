package app.address.ui;

import com.lanberia.idphoto.module.address.AddressEditActivity;

/**
 * A zero-argument action (super(0)) that closes the address editor and returns ac.h_2.a.
 */
public final class EditActivityFinishAction extends kc.h_2 implements jc.a_2 {
    public final AddressEditActivity activity;

    @Override
    public final Object d() {
        this.activity.finish();
        return ac.h_2.a;
    }

    public EditActivityFinishAction(AddressEditActivity addressEditActivity) {
        super(0);
        this.activity = addressEditActivity;
    }
}
