/*
 * A three-argument callback that, given a product detail, converts it into a local ID photo order
 * and starts the camera screen with that order. Only the first argument decides whether anything
 * happens.
 */
package app.startup;

import android.content.Context;
import android.content.Intent;

import com.lanberia.idphoto.main.MainActivity;
import com.lanberia.idphoto.module.camera.CameraActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;

public final class StartCameraAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final MainActivity activity;

    @Override public Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument may be null, and the second must be a Number or the cast throws.
        DTOProductDetail gallery = (DTOProductDetail) obj;
        ((Number) obj2).intValue();
        String text = (String) obj3;
        // A null product skips the launch and the call still returns Unit.
        if (gallery != null) {
            Context context = this.activity;
            DTOIdPhotoLocalOrder order = DTOIdPhotoLocalOrder.Companion.fromProductDetail(gallery, false); // 将当前的商品详情信息转换成订单数据对象
            Intent intent = new Intent(context, CameraActivity.class);
            intent.putExtra("arg_order", order);
            // The intent is started only when the held activity is non-null.
            if (context != null) { context.startActivity(intent); }
        }
        return kotlin.Unit.INSTANCE;
    }

    public StartCameraAction(MainActivity activity) {
        // Arity 3 matches the three-argument invoke.
        super(3);
        this.activity = activity;
    }
}
