/*
 * Wraps a home fragment's dismissLoading call as a zero-argument Kotlin function returning Unit,
 * for callers that expect a Function0 callback.
 */
package app.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissLoadingAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke() {
        fragment.dismissLoading();
        return kotlin.Unit.INSTANCE;
    }

    public DismissLoadingAction(HomeFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
