/*
 * Renders the feedback screen as one list. An item whose getItemType is 1000 becomes the
 * submission form, and every other item becomes a read-only past feedback row with its optional
 * reply and pictures. The form holder owns the editable picture grid: the blank entry opens the
 * picker, PickResultCallback inserts the chosen paths, and the delete icon removes them.
 * FeedbackTextWatcher and SubmitClickListener read the holder's public fields directly. The
 * adapter copies actionListener onto each holder so that SubmitClickListener can reach the owning
 * activity at click time.
 */
package feedback;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

import kotlin.collections.CollectionsKt;

import com.lanberia.library_base.feedback.bean.DTOFeedbackList;
import com.jimi.idphoto.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import engine.PictureImageEngine;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackListAdapter extends BaseListAdapter {
    /**
     * Pushed onto every holder on bind; SubmitClickListener needs it to find the activity and
     * sends nothing while it is null.
     */
    public FeedbackHolder.FeedbackActionListener actionListener;
    
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        FeedbackHolder viewHolder = (FeedbackHolder) holder;
        // Assigned on every bind, so recycled holders always carry the adapter's current listener.
        viewHolder.actionListener = actionListener;
        super.onBindViewHolder(viewHolder, position);
    }
    
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1000 must match the item type the data reports for the form entry; every other type,
        // including the base default used for null data, gets a history row.
        if (1000 == viewType) {
            View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.base_lib_view_holder_feedback, parent, false);
            return new FeedbackSubmitHolder(view);
        } else {
            View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.base_lib_view_holder_feedback_list, parent, false);
            return new FeedbackItemHolder(view);
        }
    }
    
    @Override
    public int getItemViewType(int position) {
        // Assumes every list entry is a DTOFeedbackListData; any other type throws
        // ClassCastException.
        DTOFeedbackList.DTOFeedbackListData data = (DTOFeedbackList.DTOFeedbackListData) getData(position);
        if (data != null) {
            return data.getItemType();
        } else {
            return super.getItemViewType(position);
        }
    }
    
    /**
     * Common base that gives both row kinds the actionListener slot the adapter fills.
     */
    public static abstract class FeedbackHolder extends BaseViewHolder<DTOFeedbackList.DTOFeedbackListData> {
        public FeedbackActionListener actionListener;
        public FeedbackHolder(View itemView) {
            super(itemView);
        }
        
        /**
         * 反馈页面点击事件
         */
        public interface FeedbackActionListener {}
    }
    
    /**
     * Read-only row for one past feedback entry: author, time, text, an optional reply block and a
     * picture grid.
     */
    public static final class FeedbackItemHolder extends FeedbackHolder {
        public TextView nameView;
        public TextView timeView;
        public TextView contentView;
        public LinearLayout replyLayout;
        public TextView replyNameView;
        public TextView replyContentView;
        public TextView replyTimeView;
        public RecyclerView picRecycler;
        /**
         * Each row owns its own PicAdapter, so picture lists of different rows never share state.
         */
        public PicAdapter picAdapter;
    
        public FeedbackItemHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_feedback_user_name);
            timeView = itemView.findViewById(R.id.tv_feedback_create_time);
            contentView = itemView.findViewById(R.id.tv_feedback_content);
            replyNameView = itemView.findViewById(R.id.tv_feedback_reply_name);
            replyTimeView = itemView.findViewById(R.id.tv_feedback_reply_time);
            replyContentView = itemView.findViewById(R.id.tv_feedback_reply_content);
            replyLayout = itemView.findViewById(R.id.linear_reply);
            picRecycler = itemView.findViewById(R.id.recycler_pic);
            
            picAdapter = new PicAdapter();
            // The pictures are laid out three per row.
            picRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            picRecycler.setAdapter(picAdapter);
        }

        @Override
        public void bind(DTOFeedbackList.DTOFeedbackListData data, int position) {
            DTOFeedbackList.DTOFeedbackListData feedbackData = (DTOFeedbackList.DTOFeedbackListData) data;
            if (feedbackData != null) {
                setTextOrEmpty(nameView, feedbackData.getAuthor());
                setTextOrEmpty(timeView, feedbackData.getCreateTime());
                setTextOrEmpty(contentView, feedbackData.getContent());
                
                // The reply block is shown only when a reply message exists and is otherwise GONE,
                // so a recycled row never shows a stale reply.
                if (!TextUtils.isEmpty(feedbackData.getReplyMsg())) {
                    replyLayout.setVisibility(View.VISIBLE);
                    setTextOrEmpty(replyNameView, feedbackData.getReplyAuthor());
                    setTextOrEmpty(replyContentView, feedbackData.getReplyMsg());
                    setTextOrEmpty(replyTimeView, feedbackData.getReplyTime());
                } else {
                    replyLayout.setVisibility(View.GONE);
                }
                // The picture list is replaced on every bind, which clears images left over from
                // the previous entry.
                picAdapter.replaceItems(feedbackData.getImgUrls());
            }
        }
    }
    
    /**
     * Editable form with content, contact, a counter, a picture grid of up to three images and a
     * submit button.
     */
    public static final class FeedbackSubmitHolder extends FeedbackHolder {
        public EditText contentEdit;
        public EditText contactEdit;
        public TextView countView;
        public RecyclerView addPicRecycler;
        /**
         * Its items are image paths plus at most one blank entry, which is drawn as the add button
         * and is kept last.
         */
        public PicAddAdapter addPicAdapter;
        public Button submitButton;
    
        public FeedbackSubmitHolder(View itemView) {
            super(itemView);
            submitButton = itemView.findViewById(R.id.bt_submit);
            contentEdit = itemView.findViewById(R.id.et_feedback_content);
            contactEdit = itemView.findViewById(R.id.et_feedback_contact);
            countView = itemView.findViewById(R.id.tv_count);
            addPicRecycler = itemView.findViewById(R.id.recycler_add_pic);
            
            addPicAdapter = new PicAddAdapter();
            addPicRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            addPicRecycler.setAdapter(addPicAdapter);
    
            //追加一张默认图片
            List<String> pics = new ArrayList<>();
            // The list starts with just the blank add slot and no pictures.
            pics.add("");
            addPicAdapter.replaceItems(pics);
            //添加图片回调
            addPicAdapter.itemClickListener = new BaseViewHolder.OnItemClickListener() {
                @Override
                public void onItemClick(Object data, int position) {
                    String itemData = (String) data;
                    // Only the blank slot opens the picker; tapping an existing picture does
                    // nothing.
                    if (!TextUtils.isEmpty(itemData)) {
                        return;
                    }
    
                    int maxSelectNum = 3;
                    if (addPicAdapter != null) {
                        // getItemCount includes the blank slot, hence the +1. For example, with
                        // two pictures plus the blank (3 items) the limit is 3-3+1=1, and with
                        // only the blank it is 3. max keeps the limit at least 1.
                        maxSelectNum = Math.max(1, maxSelectNum - addPicAdapter.getItemCount() + 1);
                    }
                    
                    // Picked images go through FeedbackCompressEngine and then to
                    // PickResultCallback, which prepends their paths ahead of the blank slot.
                    PictureSelector.create(itemView.getContext())
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(maxSelectNum)
                        .setSelectionMode(2)
                        .setImageEngine(PictureImageEngine.Holder.INSTANCE)
                        .setCompressEngine(new FeedbackCompressEngine())
                        .forResult(new PickResultCallback(FeedbackSubmitHolder.this));
                }
            };
            //移除点击
            addPicAdapter.viewClickListener = new BaseViewHolder.OnViewClickListener() {
                @Override
                public void onViewClick(View view, Object data, int position) {
                    String itemData = (String) data;
                    // Only the delete icon counts; the icon is GONE on the blank slot, so only
                    // real pictures are removed.
                    if (view != null && view.getId() == R.id.img_del) {
                        addPicAdapter.removeItem(position);
    
                        //追加
                        List<String> pics = addPicAdapter.items;
                        boolean isEmpty = pics == null || pics.isEmpty();
                        // The list is refilled with a blank slot only when it has none. Example:
                        // with three pictures and no slot, deleting one leaves a picture last, so
                        // a blank is appended. If the blank is already last, nothing is added.
                        if (isEmpty || !TextUtils.isEmpty((String) CollectionsKt.lastOrNull(pics))) {
                            addPicAdapter.addItem("");
                        }
                    }
                }
            };
        }

        /**
         * The bound data is ignored; bind only wires the form's listeners.
         */
        @Override
        public void bind(DTOFeedbackList.DTOFeedbackListData data, int position) {
            DTOFeedbackList.DTOFeedbackListData feedbackData = (DTOFeedbackList.DTOFeedbackListData) data;

            //编辑反馈内容输入监听
            contentEdit.addTextChangedListener(new FeedbackTextWatcher(FeedbackSubmitHolder.this));

            // The submit listener reads the form fields when clicked, not at bind time.
            submitButton.setOnClickListener(new SubmitClickListener(FeedbackSubmitHolder.this));
        }
    }
}
