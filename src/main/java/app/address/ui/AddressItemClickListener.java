/*
 * Handles taps on the controls inside one address row, choosing the action from the tapped view's
 * id. The default toggle sends an encrypted update that marks the row's address as default, then
 * reloads the list on success. The delete icon shows a loading state and sends an encrypted delete
 * whose callback receives the row position and address. The edit icon opens the editor through the
 * activity's result launcher. The API service is created lazily into a shared static holder and
 * reused by later taps.
 */
package app.address.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.lanberia.idphoto.module.address.AddressActivity;
import com.lanberia.idphoto.module.address.AddressEditActivity;
import com.lanberia.idphoto.module.address.dto.DTOUpdateAddress;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.library_base.http.data.ApiResponse;
import com.jimi.idphoto.R;

import java.util.Objects;

import org.json.JSONObject;

import api.ApiService;
import app.adapter2.BaseViewHolder;
import sa.UserSession;
import network.ServiceLocator;
import request.RequestExecutor;

public final class AddressItemClickListener implements BaseViewHolder.OnViewClickListener {
    public final AddressActivity activity;

    public AddressItemClickListener(AddressActivity addressActivity) {
        this.activity = addressActivity;
    }

    @Override
    public final void onViewClick(View view, Object obj, int position) {
        try {
            DTOUserAddress.DTOAddress address = (DTOUserAddress.DTOAddress) obj;
            // A null view gives a null id, which matches no branch below, so the tap is ignored.
            Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
            if (viewId != null && viewId.intValue() == R.id.linear_default) {
                AddressActivity addressActivity = this.activity;
                Objects.requireNonNull(addressActivity);
                JSONObject params = new JSONObject();
                // With a null address the object stays empty and the update is still sent with it.
                if (address != null) {
                    params.put("address_id", address.getId());
                    params.put("receive_name", address.getUserName());
                    params.put("mobile", address.getMobile());
                    params.put("province", address.getProvince());
                    params.put("city", address.getCity());
                    params.put("region", address.getRegion());
                    params.put("detail_address", address.getDetailAddress());
                    // The value is the literal 1, so this path can only make an address the
                    // default, never clear it.
                    params.put("default_status", 1);
                    params.put("user_id", UserSession.INSTANCE.getUserUuid());
                }
                String encrypted = ServiceLocator.encrypt(params.toString());
                // Lazily fills the shared static holder on first use; later calls here and in
                // other listeners reuse the same instance.
                if (ApiService.ApiServiceHolder.instance == null) {
                    ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                }
                ApiService apiService = ApiService.ApiServiceHolder.instance;
                if (apiService != null) {
                    retrofit2.Call<ApiResponse<DTOUpdateAddress>> call = apiService.updateAddress(encrypted);
                    if (call != null) {
                        // On success the list is reloaded via RefreshAfterUpdateAction; no error
                        // handler or second callback is passed.
                        RequestExecutor.execute(call, null, null, new RefreshAfterUpdateAction(addressActivity), 3);
                    }
                }
                return;
            }
            // True for every id except img_edit, so the edit branch is reached only by falling
            // past this block.
            if ((viewId != null && viewId.intValue() == R.id.img_edit) ? false : true) {
                if (viewId == null || viewId.intValue() != R.id.img_del) {
                    return;
                }
                AddressActivity addressActivity = this.activity;
                // Without an address nothing is sent and no loading state is shown.
                if (address != null) {
                    addressActivity.showLoading(false);
                    JSONObject params = new JSONObject();
                    params.put("address_id", address.getId());
                    params.put("user_id", UserSession.INSTANCE.getUserUuid());
                    String encrypted = ServiceLocator.encrypt(params.toString());
                    if (ApiService.ApiServiceHolder.instance == null) {
                        ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                    }
                    ApiService apiService = ApiService.ApiServiceHolder.instance;
                    if (apiService != null) {
                        retrofit2.Call<ApiResponse<DTOUserAddress>> call = apiService.deleteAddress(encrypted);
                        if (call != null) {
                            // The same object is passed as both the third and fourth argument to
                            // execute, carrying the row position and address.
                            AddressRemoveCallback callback = new AddressRemoveCallback(addressActivity, position, address);
                            RequestExecutor.execute(call, null, callback, callback, 1);
                        }
                    }
                }
                return;
            }
            AddressActivity addressActivity = this.activity;
            ActivityResultLauncher<Intent> launcher = addressActivity.addressLauncher;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launcher, "launcher");
            // The address is attached under arg_address only when present, so a null row opens the
            // editor without it.
            Intent intent = new Intent(addressActivity, AddressEditActivity.class);
            if (address != null) {
                intent.putExtra("arg_address", address);
            }
            launcher.launch(intent);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
