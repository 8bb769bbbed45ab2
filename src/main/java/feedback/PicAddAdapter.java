/*
 * Drives the editable picture grid of the feedback form. Each item is either blank, drawn as the
 * add button, or an image path, drawn as a thumbnail with a delete icon. FeedbackSubmitHolder
 * supplies the behaviour: item clicks on the blank slot open the picker, and delete-icon clicks,
 * wired through setViewClick, remove that entry.
 */
package feedback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jimi.idphoto.R;

public final class PicAddAdapter extends BaseListAdapter {
    
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_lib_view_holder_feedback_add_pic, parent, false);
        return new PicAddHolder(itemView);
    }

    /**
     * Switches one cell between the add-button look and the thumbnail look by toggling visibility;
     * every branch sets all three views so that recycled cells show no leftovers.
     */
    public static final class PicAddHolder extends BaseViewHolder {
        public ImageView picView;
        public LinearLayout addLayout;
        public ImageView deleteView;

        public PicAddHolder(View v) {
            super(v);
            picView = v.findViewById(R.id.img_pic);
            addLayout = v.findViewById(R.id.linear_add_pic);
            deleteView = v.findViewById(R.id.img_del);
        }

        @Override
        public void bind(Object data, int position) {
            String target = (String) data;
            // isEmpty treats null and the blank placeholder alike, so both show the add button.
            if (TextUtils.isEmpty(target)) {
                //显示添加按钮
                if (addLayout != null) {
                    addLayout.setVisibility(View.VISIBLE);
                }
                if (picView != null) {
                    // The picture is hidden so a recycled cell does not show an old thumbnail
                    // behind the add button.
                    picView.setVisibility(View.GONE);
                }
                if (deleteView != null) {
                    deleteView.setVisibility(View.GONE);
                }
            } else {
                //显示图片
                if (addLayout != null) {
                    // The add button is hidden whenever a real path is bound.
                    addLayout.setVisibility(View.GONE);
                }
                boolean canLoad = false;
                if (picView != null) {
                    picView.setVisibility(View.VISIBLE);
                    Context context = picView.getContext();
                    // The same guard as PicAdapter: no Glide load is started for a destroyed or
                    // finishing Activity.
                    if (null != context && (!(context instanceof Activity) || (!((Activity) context).isDestroyed() && !((Activity) context).isFinishing()))) {
                        canLoad = true;
                    }
                    if (canLoad && picView != null && target != null) {
                        RequestBuilder builder = (RequestBuilder) Glide.with(picView.getContext())
                                .load(target);
                        
                        builder.into(picView);
                    }
                }
                if (deleteView != null) {
                    // The delete icon appears only on real pictures; the blank slot cannot be
                    // removed.
                    deleteView.setVisibility(View.VISIBLE);
                }
            }

            // Registered for every cell, but a GONE icon takes no taps, so in practice delete
            // clicks come only from picture cells and carry this position.
            setViewClick(deleteView, target, position);
        }
    }
}
