/*
 * Binds one of three row kinds, fixed by which constructor built the holder: an area name, a
 * search history word, or an album picture loaded with Glide. The binding is held as Object and
 * cast in bind according to viewType. The item passed to bind must therefore match the kind:
 * DTOCity.DTOArea for 0, AlbumEntity for 1, HistoryEntity otherwise. A mismatch fails with
 * ClassCastException.
 */
package app.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanberia.idphoto.database.entity.AlbumEntity;
import com.lanberia.idphoto.database.entity.HistoryEntity;
import com.lanberia.idphoto.module.address.dto.DTOCity;

import itembinding.ViewHolderAlbumPicBinding;
import itembinding.ViewHolderAreaBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.adapter2.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {

    /**
     * A ViewHolderAlbumPicBinding when viewType is 1 and a ViewHolderAreaBinding otherwise. Each
     * constructor sets the binding and viewType together.
     */
    public Object binding;
    // 0: area, 1: album picture, 2: search history
    public final int viewType;

    public ItemViewHolder(ViewHolderAlbumPicBinding viewBinding) {
        super((RelativeLayout) viewBinding.root);
        this.viewType = 1;
        this.binding = viewBinding;
    }

    public ItemViewHolder(ViewHolderAreaBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewType = 0;
        this.binding = viewBinding;
    }

    /**
     * The second argument is ignored. Its presence only tells this constructor apart from the area
     * one, so history rows share the area layout but get view type 2.
     */
    public ItemViewHolder(ViewHolderAreaBinding viewBinding, DefaultConstructorMarker obj) {
        super(viewBinding.getRoot());
        this.viewType = 2;
        this.binding = viewBinding;
    }

    @Override
    public final void bind(Object item, int position) {
        switch (this.viewType) {

            case 1:
                AlbumEntity album = (AlbumEntity) item;
                ViewHolderAlbumPicBinding albumBinding = (ViewHolderAlbumPicBinding) this.binding;
                ImageView imgPic = albumBinding.imgPic;
                // A null album gives a null file path, which clears the image below.
                String filePath = album != null ? album.getFilePath() : null;

                // Skip loading when there is no view or its activity is gone
                boolean interrupt = false;
                // A missing view or context stops the load, and so does an Activity context that
                // is destroyed or finishing. Any context that is not an Activity lets the load go
                // ahead.
                if (imgPic != null) {
                    Object context = imgPic.getContext();

                    if (context != null) {
                        if (context instanceof Activity) {
                            boolean isDestroyed = ((Activity) context).isDestroyed();
                            boolean isFinishing = ((Activity) context).isFinishing();

                            if (isDestroyed || isFinishing) {
                                interrupt = true;
                            }
                        }
                    } else {
                        interrupt = true;
                    }
                } else {
                    interrupt = true;
                }

                // When interrupted, the view keeps whatever image it already shows. A missing path
                // is loaded too: Glide clears the image for a null model.
                if (interrupt) {
                    return;
                }

                ((RequestBuilder) Glide
                        .with(imgPic.getContext())
                        .load(filePath)
                        .centerCrop())
                        .into(imgPic);
                break;

            case 0:
                DTOCity.DTOArea area = (DTOCity.DTOArea) item;
                ViewHolderAreaBinding areaBinding = (ViewHolderAreaBinding) this.binding;
                // Area rows and history rows both write into tvCity. A null item sets null text,
                // which leaves the view empty.
                areaBinding.tvCity.setText(area != null ? area.getName() : null);
                break;

            default:
                HistoryEntity historyEntity = (HistoryEntity) item;
                ViewHolderAreaBinding areaBinding2 = (ViewHolderAreaBinding) this.binding;
                areaBinding2.tvCity.setText(historyEntity != null ? historyEntity.getWord() : null);
                break;
        }
    }
}
