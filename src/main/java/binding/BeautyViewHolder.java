/*
 * Holds the views of the beauty editing screen in final fields that the constructor fills once
 * from views looked up elsewhere; nothing here inflates or finds views. Each field in the second
 * group is an alias of a field in the first group and refers to the same view object, so a change
 * made through either name shows on both. Some views carry several aliases: frameSurfaceHuman is
 * both compareOverlay and previewContainer, frameSurfaceClothing is both compareTouchView and
 * clothingContainer, and layoutPreview is both photoLayoutView and printPanel. getRoot gives the
 * root LinearLayout to the ViewBinding contract.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanberia.idphoto.widget.IdPhotoLayoutView;
import com.lanberia.library_ui.app.TitleBar;

/**
 * Views of activity_beauty, bound by hand in BeautyActivity.onCreate. The click handlers read some views under
 * the names of their role; those fields name the same views.
 */
public final class BeautyViewHolder implements ViewBinding {
    /**
     * The view that getRoot returns; every other field is expected to sit somewhere under it.
     */
    public final LinearLayout rootView;
    public final FrameLayout frameSurfaceClothing;
    public final FrameLayout frameSurfaceHuman;
    public final FrameLayout frameSurfaceWatermask;
    /**
     * Typed as a RelativeLayout, not an ImageView, so callers must treat it as a container.
     */
    public final RelativeLayout imgNoClothing;
    public final ImageView imgOrigin;
    public final ImageView imgPhoto;
    public final IdPhotoLayoutView layoutPreview;
    public final LinearLayout linearBeauty;
    public final RecyclerView recyclerBeauty;
    public final RecyclerView recyclerBg;
    public final RecyclerView recyclerClothing;
    public final RelativeLayout relClothing;
    public final RelativeLayout relLayoutPreview;
    public final RelativeLayout relPhoto;
    public final RelativeLayout relPhotoPreview;
    public final SeekBar seekBarFilter;
    public final View statusBarView;
    public final TabLayout tabLayout;
    public final TitleBar titleBar;
    public final TextView tvBeauty;
    public final TextView tvBg;
    public final TextView tvClothing;
    public final TextView tvClothingChildren;
    public final TextView tvClothingFemale;
    public final TextView tvClothingMale;
    public final TextView tvFilterValue;
    public final TextView tvOffline;
    public final TextView tvOnline;
    public final TextView tvPhotoBottom;
    public final TextView tvPhotoLift;
    public final TextView tvPhotoRight;
    public final TextView tvPhotoTop;

    // The same views under the names the handlers use.
    public final TextView beautyText;
    public final TextView backgroundText;
    public final TextView clothingText;
    public final LinearLayout layoutBeauty;
    /**
     * Refers to the same ImageView as imgPhoto.
     */
    public final ImageView compareImage;
    /**
     * Same FrameLayout as frameSurfaceHuman and previewContainer.
     */
    public final FrameLayout compareOverlay;
    /**
     * Same FrameLayout as frameSurfaceClothing and clothingContainer.
     */
    public final FrameLayout compareTouchView;
    public final FrameLayout previewContainer;
    public final FrameLayout clothingContainer;
    public final FrameLayout overlayContainer;
    /**
     * Same IdPhotoLayoutView as layoutPreview and printPanel.
     */
    public final IdPhotoLayoutView photoLayoutView;
    public final RelativeLayout photoContainer;
    /** Tab 0 (photo) shows it. */
    public final RelativeLayout facePanel;
    /** Tab 1 (print layout) shows it. */
    public final IdPhotoLayoutView printPanel;

    /**
     * Arguments follow the field order. Many neighbouring parameters share a type (three
     * FrameLayouts, four RelativeLayouts, a long run of TextViews), so two swapped arguments still
     * compile but bind the wrong views. No argument is null-checked, so a null argument leaves a
     * null field.
     */
    public BeautyViewHolder(LinearLayout rootView, FrameLayout frameSurfaceClothing, FrameLayout frameSurfaceHuman,
            FrameLayout frameSurfaceWatermask, RelativeLayout imgNoClothing, ImageView imgOrigin, ImageView imgPhoto,
            IdPhotoLayoutView layoutPreview, LinearLayout linearBeauty, RecyclerView recyclerBeauty,
            RecyclerView recyclerBg, RecyclerView recyclerClothing, RelativeLayout relClothing,
            RelativeLayout relLayoutPreview, RelativeLayout relPhoto, RelativeLayout relPhotoPreview,
            SeekBar seekBarFilter, View statusBarView, TabLayout tabLayout, TitleBar titleBar, TextView tvBeauty,
            TextView tvBg, TextView tvClothing, TextView tvClothingChildren, TextView tvClothingFemale,
            TextView tvClothingMale, TextView tvFilterValue, TextView tvOffline, TextView tvOnline,
            TextView tvPhotoBottom, TextView tvPhotoLift, TextView tvPhotoRight, TextView tvPhotoTop) {
        this.rootView = rootView;
        this.frameSurfaceClothing = frameSurfaceClothing;
        this.frameSurfaceHuman = frameSurfaceHuman;
        this.frameSurfaceWatermask = frameSurfaceWatermask;
        this.imgNoClothing = imgNoClothing;
        this.imgOrigin = imgOrigin;
        this.imgPhoto = imgPhoto;
        this.layoutPreview = layoutPreview;
        this.linearBeauty = linearBeauty;
        this.recyclerBeauty = recyclerBeauty;
        this.recyclerBg = recyclerBg;
        this.recyclerClothing = recyclerClothing;
        this.relClothing = relClothing;
        this.relLayoutPreview = relLayoutPreview;
        this.relPhoto = relPhoto;
        this.relPhotoPreview = relPhotoPreview;
        this.seekBarFilter = seekBarFilter;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.tvBeauty = tvBeauty;
        this.tvBg = tvBg;
        this.tvClothing = tvClothing;
        this.tvClothingChildren = tvClothingChildren;
        this.tvClothingFemale = tvClothingFemale;
        this.tvClothingMale = tvClothingMale;
        this.tvFilterValue = tvFilterValue;
        this.tvOffline = tvOffline;
        this.tvOnline = tvOnline;
        this.tvPhotoBottom = tvPhotoBottom;
        this.tvPhotoLift = tvPhotoLift;
        this.tvPhotoRight = tvPhotoRight;
        this.tvPhotoTop = tvPhotoTop;
        // The aliases are assigned from the same parameters as the primary fields, so they share
        // view objects rather than holding copies. Their order relative to the lines above does
        // not matter.
        this.beautyText = tvBeauty;
        this.backgroundText = tvBg;
        this.clothingText = tvClothing;
        this.layoutBeauty = linearBeauty;
        this.compareImage = imgPhoto;
        // compareOverlay and previewContainer both take frameSurfaceHuman. Changing the visibility
        // or children of one changes the other.
        this.compareOverlay = frameSurfaceHuman;
        // compareTouchView and clothingContainer both take frameSurfaceClothing.
        this.compareTouchView = frameSurfaceClothing;
        this.previewContainer = frameSurfaceHuman;
        this.clothingContainer = frameSurfaceClothing;
        this.overlayContainer = frameSurfaceWatermask;
        this.photoLayoutView = layoutPreview;
        this.photoContainer = relLayoutPreview;
        this.facePanel = relPhoto;
        this.printPanel = layoutPreview;
    }

    /**
     * Returns the narrower LinearLayout type, which is allowed as a covariant override of
     * ViewBinding.getRoot.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
