/*
 * Hands each activity one g_2, kept on a headless fragment that the activity's FragmentManager
 * holds under a tag built from that activity instance. A FragmentActivity goes through b() with
 * the androidx manager and p_2; any other activity uses the platform manager and n_2. A fragment
 * added with commitAllowingStateLoss cannot be found by tag until the main looper runs the commit.
 * So c and d remember the pending fragment per manager, and a message to this class's main-looper
 * handler drops that entry afterwards in handleMessage.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class o_2 implements Handler.Callback {
    /**
     * Bound to the main looper, so the map cleanup in handleMessage runs on the main thread,
     * behind any fragment commit queued before the message.
     */
    public final Handler b = new Handler(Looper.getMainLooper(), this);
    /**
     * Fragments already added but possibly not yet committed, one per platform manager; an entry
     * lives from the add until message 1 removes it.
     */
    public final HashMap<FragmentManager, n_2> c = new HashMap<>();
    /**
     * Same role as c for androidx managers, cleared by message 2.
     */
    public final HashMap<androidx.fragment.app.FragmentManager, p_2> d = new HashMap<>();
    /**
     * Tag prefix: the fully qualified g_2 class name followed by a dot.
     */
    public final String a = g_2.class.getName() + ".";

    public final HashMap e = new HashMap<>();
    public final HashMap f = new HashMap<>();

    public final g_2 a(Activity activity) {
        Objects.requireNonNull(activity, "activity is null");
        // Example tag: the prefix, then "MainActivity" with its package, then an identity hash
        // such as 12345, then ".tag.notOnly.". A recreated activity gets a new identity hash and
        // therefore a new tag.
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(activity.getClass().getName());
        builder.append(System.identityHashCode(activity));
        builder.append(".tag.notOnly.");
        String tag = builder.toString();

        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            p_2 supportBarFragment = b(fragmentManager, tag);
            // The i_2 is made once per fragment and reused by later calls for the same activity.
            if (supportBarFragment.a == null) {
                supportBarFragment.a = new i_2(activity);
            }
            return supportBarFragment.a.a;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        n_2 barFragment = (n_2) fragmentManager.findFragmentByTag(tag);
        // Not yet committed under this tag: reuse the fragment still pending for this manager, if
        // any, so two calls in one main-thread turn share one fragment.
        if (barFragment == null) {
            barFragment = c.get(fragmentManager);
            if (barFragment == null) {
                // The platform getFragments() exists only from API 26, so older versions skip the
                // sweep of leftover fragments.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    List<Fragment> fragments = fragmentManager.getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof n_2) {
                            String fragmentTag = fragment.getTag();
                            // Any n_2 found here carries a different tag, because the lookup by
                            // this tag failed. An example is one restored with the previous
                            // activity instance's identity hash; such fragments, and untagged
                            // ones, are removed.
                            if (fragmentTag == null || fragmentTag.contains(".tag.notOnly.")) {
                                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                            }
                        }
                    }
                }
                barFragment = new n_2();
                c.put(fragmentManager, barFragment);
                fragmentManager.beginTransaction().add(barFragment, tag).commitAllowingStateLoss();
                // Queued after the commit, so by the time it removes the map entry the fragment is
                // reachable through findFragmentByTag.
                b.obtainMessage(1, fragmentManager).sendToTarget();
            }
        }
        if (barFragment.a == null) {
            barFragment.a = new i_2(activity);
        }
        return barFragment.a.a;
    }

    public final p_2 b(androidx.fragment.app.FragmentManager fm, String tag) {
        p_2 supportBarFragment = (p_2) fm.findFragmentByTag(tag);
        if (supportBarFragment == null) {
            supportBarFragment = d.get(fm);
            if (supportBarFragment == null) {
                List<androidx.fragment.app.Fragment> fragments = fm.getFragments();
                for (androidx.fragment.app.Fragment fragment : fragments) {
                    if (fragment instanceof p_2) {
                        String fragmentTag = fragment.getTag();
                        // Same sweep as the platform path, run on every API level because the
                        // androidx manager always offers getFragments().
                        if (fragmentTag == null || fragmentTag.contains(".tag.notOnly.")) {
                            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                        }
                    }
                }
                supportBarFragment = new p_2();
                d.put(fm, supportBarFragment);
                fm.beginTransaction().add(supportBarFragment, tag).commitAllowingStateLoss();
                b.obtainMessage(2, fm).sendToTarget();
            }
        }
        return supportBarFragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Codes 1 and 2 end the pending window of c and d, while 3 and 4 remove a String key from
        // e and f. Any other code returns false, so Handler falls back to its own handleMessage.
        boolean handled = true;
        switch (msg.what) {
            case 1:
                c.remove((FragmentManager) msg.obj);
                break;
            case 2:
                d.remove((androidx.fragment.app.FragmentManager) msg.obj);
                break;
            case 3:
                e.remove((String) msg.obj);
                break;
            case 4:
                f.remove((String) msg.obj);
                break;

            default:
                handled = false;
                break;
        }
        return handled;
    }

    public static final class a_2 {
        /**
         * Created on first access to a_2, which JVM class initialisation makes lazy and
         * thread-safe, giving one shared o_2.
         */
        public static final o_2 a = new o_2();
    }
}
