/*
 * A zero-argument callback that dismisses the print list fragment's loading indicator.
 * PrintItemClickListener passes it to RequestExecutor.execute when it fetches a print detail.
 */
package app.print.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissLoadingLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PrintListFragment fragment;

    @Override
    public Unit invoke() {
        this.fragment.dismissLoading();
        return Unit.INSTANCE;
    }

    public DismissLoadingLambda(PrintListFragment printListFragment) {
        super(0);
        this.fragment = printListFragment;
    }
}
