/*
 * Runs with the finished bitmap. It writes the bitmap to a JPEG in the app's external pictures
 * folder and records that file in the album database with the current order's sizes and limits. It
 * then starts the order screen with the file's Uri and, when there is one, the order itself.
 * orderScreen decides which screen opens: the public constructor picks the online order screen,
 * and a subclass may pass another.
 */
package beauty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.lanberia.idphoto.database.AlbumDatabase;
import com.lanberia.idphoto.database.entity.AlbumEntity;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import media.ImageHelper;

/**
 * "Next" to the online (electronic photo) order: saves the finished photo, keeps it in the album and opens the
 * order with it.
 * app.beauty.PayCallback does the same for the offline (printed photo) order.
 */
public class BeautyCaptureAction extends Lambda<Unit> implements Function1<Bitmap, Unit> {
    public final BeautyActivity activity;
    /**
     * The activity class started after saving; fixed at construction.
     */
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
        // The file is named by the current time in milliseconds, so each save gets a new file
        // unless two saves fall in the same millisecond.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        ImageHelper.saveBitmap(activity, file, bitmap);
        // The finished photo is kept in the album with the product it was made for.
        AlbumEntity album = new AlbumEntity();
        album.setFilePath(file.getPath());
        album.setUpdateDate(System.currentTimeMillis());
        DTOIdPhotoLocalOrder order = activity.order;
        // Without an order, the album entry keeps only the path and the time, and the intent
        // carries no "arg_order".
        if (order != null) {
            album.setTitle(order.getTitle());
            album.setStampingWidth(order.getStampingWidth());
            album.setStampingHeight(order.getStampingHeight());
            album.setPixelWidth(order.getPixelWidth());
            album.setPixelHeight(order.getPixelHeight());
            album.setFileMinSize(order.getFileMinSize());
            album.setFileMaxSize(order.getFileMaxSize());
            album.setPrintMaxSize(order.getPrintMaxSize());
            album.setProductId(order.getId());
            album.setPrintLayout(order.getPrintLayout());
        }
        AlbumDatabase.companion.getInstance().getAlbumDao().insert(album);
        Intent intent = new Intent(activity, orderScreen);
        // The next screen receives the saved file as a file Uri, not the bitmap itself.
        intent.putExtra("arg_uri", Uri.fromFile(file));
        if (order != null) {
            intent.putExtra("arg_order", order);
        }
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
