/*
 * Inflates the uc_view_user_avatar layout as this frame's single child and binds its
 * RelativeLayout root, avatar ImageView and badge ImageView into a UcViewUserAvatarBinding,
 * exposed through the binding field.
 */
package com.lanberia.idphoto.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.jimi.idphoto.R;

import databinding.UcViewUserAvatarBinding;

public final class UserAvatarView extends FrameLayout {

    public UcViewUserAvatarBinding binding;

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(R.layout.uc_view_user_avatar, this, false);
        addView(rootView);
        // The avatar view is checked before the badge view; whichever is missing first ends
        // construction with a NullPointerException naming its resource ID.
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.img_avatar);
        if (imageView != null) {
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.img_vip);
            if (imageView2 != null) {
                // The root is cast to RelativeLayout, so the layout's root element must be one.
                binding = new UcViewUserAvatarBinding((RelativeLayout) rootView, imageView, imageView2);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_vip)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_avatar)));
        }
    }
}
