package app.home;

import jc.a_2;

import kc.h_2;

/**
 * Dismisses the fragment's loading indicator and does nothing else.
 */
public final class DismissLoadingAction extends h_2 implements a_2 {
    public final HomeFragment fragment;

    @Override
    public final Object d() {
        fragment.dismissLoading();
        return ac.h_2.a;
    }

    public DismissLoadingAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
