/*
 * Reusable title bar that reads its appearance from XML attributes, inflates its child views into
 * itself, and applies text, icons, colors and shadow visibility once in the constructor. The back,
 * close, right icon, right text and title views each get a listener object bound to this bar. The
 * matching Function0 callbacks are stored through the set...ClickListener methods. After
 * construction, setTitle and setRightTxt update both the stored text and the views, while the view
 * setters only swap references. Without a context nothing is inflated and every view field stays
 * null.
 */
package com.lanberia.library_ui.app;

import kotlin.Unit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import app.startup.ClickHandler;

import com.jimi.idphoto.R;

import app.address.ui.ClickDispatcher;
import app.address.ui.ClickDispatcher2;
import app.address.ui.ClickDispatcher3;

import androidx.core.content.ContextCompat;

public final class TitleBar extends RelativeLayout {
    public ImageView imgBack;
    public ImageView imgClose;
    public ImageView imgRight;
    /**
     * The Function0 callbacks are only assigned by the set...ClickListener methods; nothing in
     * this class calls them.
     */
    public Function0<Unit> leftButtonListener;
    public int rightTextColor;
    public Function0<Unit> rightButtonListener;
    public View shadow;
    /**
     * Resource IDs and colors in these fields use 0 to mean "not set", and the constructor skips
     * applying any that stay 0.
     */
    public int backIconRes;
    public int rightIconRes;
    public Function0<Unit> titleButtonListener;
    public TextView tvRight;
    public String title;
    public String rightText;
    public int backgroundColor;
    public Function0<Unit> closeButtonListener;
    /**
     * Holds a color resource ID, not a color; it is resolved with ContextCompat.getColor when
     * applied.
     */
    public int tintColor;
    /**
     * Defaults to false, so the shadow line is hidden unless the attribute enables it.
     */
    public boolean shadowVisible;
    public int titleColor;
    public TextView tvTitle;
    public View titleRootView;
    public static final int NO_INDEX = 0;
    public static final int placeholderCode = 0;

