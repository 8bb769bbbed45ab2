package com.lanberia.idphoto.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.jimi.idphoto.R;
import com.tencent.mmkv.MMKV;

import app.agreement.AgreementDialog;
import app.base.BaseApplication;
import app.startup.FinishSplashAction;
import app.startup.OpenMainAction;

/**
 * The launcher. Until the user has agreed to the user agreement and privacy policy it shows the consent
 * dialog: agreeing stores the consent and opens the main screen (OpenMainAction), refusing closes the app
 * (FinishSplashAction). Once agreed, it opens the main screen straight away.
 */
public final class SplashActivity extends FragmentActivity {
    public static int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        boolean agreed;
        try {
            agreed = MMKV.defaultMMKV().decodeBool(BaseApplication.KEY_AGREED_PRIVACY, false);
        } catch (Exception e) {
            e.printStackTrace();
            agreed = false;
        }
        if (agreed) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            new AgreementDialog(this, getString(R.string.start_agreement_title), new OpenMainAction(this),
                    new FinishSplashAction(this)).show();
        }
    }
}
