/*
 * Switches the main screen to the tab passed in as a MainTab. A tab's fragment is created the
 * first time that tab is chosen, added to R.id.frame_main and cached in the activity's
 * fragmentMap; later switches only hide the current fragment and show the cached one. The
 * activity's currentFragment records which fragment is showing and decides whether a switch
 * changes anything.
 */
package app.startup;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanberia.idphoto.main.MainActivity;
import com.jimi.idphoto.R;

import app.home.HomeFragment;
import app.imagepicker.ToolsTabFragment;
import mine.ui.MineFragment;
import navigation.MainTab;
import app.print.callback.PrintListFragment;

/**
 * 切换Tab动作
 */
public final class SwitchTabAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        MainTab mainTab = (MainTab) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainTab, "it");
        MainActivity mainActivity = this.activity;
        FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment fragment = (Fragment) mainActivity.fragmentMap.get(mainTab);
        if (fragment == null) {
            // Fragments are picked by enum position, so this mapping follows the declaration order
            // of MainTab: 0 home, 1 print list, 2 tools, 3 mine; any other position leaves
            // fragment null and nothing happens.
            switch (mainTab.ordinal()) {
                case 0:
                    HomeFragment.Companion companion = HomeFragment.Companion;
                    fragment = new HomeFragment();
                    fragment.setArguments(new Bundle());
                    break;
                case 1:
                    PrintListFragment.Companion companion2 = PrintListFragment.companion;
                    fragment = new PrintListFragment();
                    fragment.setArguments(new Bundle());
                    break;
                case 2:
                    ToolsTabFragment.Placeholder companion4 = ToolsTabFragment.placeholder;
                    fragment = new ToolsTabFragment();
                    fragment.setArguments(new Bundle());
                    break;
                case 3:
                    MineFragment.Companion companion3 = MineFragment.Companion;
                    fragment = new MineFragment();
                    fragment.setArguments(new Bundle());
                    break;
            }
            if (fragment != null) {
                // Added once and then cached, so switching back to a tab reuses its fragment
                // instead of adding a second one.
                transaction.add(R.id.frame_main, fragment);
                mainActivity.fragmentMap.put(mainTab, fragment);
            }
        }
        if (fragment != null) {
            // Choosing the tab already shown changes nothing, and the transaction is not
            // committed.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(mainActivity.currentFragment, fragment)) {
                Fragment fragment2 = mainActivity.currentFragment;
                if (fragment2 != null) {
                    transaction.hide(fragment2);
                }
                mainActivity.currentFragment = fragment;
                transaction.show(fragment);
                transaction.commit();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public SwitchTabAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }
}
