package app.address.ui;

import com.lanberia.idphoto.module.address.AddressActivity;

/**
 * A zero-argument action (super(0)) that closes the address screen and returns Unit.INSTANCE.
 */
public final class AddressActivityFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddressActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public AddressActivityFinishAction(AddressActivity addressActivity) {
        super(0);
        this.activity = addressActivity;
    }
}
