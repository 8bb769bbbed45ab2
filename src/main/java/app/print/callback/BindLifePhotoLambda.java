/*
 * Binds a loaded print detail into PrintDetailLifePhotoActivity. It stores the detail on the
 * activity, fills the name, image and description views, replaces the adapter's size list and
 * selects the first size. Each view is reached through the activity's binding, which is
 * null-checked every time, so a missing binding skips that view instead of failing. A null detail
 * leaves the activity untouched.
 */
package app.print.callback;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter2.BaseListAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanberia.idphoto.module.print.PrintDetailLifePhotoActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import databinding.FileSizeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BindLifePhotoLambda extends Lambda<Unit> implements Function3<DTOPrintDetailLifePhoto, Integer, String, Unit> {
    public final PrintDetailLifePhotoActivity activity;

    @Override
    public Unit invoke(DTOPrintDetailLifePhoto dTOPrintDetailLifePhoto, Integer num, String str) {
        ImageView imageView;
        num.intValue();
        if (dTOPrintDetailLifePhoto != null) {
            PrintDetailLifePhotoActivity printDetailLifePhotoActivity = this.activity;
            // The field is set before any view work, so it is updated even when the binding is
            // null and no view gets filled.
            printDetailLifePhotoActivity.detail = dTOPrintDetailLifePhoto;
            FileSizeBinding fileSizeBinding2 = printDetailLifePhotoActivity.binding;
            TextView textView = fileSizeBinding2 != null ? fileSizeBinding2.nameView : null;
            if (textView != null) {
                textView.setText(dTOPrintDetailLifePhoto.getName());
            }
            FileSizeBinding fileSizeBinding3 = printDetailLifePhotoActivity.binding;
            if (fileSizeBinding3 != null) {
                imageView = fileSizeBinding3.imageView;
            } else {
                imageView = null;
            }
            String background = dTOPrintDetailLifePhoto.getBackground();
            Context context = imageView != null ? imageView.getContext() : null;
            // Only load the image while the hosting activity is alive
            boolean canLoad = false;

            // An Activity context is accepted only if it is neither destroyed nor finishing,
            // because Glide.with rejects a destroyed activity. Any other non-null context is
            // accepted as is.
            if (context != null) {
                if (context instanceof Activity) {
                    Activity activity2 = (Activity) context;
                    if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                        canLoad = true;
                    }
                } else {
                    canLoad = true;
                }
            }

            // A null background string or missing image view skips the load and leaves the image
            // view as it was.
            if (canLoad && imageView != null && background != null) {
                ((RequestBuilder) Glide.with(imageView.getContext()).load(background).centerCrop()).into(imageView);
            }
            FileSizeBinding fileSizeBinding4 = printDetailLifePhotoActivity.binding;
            TextView textView2 = fileSizeBinding4 != null ? fileSizeBinding4.descView : null;
            if (textView2 != null) {
                textView2.setText(dTOPrintDetailLifePhoto.getDesc());
            }
            BaseListAdapter baseListAdapter2 = printDetailLifePhotoActivity.sizeAdapter;
            if (baseListAdapter2 != null) {
                // replaceItems receives the size array exactly as the detail returns it, including
                // when that array is null.
                baseListAdapter2.replaceItems(dTOPrintDetailLifePhoto.getSizeArray());
            }
            List<DTOPrintDetailLifePhoto.DTOSize> sizeArray = dTOPrintDetailLifePhoto.getSizeArray();
            // The default choice is the first size, or null for a null or empty array. For
            // example, sizes [A, B] select A. It goes through the activity's static selectSize,
            // the same method the size tap listener uses.
            PrintDetailLifePhotoActivity.selectSize(printDetailLifePhotoActivity, sizeArray != null ? kotlin.collections.CollectionsKt.firstOrNull(sizeArray) : null);
        }
        return Unit.INSTANCE;
    }

    public BindLifePhotoLambda(PrintDetailLifePhotoActivity printDetailLifePhotoActivity) {
        super(3);
        this.activity = printDetailLifePhotoActivity;
    }
}
