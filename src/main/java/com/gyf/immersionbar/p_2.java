/*
 * Headless androidx fragment that forwards resume, configuration change and view destruction to
 * the i_2 in a, doing nothing while a is null.
 */
package com.gyf.immersionbar;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public final class p_2 extends Fragment {

    /**
     * Set by o_2 when the fragment is obtained; a fragment instance the system recreates starts
     * with this null.
     */
    public i_2 a;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (a != null) {
            getResources().getConfiguration();
            g_2 immersionBar = a.a;
            // When r is set on the g_2, l must be non-null or requireNonNull throws.
            if (immersionBar != null && immersionBar.r) {
                Objects.requireNonNull(immersionBar.l);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (a != null) {
            a.c();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (a != null) {
            a.a();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (a != null) {
            a.b();
            // Cleared after b() so later callbacks skip it and the fragment no longer references
            // the i_2.
            a = null;
        }
    }
}
