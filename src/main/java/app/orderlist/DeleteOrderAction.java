/*
 * Sends the delete request for one order when the confirm dialog runs it. The order id goes into a
 * JSON object under order_ids and is encrypted with ServiceLocator.encrypt before
 * ApiService.deleteOrder is called. RequestExecutor runs the call with an OrderDeletedCallback,
 * which removes the stored row position from the list. A null item sends nothing but still returns
 * Unit.
 */
package app.orderlist;

import api.ApiService;

import com.lanberia.idphoto.module.order.dto.DTOOrderList;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.http.data.BaseDTO;

import network.ServiceLocator;

import org.json.JSONObject;

import request.RequestExecutor;

/**
 * 订单：删除订单
 */
public final class DeleteOrderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final DTOOrderList.DTOOrderItem item;
    public final OrderListFragment fragment;
    public final int position;

    public DeleteOrderAction(DTOOrderList.DTOOrderItem item, OrderListFragment fragment, int position) {
        // The arity 0 passed to Lambda matches the no-argument invoke below.
        super(0);
        this.item = item;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        try {
            DTOOrderList.DTOOrderItem item = this.item;
            if (item != null) {
                JSONObject json = new JSONObject();
                json.put("order_ids", String.valueOf(item.getOrderId()));
                String reqData = ServiceLocator.encrypt(json.toString());
                // ApiService is created lazily and kept in a static holder, which
                // OrderListFragment.loadOrders also uses.
                if (ApiService.ApiServiceHolder.instance == null) {
                    ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                }
                ApiService service = ApiService.ApiServiceHolder.instance;
                if (service != null) {
                    retrofit2.Call<ApiResponse<BaseDTO>> call = service.deleteOrder(reqData);
                    if (call != null) {
                        RequestExecutor.execute(call, null, null, new OrderDeletedCallback(fragment, position), 3);
                    }
                }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            // JSONObject.put declares JSONException, and rethrow passes it on unchanged without
            // wrapping or declaring it.
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
