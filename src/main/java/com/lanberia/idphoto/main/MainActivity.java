package com.lanberia.idphoto.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jimi.idphoto.R;
import com.lanberia.idphoto.navigationbar.BottomNavigationBar;

import java.util.HashMap;

import api.ApiService;
import app.base.BaseLoadingActivity;
import app.startup.LoadCameraProductAction;
import app.startup.SwitchTabAction;
import app.update.UpdateChecker;
import appconfig.AppConfigHelper;
import navigation.MainTab;
import network.ServiceLocator;
import request.RequestExecutor;

/**
 * The main screen: one fragment per bottom tab in frame_main, shown and hidden by SwitchTabAction; the centre
 * button loads the camera product (LoadCameraProductAction). It starts on the home tab and fetches the app
 * config and the update check once.
 */
public final class MainActivity extends BaseLoadingActivity {
    public static int state;

    public final HashMap<MainTab, Fragment> fragmentMap = new HashMap<>();
    public Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationBar bar = findViewById(R.id.bottom_navigation_bar);
        bar.setOnBottomSelectItemListener(new SwitchTabAction(this));
        bar.setOnCenterClickListener(new LoadCameraProductAction(this));
        bar.setCurrentItem(MainTab.HOME);

        AppConfigHelper.loadConfigFromCache();
        AppConfigHelper.fetchConfig();
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = ServiceLocator.create(ApiService.class);
        }
        ApiService apiService = ApiService.ApiServiceHolder.instance;
        RequestExecutor.execute(apiService.checkUpdate(), null, null, new UpdateChecker(this), 3);
    }

    /** Ends the camera product request that the centre button started. */
    public void refresh() {
        hideLoading();
    }
}
