/*
 * Keeps the form's character counter and submit button in step with the content field. After each
 * edit it shows the current length out of 80 and enables submit only for non-empty text.
 */
package feedback;

import android.text.Editable;
import android.text.TextWatcher;

public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackListAdapter.FeedbackSubmitHolder holder;
    
    public FeedbackTextWatcher(FeedbackListAdapter.FeedbackSubmitHolder feedbackSubmitHolder) {
        holder = feedbackSubmitHolder;
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    
    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            // Twelve characters display as "12/80"; the watcher only displays 80 and does not
            // limit input.
            holder.countView.setText(s.length() + "/80");
            
            // Whitespace-only text still enables the button; SubmitClickListener rejects it with a
            // toast.
            if (s.length() == 0) {
                holder.submitButton.setEnabled(false);
            } else {
                holder.submitButton.setEnabled(true);
            }
        }
    }
}
