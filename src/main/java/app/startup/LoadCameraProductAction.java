/*
 * Starts the camera-product request from the main screen. It shows a loading state, makes sure the
 * shared ApiService exists, reads the stored camera product id and requests that product's detail.
 * The call goes to RequestExecutor.execute together with two actions bound to the same
 * MainActivity, MainActivityRefreshAction and StartCameraAction.
 */
package app.startup;

import com.lanberia.idphoto.main.MainActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;
import com.lanberia.library_base.http.data.ApiResponse;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

import api.ApiService;
import network.ServiceLocator;
import request.RequestExecutor;

/**
 * 加载照相商品信息
 */
public final class LoadCameraProductAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        mainActivity.showLoading(true);
        // The service is created once and stored in the holder, so later invocations reuse it.
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
        }
        ApiService apiService = ApiService.ApiServiceHolder.instance;
        if (apiService != null) {
            long cameraId;
            try {
                // 465 is used when the key is absent and also when reading the store throws.
                cameraId = MMKV.defaultMMKV().decodeLong("arg_home_camera_id", 465L);
            } catch (Exception e) {
                e.printStackTrace();
                cameraId = 465L;
            }
            retrofit2.Call<ApiResponse<DTOProductDetail>> call = apiService.getProductDetail(cameraId, 0);
            if (call != null) {
                RequestExecutor.execute(call, null, new MainActivityRefreshAction(mainActivity), new StartCameraAction(mainActivity), 1);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public LoadCameraProductAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
