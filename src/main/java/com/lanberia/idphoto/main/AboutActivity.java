/*
 * Sets up the about screen from activity_about. The title bar's left button gets a
 * FinishActivityAction bound to this activity, the version text shows "V" plus the application's
 * version name and takes a long-click listener, and the user agreement and privacy views each get
 * a click handler built with this activity and 0.
 */
package com.lanberia.idphoto.main;

import android.os.Bundle;
import android.widget.TextView;

import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

import app.base.BaseApplication;
import app.base.BaseLoadingActivity;
import app.startup.ClickDispatcher;
import app.startup.ClickHandler;
import app.startup.FinishActivityAction;
import app.startup.VersionInfoLongClickListener;

/**
 * About screen: the version, the user agreement and privacy policy links; a long press on the version shows
 * the build and channel details.
 */
public final class AboutActivity extends BaseLoadingActivity {
    public static int DEFAULT_STATUS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_about);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setLeftButtonClickListener(new FinishActivityAction(this));
        TextView version = findViewById(R.id.tv_version);
        BaseApplication app = BaseApplication.instance;
        // If BaseApplication.instance is null, the text is just "V".
        version.setText("V" + (app != null ? app.getVersionName() : ""));
        // A single shared listener instance that holds no reference to this activity.
        version.setOnLongClickListener(VersionInfoLongClickListener.INSTANCE);
        findViewById(R.id.tv_user_agreement).setOnClickListener(new ClickDispatcher(this, 0));
        findViewById(R.id.tv_privacy).setOnClickListener(new ClickHandler(this, 0));
    }
}
