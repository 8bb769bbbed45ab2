/*
 * Validates and sends the feedback form when submit is tapped. It reads content, contact and
 * picture entries from FeedbackSubmitHolder and shows a toast if either text is blank. It then
 * puts the encrypted JSON of contact and content into a multipart "data" field and attaches each
 * picture as a "feedback_images[]" file part. The request is enqueued through a lazily created
 * ApiService, and the outcome is routed to success, failure and completion handlers, the first two
 * bound to the owning FeedbackActivity. The activity is reached through the holder's
 * actionListener, so nothing is sent while that listener is null.
 */
package feedback;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.camera.callback.AdapterClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lanberia.library_base.feedback.FeedbackActivity;
import com.lanberia.library_base.http.data.ApiResponse;

import feedbackhandler.SubmitCompleteHandler;
import feedbackhandler.SubmitFailureHandler;
import feedbackhandler.SubmitSuccessHandler;

import com.blankj.utilcode.util.UriUtils;

import network.ServiceLocator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

import api.ApiService;

import org.json.JSONObject;

import retrofit2.Call;

import callback.ResultCallback;

import kotlin.text.StringsKt;

public final class SubmitClickListener implements View.OnClickListener {
    public final FeedbackListAdapter.FeedbackSubmitHolder holder;
    
    public SubmitClickListener(FeedbackListAdapter.FeedbackSubmitHolder feedbackSubmitHolder) {
        holder = feedbackSubmitHolder;
    }
    
    @Override
    public void onClick(View view) {
        String content = holder.contentEdit.getText().toString();
        String contact = holder.contactEdit.getText().toString();
        // This is the adapter's live list, which includes the blank add slot; blank entries are
        // skipped below.
        List<String> picPaths = holder.addPicAdapter != null ? holder.addPicAdapter.items : null;
        
    
        // Contact is checked first, so when both fields are empty only the contact toast appears;
        // whitespace-only input counts as empty.
        if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(contact.trim())) {
            ToastUtils.showShort("联系方式不能为空");
            return;
        }
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastUtils.showShort("内容不能为空");
            return;
        }
    
        FeedbackListAdapter.FeedbackHolder.FeedbackActionListener listener = holder.actionListener;
        // Without a listener, a valid form is silently ignored.
        if (listener != null) {
            // The listener must be an AdapterClickListener whose owner is a FeedbackActivity;
            // otherwise this cast throws ClassCastException.
            FeedbackActivity activity = (FeedbackActivity) ((AdapterClickListener) listener).owner;
            if(content.length() == 0 || content.trim().length() == 0) {
                return;
            }
    
            //先展示loading
            activity.showLoading(true);
            //构造json
            JSONObject jsonObject = new JSONObject(); // 创建一个空的JSON对象
            try {
                jsonObject.put("contact", contact);
                jsonObject.put("content", content);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String json = jsonObject.toString();
            // Only the encrypted string is sent, as the "data" form field; the pictures travel as
            // separate parts.
            String params = ServiceLocator.encrypt(json);
            //构造RequestBody
            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
            multipartBuilder.setType(MultipartBody.FORM);
            multipartBuilder.addFormDataPart("data", params);
            if (picPaths != null) {
                for (Object path : picPaths) {
                    String imageUrl = (String) path;
                    // This skips the blank add slot and any other blank entry.
                    if (!StringsKt.isBlank(imageUrl)) {
                        //生成文件
                        File file;
                        RequestBody body;
                        // Content-scheme URIs are resolved to a File first; an entry that cannot
                        // be resolved is skipped instead of failing the whole submission.
                        if (StringsKt.startsWith(imageUrl, "content", false)) {
                            file = UriUtils.uri2File(Uri.parse(imageUrl));
                            if (file == null) {
                                continue;
                            }
                            body = RequestBody.create(file, MediaType.parse("image/*"));
                        } else {
                            // Any other string is used directly as a filesystem path.
                            file = new File(imageUrl);
                            body = RequestBody.create(file, MediaType.parse("image/*"));
                        }
                        //图片
                        multipartBuilder.addFormDataPart("feedback_images[]", file.getName(), body);
                    }
                }
            }
            //网络请求
            if (ApiService.ApiServiceHolder.instance == null) {
                ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
            }
            ApiService apiService = ApiService.ApiServiceHolder.instance;
            Call<ApiResponse<Object>> call = null;
            if (apiService != null) {
                call = apiService.submitFeedback(multipartBuilder.build());
            }
            if (call != null) {
                SubmitCompleteHandler completeHandler = SubmitCompleteHandler.INSTANCE;
                SubmitFailureHandler failureHandler = new SubmitFailureHandler(activity);
                SubmitSuccessHandler successHandler = new SubmitSuccessHandler(activity);
                // The request runs asynchronously, and the loading indicator shown above is left
                // to the handlers to dismiss.
                call.enqueue(new ResultCallback<>(successHandler, failureHandler, completeHandler));
            }
        }
    }
}
