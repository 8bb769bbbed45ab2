package beauty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import media.ImageHelper;

/** "Next" to the online (electronic photo) order: saves the finished photo and opens the order with it. */
public final class BeautyCaptureAction extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final BeautyActivity activity;

    public BeautyCaptureAction(BeautyActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        ImageHelper.saveBitmap(activity, file, bitmap);
        Intent intent = new Intent(activity, ProductOnlineCreateOrderActivity.class);
        intent.putExtra("arg_uri", Uri.fromFile(file));
        if (activity.order != null) {
            intent.putExtra("arg_order", activity.order);
        }
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
