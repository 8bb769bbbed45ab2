/*
 * Builds and shows an order screen for offline photo prints and ties its parts together. onCreate
 * binds the views, wires the click handlers and three lists (delivery options, products, payment
 * methods), and starts two network requests, one for the price and discount data and one for the
 * user's address book. Their callbacks fill the shared fields `orderPrice` and `address`, and
 * `refreshTotalPrice` reads those fields together with the adapter selections. The activity adds
 * itself as a `PayManager` listener at the end of onCreate and removes itself in onDestroy. Every
 * payment outcome leads to `openOrderDetail` for the current `order`.
 */
package com.lanberia.idphoto.module.product;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.address.ui.ClickDispatcher;
import app.address.ui.ClickDispatcher2;
import app.address.ui.ClickDispatcher3;
import app.base.BaseLoadingActivity;
import app.camera.callback.LoginResultCallback;
import app.camera.callback.SwitchResultCallback;
import app.camera.callback.TypedResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import app.order.adapter.PrintExpressAdapter;
import app.productlist.OfflineOrderAdapter;
import app.productlist.ProductItem;
import app.productui.ExpressSelectListener;
import app.productui.OfflineAddressCallback;
import app.productui.OfflineOrderFinishAction;
import app.productui.OfflineOrderPriceCallback;
import app.productui.OfflineOrderRefreshAction;
import app.productui.OrderItemDeleteListener;
import app.productui.PayConfigSelectListener;
import sa.UserSession;
import app.startup.ClickHandler;

import appconfig.AppConfigHelper;

import beauty.PayAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.order.OrderDetailActivity;
import com.lanberia.idphoto.module.order.dto.DTOExpress;
import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.order.dto.DTOOrderPrice;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.PhoneLoginActivity;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;


import databinding.ProductOfflineCreateOrderBinding;

import retrofit2.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pay.PayCallback;
import pay.PayManager;

import request.RequestExecutor;

import network.ServiceLocator;

import views.ViewFinder;

import java.io.Serializable;
import java.util.List;

/**
 * 创建线下打印产品订单
 */
public final class ProductOfflineCreateOrderActivity extends BaseLoadingActivity implements PayCallback {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Read from the "arg_uri" extra in onCreate; stays null if the extra is absent or reading the
     * extras throws.
     */
    public Uri imageUri;
    public ProductOfflineCreateOrderBinding binding;
    /**
     * Set only through showAddress; it holds the address chosen for delivery.
     */
    public DTOUserAddress.DTOAddress address; // 选择的地址
    public PrintExpressAdapter expressAdapter;//快递价格适配器
    /**
     * Supplies the discount in refreshTotalPrice; while it is null the total is shown without a
     * discount.
     */
    public DTOOrderPrice orderPrice;
    public OfflineOrderAdapter productAdapter;//产品列表
    public PayAdapter payAdapter;//支付列表
    /**
     * Assigned only when the "arg_order" extra really is a DTOIdPhotoLocalOrder, so any other or
     * missing extra leaves it null.
     */
    public DTOIdPhotoLocalOrder localOrder;
    /**
     * The order that all four payment callbacks pass to openOrderDetail; while it is null those
     * callbacks do nothing.
     */
    public DTOOrder order;//订单

