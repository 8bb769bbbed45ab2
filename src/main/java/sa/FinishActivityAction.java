/*
 * No-argument callback that finishes the logoff activity it was built with and returns Unit.
 */
package sa;

import com.lanberia.library_base.user.PhoneLogoffActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinishActivityAction extends Lambda implements Function0 {
    /**
     * Activity to close; it is held for as long as this callback lives.
     */
    public final PhoneLogoffActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(PhoneLogoffActivity activity) {
        super(0);
        this.activity = activity;
    }
}
