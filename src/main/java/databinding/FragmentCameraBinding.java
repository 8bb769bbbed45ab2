/*
 * Holds the camera screen's views: a preview surface, a top bar, countdown text, and image
 * controls for capture, album, back, lens, light and countdown. It finds no views itself. The
 * constructor stores each argument as given, so a null argument stays null until a caller uses
 * that field.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

/** Views of fragment_camera, bound by hand in CameraFragment.onCreateView. */
public final class FragmentCameraBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView imgAlbum;
    public final ImageView imgBack;
    public final ImageView imgCapture;
    public final ImageView imgCountDown;
    public final ImageView imgLensFacing;
    public final ImageView imgLight;
    public final PreviewView preview;
    public final RelativeLayout relTop;
    public final TextView tvCountDown;
    /** imgCountDown under the name the countdown toggle uses. */
    public final ImageView ivTimer;
    /** imgLight under the name the flash toggle uses. */
    public final ImageView flashImage;

    public FragmentCameraBinding(RelativeLayout rootView, ImageView imgAlbum, ImageView imgBack, ImageView imgCapture,
            ImageView imgCountDown, ImageView imgLensFacing, ImageView imgLight, PreviewView preview,
            RelativeLayout relTop, TextView tvCountDown) {
        this.rootView = rootView;
        this.imgAlbum = imgAlbum;
        this.imgBack = imgBack;
        this.imgCapture = imgCapture;
        this.imgCountDown = imgCountDown;
        this.imgLensFacing = imgLensFacing;
        this.imgLight = imgLight;
        this.preview = preview;
        this.relTop = relTop;
        this.tvCountDown = tvCountDown;
        // ivTimer and flashImage are second references to the same ImageView objects as
        // imgCountDown and imgLight, not separate views, so a change made through either name
        // shows on that one view.
        this.ivTimer = imgCountDown;
        this.flashImage = imgLight;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns rootView, the first constructor argument, as the root of the whole layout.
        return rootView;
    }
}
