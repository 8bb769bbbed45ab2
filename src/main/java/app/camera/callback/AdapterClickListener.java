package app.camera.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import feedback.FeedbackListAdapter;

/**
 * Merged listener: kind 6 and 8 name a tab from the owner's list of titles, kind 7 is a result
 * callback that does nothing, kind 9 is the feedback form's action listener (owner: the
 * FeedbackActivity).
 */
public final class AdapterClickListener implements TabLayoutMediator.TabConfigurationStrategy,
        ActivityResultCallback<ActivityResult>, FeedbackListAdapter.FeedbackHolder.FeedbackActionListener {
    public final Object owner;
    public final int kind;

    public AdapterClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (kind == 6 || kind == 8) {
            tab.setText((CharSequence) ((List<?>) owner).get(position));
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
