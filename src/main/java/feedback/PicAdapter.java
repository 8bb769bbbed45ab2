/*
 * Shows the read-only pictures of a feedback entry. Each item is a path or URL string that the
 * holder loads into its ImageView with Glide.
 */
package feedback;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jimi.idphoto.R;

public final class PicAdapter extends BaseListAdapter {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_lib_view_holder_feedback_pic, parent, false);
        return new PicHolder(itemView);
    }

    /**
     * Each item must be a String; any other type throws ClassCastException at bind.
     */
    public static final class PicHolder extends BaseViewHolder {
        public ImageView picView;

        public PicHolder(View view) {
            super(view);
            picView = view.findViewById(R.id.img_pic);
        }

        @Override
        public void bind(Object data, int position) {
            String target = (String) data;
            //显示图片
            boolean canLoad = false;
            if (picView != null) {
                Context context = picView.getContext();
                // Loading is skipped for a destroyed or finishing Activity, because Glide refuses
                // to start loads for a destroyed activity. Non-Activity contexts always load.
                if (null != context && (!(context instanceof Activity) || (!((Activity) context).isDestroyed() && !((Activity) context).isFinishing()))) {
                    canLoad = true;
                }
                // A null item starts no load, so a recycled view keeps its previous image.
                if (canLoad && picView != null && target != null) {
                    RequestBuilder builder = (RequestBuilder) Glide.with(picView.getContext())
                            .load(target);

                    builder.into(picView);
                }
            }
        }
    }
}
