package sa;

import com.lanberia.library_base.user.PhoneLogoffActivity;

public final class FinishActivityAction extends kc.h_2 implements jc.a_2 {
    public final PhoneLogoffActivity activity;

    /**
     * Only closes the screen; session state is not touched here.
     */
    @Override
    public final Object d() {
        this.activity.finish();
        return ac.h_2.a;
    }

    public FinishActivityAction(PhoneLogoffActivity activity) {
        super(0);
        this.activity = activity;
    }
}