    public TitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Indices follow R.styleable.TitleBar: 0 shadow, 1 back icon, 2 tint, 3 right text color, 4
        // right icon, 5 right text, 6 title, 7 background, 8 title color.
        if (attributeSet != null) {
            // Stays null when context is null; then no attribute is read and every field keeps its
            // default.
            TypedArray typedArray;
            if (context != null) {
                typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TitleBar);
            } else {
                typedArray = null;
            }
            if (typedArray != null) {
                this.rightText = typedArray.getString(5);
                this.title = typedArray.getString(6);
                this.rightIconRes = typedArray.getResourceId(4, 0);
                this.backIconRes = typedArray.getResourceId(1, 0);
                this.backgroundColor = typedArray.getColor(7, 0);
                this.titleColor = typedArray.getColor(8, 0);
                this.rightTextColor = typedArray.getColor(3, 0);
                this.tintColor = typedArray.getResourceId(2, 0);
                this.shadowVisible = typedArray.getBoolean(0, false);
                // Recycled right after reading, because a TypedArray must not be used after
                // recycle.
                typedArray.recycle();
            }
        }
        if (context != null) {
            // attachToRoot is true, so the layout's views become children of this bar.
            LayoutInflater.from(context).inflate(R.layout.ui_view_title_bar, this, true);
            // In the constructor this bar has no parent yet, so getRootView() is the bar itself
            // and these lookups search only the just-inflated children.
            this.titleRootView = getRootView().findViewById(R.id.rel_root);
            this.imgBack = (ImageView) getRootView().findViewById(R.id.img_title_back);
            this.imgClose = (ImageView) getRootView().findViewById(R.id.img_title_close);
            this.tvTitle = (TextView) getRootView().findViewById(R.id.tv_title_txt);
            this.tvRight = (TextView) getRootView().findViewById(R.id.tv_title_right);
            this.imgRight = (ImageView) getRootView().findViewById(R.id.img_title_right);
            this.shadow = getRootView().findViewById(R.id.line_title);
            ImageView backView = this.imgBack;
            if (backView != null) {
                backView.setOnClickListener(new ClickDispatcher3(this, 20));
            }
            ImageView closeView = this.imgClose;
            if (closeView != null) {
                closeView.setOnClickListener(new ClickDispatcher(this, 20));
            }
            ImageView rightImageView = this.imgRight;
            if (rightImageView != null) {
                rightImageView.setOnClickListener(new app.listeners.ClickDispatcher(this, 15));
            }
            TextView rightTextView = this.tvRight;
            if (rightTextView != null) {
                rightTextView.setOnClickListener(new ClickDispatcher2(this, 16));
            }
            TextView titleView = this.tvTitle;
            if (titleView != null) {
                titleView.setOnClickListener(new ClickHandler(this, 20));
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing title attribute leaves the
            // layout's default text.
            if (!TextUtils.isEmpty(this.title)) {
                TextView titleTextView = this.tvTitle;
                if (titleTextView != null) {
                    titleTextView.setText(this.title);
                }
            }
            // Right text takes priority. When present it is shown and the right icon's visibility
            // stays as the layout defines it; only without text is the icon shown or hidden by
            // rightIconRes.
            if (!TextUtils.isEmpty(this.rightText)) {
                TextView rightLabel = this.tvRight;
                if (rightLabel != null) {
                    rightLabel.setText(this.rightText);
                }
                TextView shownRightLabel = this.tvRight;
                if (shownRightLabel != null) {
                    shownRightLabel.setVisibility(View.VISIBLE);
                }
            } else {
                TextView hiddenRightLabel = this.tvRight;
                if (hiddenRightLabel != null) {
                    hiddenRightLabel.setVisibility(View.GONE);
                }
                int rightIcon = this.rightIconRes;
                // Example: with rightText unset and rightIconRes non-zero the icon is shown; with
                // both unset, both the text and the icon are hidden.
                if (rightIcon != 0) {
                    ImageView rightIconView = this.imgRight;
                    if (rightIconView != null) {
                        rightIconView.setImageResource(rightIcon);
                    }
                    ImageView shownRightIcon = this.imgRight;
                    if (shownRightIcon != null) {
                        shownRightIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    ImageView hiddenRightIcon = this.imgRight;
                    if (hiddenRightIcon != null) {
                        hiddenRightIcon.setVisibility(View.GONE);
                    }
                }
            }
            int backIcon = this.backIconRes;
            if (backIcon != 0) {
                ImageView backIconView = this.imgBack;
                if (backIconView != null) {
                    backIconView.setImageResource(backIcon);
                }
            }
            // A color attribute whose value is 0 (fully transparent) cannot be told apart from
            // unset, so it is not applied here or below.
            int titleTextColor = this.titleColor;
            if (titleTextColor != 0) {
                TextView coloredTitle = this.tvTitle;
                if (coloredTitle != null) {
                    coloredTitle.setTextColor(titleTextColor);
                }
            }
            int rightColor = this.rightTextColor;
            if (rightColor != 0) {
                TextView coloredRight = this.tvRight;
                if (coloredRight != null) {
                    coloredRight.setTextColor(rightColor);
                }
            }
            int background = this.backgroundColor;
            if (background != 0) {
                View rootView = this.titleRootView;
                if (rootView != null) {
                    rootView.setBackgroundColor(background);
                }
            }
            int tint = this.tintColor;
            // The same tint resource is resolved separately for each image and applied to the
            // back, close and right icons alike.
            if (tint != 0) {
                ImageView tintedBack = this.imgBack;
                if (tintedBack != null) {
                    tintedBack.setColorFilter(ContextCompat.getColor(context, tint));
                }
                ImageView tintedClose = this.imgClose;
                if (tintedClose != null) {
                    tintedClose.setColorFilter(ContextCompat.getColor(context, this.tintColor));
                }
                ImageView tintedRight = this.imgRight;
                if (tintedRight != null) {
                    tintedRight.setColorFilter(ContextCompat.getColor(context, this.tintColor));
                }
            }
            View shadowView = this.shadow;
            if (shadowView != null) {
                // When hidden the shadow is GONE, not INVISIBLE, so it takes no layout space.
                shadowView.setVisibility(this.shadowVisible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Accessors return whichever view reference is currently stored, which is null if no context
     * was given.
     */
    public final ImageView getMImgBack() {
        return this.imgBack;
    }

    public final ImageView getMImgClose() {
        return this.imgClose;
    }

    public final ImageView getMImgRight() {
        return this.imgRight;
    }

    public final View getMShadow() {
        return this.shadow;
    }

    public final View getMTitleRootView() {
        return this.titleRootView;
    }

    public final TextView getMTvRight() {
        return this.tvRight;
    }

    public final TextView getMTvTitle() {
        return this.tvTitle;
    }

    /**
     * Replaces the stored callback; null is stored as is.
     */
    public void setCloseButtonClickListener(Function0<Unit> listener) {
        this.closeButtonListener = listener;
    }

    public void setLeftButtonClickListener(Function0<Unit> listener) {
        this.leftButtonListener = listener;
    }

    /**
     * The view setters only replace the reference. The new view gets no listener, text, tint or
     * visibility from this class, but later setTitle and setRightTxt calls act on it.
     */
    public final void setMImgBack(ImageView imageView) {
        this.imgBack = imageView;
    }

    public final void setMImgClose(ImageView imageView) {
        this.imgClose = imageView;
    }

    public final void setMImgRight(ImageView imageView) {
        this.imgRight = imageView;
    }

    public final void setMShadow(View view) {
        this.shadow = view;
    }

    public final void setMTitleRootView(View view) {
        this.titleRootView = view;
    }

    public final void setMTvRight(TextView textView) {
        this.tvRight = textView;
    }

    public final void setMTvTitle(TextView textView) {
        this.tvTitle = textView;
    }

    public void setRightButtonClickListener(Function0<Unit> listener) {
        this.rightButtonListener = listener;
    }

    public final void setRightTxt(String txt) {
        // Null or empty text hides the label and returns early, leaving rightText, the label's old
        // text and the right icon unchanged.
        if (TextUtils.isEmpty(txt)) {
            TextView hiddenRight = this.tvRight;
            if (hiddenRight != null) {
                hiddenRight.setVisibility(View.GONE);
                return;
            }
            return;
        }
        TextView shownRight = this.tvRight;
        if (shownRight != null) {
            // Non-empty text makes the label visible even if the constructor hid it, but the right
            // icon is left as it was, so both can show at once.
            shownRight.setVisibility(View.VISIBLE);
        }
        this.rightText = txt;
        TextView rightLabel = this.tvRight;
        if (rightLabel != null && rightLabel != null) {
            rightLabel.setText(txt);
        }
    }

    public final void setTitle(String title) {
        // Null is ignored, but an empty string is stored and clears the shown title, unlike the
        // constructor, which skips empty titles.
        if (title != null) {
            this.title = title;
            TextView titleView = this.tvTitle;
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

    public final void setTitleButtonClickListener(Function0<Unit> listener) {
        this.titleButtonListener = listener;
    }
}
