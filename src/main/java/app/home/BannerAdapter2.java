/*
 * Binds each item of the home page top banner carousel. It loads the item's image URL into the
 * holder's ImageView with Glide, center-cropped, unless the hosting activity is destroyed or
 * finishing. It then attaches a BannerClickListener that holds the fragment and the item, so a tap
 * is routed by that item's jump type.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanberia.idphoto.module.home.dto.DTOHomepage;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * 轮播图.
 */
public final class BannerAdapter2 extends BannerImageAdapter<DTOHomepage.DTOTopBanner> {

    public final HomeFragment fragment;

    public BannerAdapter2(final Ref.ObjectRef<List<DTOHomepage.DTOTopBanner>> result, final HomeFragment fragment) {
        super(result.element);
        this.fragment = fragment;
    }

    @Override
    public final void onBindView(BannerImageHolder holder, DTOHomepage.DTOTopBanner data, int
            position, int size) {
        if (data == null) {
            return;
        }

        ImageView imageView = holder == null ? null : holder.imageView;

        String imageUrl = data.getImgUrl();

        Context context = imageView == null ? null : imageView.getContext();
        // 页面已销毁或正在关闭时不加载图片
        boolean shouldLoad = false;
        if (context != null) {
            // A context that is not an Activity, such as an application context, has no lifecycle
            // to check, so loading always goes ahead.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                shouldLoad = !activity.isDestroyed() && !activity.isFinishing();
            } else {
                shouldLoad = true;
            }
        }

        if (shouldLoad && imageView != null && imageUrl != null) {
            Context ctx = imageView.getContext();
            Glide.with(ctx).load(imageUrl).centerCrop().into(imageView);
        }

        // The click listener is set even when the image load was skipped, so a banner whose URL is
        // null still responds to taps.
        View view = holder == null ? null : holder.imageView;
        if (view != null) {
            view.setOnClickListener(new BannerClickListener(this.fragment, data));
        }
    }
}
