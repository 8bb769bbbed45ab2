/*
 * Displays the feedback result screen with dark status-bar text on a transparent bar, and its back
 * button finishes the activity.
 */
package com.lanberia.library_base.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;

/**
 * @des 反馈结果页
 */
public class FeedbackResultActivity extends FragmentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_lib_activity_feedback_result);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.init();

        // The result is used without a null check, so the layout must contain bt_back or onCreate
        // fails.
        Button button = findViewById(R.id.bt_back);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackResultActivity.this.finish();
            }
        });
    }
}
