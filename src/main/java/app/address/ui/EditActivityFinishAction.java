package app.address.ui;

import com.lanberia.idphoto.module.address.AddressEditActivity;

/**
 * A zero-argument action (super(0)) that closes the address editor and returns Unit.INSTANCE.
 */
public final class EditActivityFinishAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddressEditActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public EditActivityFinishAction(AddressEditActivity addressEditActivity) {
        super(0);
        this.activity = addressEditActivity;
    }
}