    /**
     * The launchers are registered as field initializers, so registration happens before the
     * activity starts, as registerForActivityResult requires; each result is handed to a callback
     * that receives this activity.
     */
    public final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new LoginResultCallback(this));

    public final ActivityResultLauncher<Intent> addAddressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new SwitchResultCallback(this, 4));

    public final ActivityResultLauncher<Intent> addProductLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new TypedResultCallback(this, 7));

    /**
     * The payment result string is ignored; success, cancel, failure and error all end by opening
     * the order detail screen.
     */
    @Override
    public final void onSuccess(String param) {
        openOrderDetail(order);
    }

    @Override
    public final void onCancel() {
        openOrderDetail(order);
    }

    @Override
    public final void onFailure() {
        openOrderDetail(order);
    }

    @Override
    public final void onError(String param) {
        openOrderDetail(order);
    }

    @Override
    public final void onDestroy() {
        // Removing the listener undoes the addListener call at the end of onCreate, so the
        // PayManager singleton no longer calls back into this destroyed activity.
        super.onDestroy();
        PayManager.INSTANCE.removeListener(this);
    }

    //打开订单详情
    public final void openOrderDetail(DTOOrder order) {
        // Returning early on null makes a payment callback harmless when no order object has been
        // set.
        if (order == null) {
            return;
        }
        long orderId = order.getOrderId();
        // A logged-out user is sent to phone login instead, and the order id is not passed along.
        if (UserSession.instance.isLoggedIn()) {
            Intent detailIntent = new Intent(this, OrderDetailActivity.class);
            detailIntent.putExtra("arg_order_id", orderId);
            detailIntent.putExtra("arg_from_create", 1);
            startActivity(detailIntent);
        } else {
            Intent intent1 = new Intent(this, PhoneLoginActivity.class);
            startActivity(intent1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and with attachToRoot false, so `view` is the
        // layout's own root and is later used as the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_product_offline_create_order, null, false);

        //绑定视图，缺少任何一个必需的视图时抛出异常
        int id;
        // Each lookup stores its id before searching, so a break leaves `id` set to the first
        // missing view and the exception after the block names it; rel_pay and tv_pay_label are
        // checked but are not passed to the binding.
        missingId:
        {
            id = R.id.linear_address_page;
            LinearLayout linearAddressPage = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (linearAddressPage == null) {
                break missingId;
            }
            id = R.id.recycler_express;
            RecyclerView recyclerExpress = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (recyclerExpress == null) {
                break missingId;
            }
            id = R.id.recycler_pay;
            RecyclerView recyclerPay = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (recyclerPay == null) {
                break missingId;
            }
            id = R.id.recycler_product;
            RecyclerView recyclerProduct = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if (recyclerProduct == null) {
                break missingId;
            }
            id = R.id.rel_add_product;
            RelativeLayout relAddProduct = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (relAddProduct == null) {
                break missingId;
            }
            id = R.id.rel_address;
            RelativeLayout relAddress = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (relAddress == null) {
                break missingId;
            }
            id = R.id.rel_no_address;
            RelativeLayout relNoAddress = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (relNoAddress == null) {
                break missingId;
            }
            id = R.id.rel_pay;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.status_bar_view;
            View statusBarView = ViewFinder.findChildViewById(view, id);
            if (statusBarView == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewFinder.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.tv_pay_label;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            TextView tvSubmit = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSubmit == null) {
                break missingId;
            }
            id = R.id.tv_total_price;
            TextView tvTotalPrice = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvTotalPrice == null) {
                break missingId;
            }
            id = R.id.tv_user_address;
            TextView tvUserAddress = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvUserAddress == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.tv_user_phone;
            TextView tvUserPhone = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvUserPhone == null) {
                break missingId;
            }

            // This cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            LinearLayout root = (LinearLayout) view;
            binding = new ProductOfflineCreateOrderBinding(root, linearAddressPage, recyclerExpress,
                    recyclerPay, recyclerProduct, relAddProduct, relAddress, relNoAddress,
                    statusBarView, titleBar, tvSubmit, tvTotalPrice, tvUserAddress, tvUserName,
                    tvUserPhone);
            setContentView(root);

            //初始化沉浸式状态栏
            ImmersionBar immersionBar = ImmersionBar.with(this);
            // The status bar placeholder view is given a white status bar with dark icons, and
            // init() applies these settings.
            immersionBar.statusBarView(binding.statusBarView);
            immersionBar.statusBarColor(R.color.white);
            immersionBar.statusBarDarkFont(true);
            immersionBar.init();

            //接收参数
            Intent intent = getIntent();
            if (intent != null) {
                // Any exception while reading extras is only printed. If the Serializable read
                // succeeds and the Parcelable read then throws, localOrder is set while imageUri
                // stays null.
                try {
                    Serializable serializableExtra = intent.getSerializableExtra("arg_order");
                    if (serializableExtra instanceof DTOIdPhotoLocalOrder) {
                        localOrder = (DTOIdPhotoLocalOrder) serializableExtra;
                    }
                    imageUri = (Uri) intent.getParcelableExtra("arg_uri");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The integer passed with each dispatcher is stored by that dispatcher together with
            // this activity.
            binding.titleBar.setLeftButtonClickListener(new OfflineOrderFinishAction(this));

            binding.relNoAddress.setOnClickListener(new ClickDispatcher3(this, 8));

            binding.linearAddressPage.setOnClickListener(new ClickDispatcher(this, 9));

            binding.relAddress.setOnClickListener(new app.listeners.ClickDispatcher(this, 6));

            //添加产品
            binding.relAddProduct.setOnClickListener(new ClickDispatcher2(this, 7));

            //提交订单
            binding.tvSubmit.setOnClickListener(new ClickHandler(this, 9));

            expressAdapter = new PrintExpressAdapter();
            binding.recyclerExpress.setAdapter(expressAdapter);
            binding.recyclerExpress.setLayoutManager(new LinearLayoutManager(this));
            // Choosing a delivery option goes through ExpressSelectListener, which receives this
            // activity, so the delivery price read in refreshTotalPrice depends on this selection.
            expressAdapter.itemClickListener = new ExpressSelectListener(this);

            productAdapter = new OfflineOrderAdapter();
            binding.recyclerProduct.setAdapter(productAdapter);
            binding.recyclerProduct.setLayoutManager(new LinearLayoutManager(this));
            // onChanged lets product list edits call back into this activity, and the item click
            // listener handles the delete action on a row.
            productAdapter.onChanged = new OfflineOrderRefreshAction(this);
            productAdapter.viewClickListener = new OrderItemDeleteListener(this);

            payAdapter = new PayAdapter(1);
            binding.recyclerPay.setAdapter(payAdapter);
            binding.recyclerPay.setLayoutManager(new LinearLayoutManager(this));
            payAdapter.itemClickListener = new PayConfigSelectListener(this);

            // The payment methods come from the app config as a raw List and replace the payment
            // adapter's contents.
            List payConfigs = AppConfigHelper.getPayConfigs();
            payAdapter.replaceItems(payConfigs);

            //加载快递和继续优惠券信息
            if (ApiService.ApiServiceHolder.instance == null) {
                ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.createService(ApiService.class);
            }
            ApiService priceService = ApiService.ApiServiceHolder.instance;
            if (priceService != null) {
                Call<ApiResponse<DTOOrderPrice>> call = priceService.getOrderPrice();
                if (call != null) {
                    // The request runs asynchronously, so this callback can fill orderPrice after
                    // onCreate returns; any total computed earlier uses a discount of 1.
                    RequestExecutor.enqueue(call, null, null, new OfflineOrderPriceCallback(this), 3);
                }
            }

            //加载地址簿
            String userUuid = UserSession.instance.getUserUuid();
            JSONObject entity = new JSONObject();
            try {
                entity.put("user_id", userUuid);
            } catch (JSONException e) {
                // A JSONException is wrapped in a RuntimeException, so it would crash onCreate
                // instead of skipping the address request.
                throw new RuntimeException(e);
            }
            // The request body is the JSON text passed through ServiceLocator.encode, not the raw
            // JSON.
            String encodedData = ServiceLocator.encode(entity.toString());
            if (ApiService.ApiServiceHolder.instance == null) {
                ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.createService(ApiService.class);
            }
            ApiService addressService = ApiService.ApiServiceHolder.instance;
            if (addressService != null) {
                Call<ApiResponse<DTOUserAddress>> call = addressService.getUserAddress(encodedData);
                if (call != null) {
                    RequestExecutor.enqueue(call, null, null, new OfflineAddressCallback(this), 3);
                }
            }

            //监听支付结束
            PayManager.INSTANCE.addListener(this);
            return;
        }
        // Reached only by a break from the block above, and the message names the resource of the
        // first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    //刷新总价格
    public final void refreshTotalPrice() {
        //运费
        float expressPrice;
        // The delivery price is 0 when the adapter is missing or no option is selected.
        PrintExpressAdapter expressAdapter = this.expressAdapter;
        DTOExpress selectedExpress;
        if (expressAdapter != null && (selectedExpress = expressAdapter.getSelectedItem()) != null) {
            expressPrice = selectedExpress.getPrice();
        } else {
            expressPrice = 0;
        }

        //其他信息的总和
        float otherPrice = 0;
        OfflineOrderAdapter adapter = productAdapter;
        if (adapter != null && adapter.items != null) {
            int i = 0;
            // The first-print price applies only to the item at index 0. For example, the first
            // item with count 2, firstPrintPrice 10 and addPrintPrice 3 adds 10+3=13, or 3 if
            // firstFree is 1, and a second item with count 2 adds 3*2=6. `i` counts items with a
            // count of 0 too, so if the first item has count 0, no item is charged a first-print
            // price.
            for (Object item : adapter.items) {
                // The cast assumes every adapter item is a ProductItem; any other type throws
                // ClassCastException.
                ProductItem productItem = (ProductItem) item;
                if (productItem.count > 0) {
                    if (i == 0) {
                        if (productItem.firstFree == 1) {
                            otherPrice += productItem.addPrintPrice * (productItem.count - 1);
                        } else {
                            otherPrice += productItem.firstPrintPrice + productItem.addPrintPrice * (productItem.count - 1);
                        }
                    } else {
                        otherPrice += productItem.addPrintPrice * (productItem.count);
                    }
                }
                i++;
            }
        }

        //计算总价格
        float totalAmount = expressPrice + otherPrice;

        //开启优惠
        float discount = 1f;
        DTOOrderPrice orderPrice = this.orderPrice;
        if (orderPrice != null) {
            discount = orderPrice.getDiscount();
        }

        // Without a binding there is no price view, so the total is computed but not shown.
        TextView tvTotalPrice = binding != null ? binding.tvTotalPrice : null;
        if (tvTotalPrice == null) {
            return;
        }

        //会员： 需要计算结果
        if (UserSession.INSTANCE.isVip() && discount > 0 && discount < 1) {
            float newTotalPrice = totalAmount * discount;
            tvTotalPrice.setText("\u00a5" + String.format("%.2f", newTotalPrice));
        } else {
            tvTotalPrice.setText("\u00a5" + String.format("%.2f", totalAmount));
        }
    }

    public final void showAddress(DTOUserAddress.DTOAddress address) {
        // The field is assigned even when address is null, but the views change only for a
        // non-null address, so passing null clears the selection while the previous address stays
        // on screen.
        this.address = address;
        if (address != null) {
            ProductOfflineCreateOrderBinding binding = this.binding;
            if (binding != null) {
                // Showing the address row and hiding the "no address" row keeps only one of the
                // two visible.
                binding.relAddress.setVisibility(View.VISIBLE);
                binding.relNoAddress.setVisibility(View.GONE);
                binding.tvUserName.setText(address.getUserName());
                binding.tvUserPhone.setText(address.getMobile());
                binding.tvUserAddress.setText(address.getDisplayAddress());
            }
        }
    }

}
