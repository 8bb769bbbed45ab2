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

/**
 * "Next" to the online (electronic photo) order: saves the finished photo and opens the order with it.
 * app.beauty.PayCallback does the same for the offline (printed photo) order.
 */
public class BeautyCaptureAction extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final BeautyActivity activity;
    private final Class<?> orderScreen;

    public BeautyCaptureAction(BeautyActivity activity) {
        this(activity, ProductOnlineCreateOrderActivity.class);
    }

    protected BeautyCaptureAction(BeautyActivity activity, Class<?> orderScreen) {
        super(1);
        this.activity = activity;
        this.orderScreen = orderScreen;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        ImageHelper.saveBitmap(activity, file, bitmap);
        Intent intent = new Intent(activity, orderScreen);
        intent.putExtra("arg_uri", Uri.fromFile(file));
        if (activity.order != null) {
            intent.putExtra("arg_order", activity.order);
        }
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
