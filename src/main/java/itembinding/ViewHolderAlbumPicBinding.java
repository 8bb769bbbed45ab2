/*
 * Holds the three views of an album picture row, the root RelativeLayout plus imgMask and imgPic,
 * exactly as the caller passes them in; nothing is inflated or looked up here, and getRoot returns
 * the root.
 */
package itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of view_holder_album_pic. */
public final class ViewHolderAlbumPicBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imgMask;
    public final ImageView imgPic;

    public ViewHolderAlbumPicBinding(RelativeLayout root, ImageView imgMask, ImageView imgPic) {
        this.root = root;
        this.imgMask = imgMask;
        this.imgPic = imgPic;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
