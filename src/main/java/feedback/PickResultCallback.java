/*
 * Receives the images chosen in the picker and adds their paths to the form's picture grid. The
 * paths go ahead of the blank add slot, and the grid is then trimmed to three entries.
 */
package feedback;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public final class PickResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final FeedbackListAdapter.FeedbackSubmitHolder holder;
    
    public PickResultCallback(FeedbackListAdapter.FeedbackSubmitHolder feedbackSubmitHolder) {
        holder = feedbackSubmitHolder;
    }
    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public void onResult(ArrayList<LocalMedia> result) {
        // An empty or null result leaves the grid untouched.
        if (result != null && result.size() > 0) {
            ArrayList<String> list = new ArrayList<>();
            for (LocalMedia media : result) {
                // Entries without a usable path are dropped, so the list may be shorter than the
                // selection.
                if (media != null && media.getAvailablePath() != null) {
                    list.add(media.getAvailablePath());
                }
            }
            PicAddAdapter adapter = holder.addPicAdapter;
            if (adapter != null) {
                adapter.ensureItems();
                List items = adapter.items;
                if (items != null) {
                    // Inserting at the front keeps the blank add slot last, where the delete logic
                    // expects it.
                    items.addAll(0, list);
                }
                adapter.notifyItemRangeInserted(0, list.size());
                // Positions shift after the insert, so all cells are rebound to give delete clicks
                // their new positions.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            }
            // With the limit set in FeedbackSubmitHolder, a full pick yields four entries. For
            // example, one picture plus the blank slot with two more picked gives three pictures
            // and the blank at index 3. Removing index 3 drops the add slot, so no further
            // pictures can be added.
            if (holder.addPicAdapter.getItemCount() == 4) {
                //只取最前面的3张
                holder.addPicAdapter.removeItem(3);
            }
        }
    }
    
    @Override
    public void onCancel() {
    }
}
