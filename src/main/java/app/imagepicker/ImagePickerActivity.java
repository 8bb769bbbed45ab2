/*
 * Base activity that lets a subclass pick one image from the gallery, optionally cropped, and
 * receive its Uri, and that chooses between two callbacks by a tool's price. openGallery2 drives
 * the picture selector and stores the chosen Uri in cropUri before handing it to the callback, and
 * onCreate can seed cropUri from the launching Intent. pickImage shows loading, fetches order
 * prices through a lazily created ApiService and routes the reply to ToolsPriceCheck, with
 * NetworkErrorHandler as the third handler.
 */
package app.imagepicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import api.ApiService;
import app.base.BaseLoadingActivity;
import callback.ResultCallback;
import app.camera.callback.ImageCropEngine;
import engine.PictureImageEngine;
import app.file.FileUriProvider;
import retrofit2.Call;
import network.ServiceLocator;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

public class ImagePickerActivity
        extends BaseLoadingActivity {

    public static final Companion companion = new Companion();

    /**
     * Holds the last picked image Uri: set from the arg_uri extra in onCreate and overwritten by
     * each gallery result before the callback runs.
     */
    public Uri cropUri;

    /**
     * Opens the gallery for images only, with selection mode 1 and no camera tile; when crop is
     * true an ImageCropEngine is attached, so the result can come back cut.
     */
    public final void openGallery2(final boolean crop, final Function1<? super Uri, Unit> callback) {
        final PictureSelectionModel openGallery = PictureSelector.create(this).openGallery(SelectMimeType.ofImage());
        final ImagePickerActivity imagePickerActivity = this;
        final PictureSelectionModel selectionMode = openGallery.setImageEngine(PictureImageEngine.Holder.INSTANCE).setSelectionMode(1).isDisplayCamera(false);
        if (crop) {
            selectionMode.setCropEngine(new ImageCropEngine(this));
        }
        selectionMode.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public final void onResult(ArrayList<LocalMedia> data) {
                try {
                    LocalMedia media;
                    if (data != null) {
                        // Only the first selected item is used; a null or empty list invokes no
                        // callback.
                        media = (LocalMedia) CollectionsKt.firstOrNull(data);
                    } else {
                        media = null;
                    }
                    if (media != null) {
                        final ImagePickerActivity activity = imagePickerActivity;
                        // For a cut result, the available path is read as a file path and turned
                        // into a Uri by FileUriProvider; otherwise the path string itself is
                        // parsed as a Uri.
                        if (media.isCut()) {
                            // Exceptions from building the Uri or from the callback are printed
                            // and not rethrown.
                            try {
                                activity.cropUri = FileUriProvider.fromFile(new File(media.getAvailablePath()));
                                if (callback != null) {
                                    callback.invoke(activity.cropUri);
                                }
                            } catch (Exception ex3) {
                                ex3.printStackTrace();
                            }
                        } else {
                            try {
                                activity.cropUri = Uri.parse(media.getAvailablePath());
                                if (callback != null) {
                                    callback.invoke(activity.cropUri);
                                }
                            } catch (Exception ex2) {
                                ex2.printStackTrace();
                            }
                        }
                    }
                    if (media != null) {
                        media.getAvailablePath();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Cancelling leaves cropUri unchanged and invokes no callback.
            @Override
            public final void onCancel() {
            }
        });
    }

    /**
     * Used by PickImageAction: opens the gallery without cropping and forwards compressCallback as
     * the Uri callback.
     */
    public static void openGalleryWithDefaults(final ImagePickerActivity imagePickerActivity, final boolean b, final Function1 compressCallback, final int n, final Object o) {
        imagePickerActivity.openGallery2(false, compressCallback);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = this.getIntent();
        if (intent != null) {
            // Seeds cropUri from the arg_uri Parcelable extra; when the extra is missing, cropUri
            // is null.
            this.cropUri = (Uri) intent.getParcelableExtra("arg_uri");
            intent.getIntExtra("arg_tools_type", 0);
        }
    }

    public static final class Companion {
    }

    public final void pickImage(final int n, final Function0<Unit> actionSubscriber, final Function1<? super String, Unit> compressCallback) {
        // The indicator is hidden only by the second function given to ResultCallback.
        this.showLoading(true);
        // ApiService is created once through ServiceLocator and cached in its holder for later
        // calls.
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
        }
        final ApiService apiService = ApiService.ApiServiceHolder.instance;
        if (apiService != null) {
            final Call s = apiService.getOrderPrice();
            if (s != null) {
                // ToolsPriceCheck takes compressCallback for a positive price and actionSubscriber
                // as the fallback, and n selects which tool tag to match.
                s.enqueue(new ResultCallback((Function3) new ToolsPriceCheck(compressCallback, actionSubscriber, n), new Function0() {
                    @Override
                    public final Object invoke() {
                        ImagePickerActivity.this.hideLoading();
                        return Unit.INSTANCE;
                    }
                }, NetworkErrorHandler.INSTANCE));
            }
        }
    }
}
