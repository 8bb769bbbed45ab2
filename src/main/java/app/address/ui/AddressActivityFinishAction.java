package app.address.ui;

import com.lanberia.idphoto.module.address.AddressActivity;

/**
 * A zero-argument action (super(0)) that closes the address screen and returns ac.h_2.a.
 */
public final class AddressActivityFinishAction extends kc.h_2 implements jc.a_2 {
    public final AddressActivity activity;

    @Override
    public final Object d() {
        this.activity.finish();
        return ac.h_2.a;
    }

    public AddressActivityFinishAction(AddressActivity addressActivity) {
        super(0);
        this.activity = addressActivity;
    }
}
