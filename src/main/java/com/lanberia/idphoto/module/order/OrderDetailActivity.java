/*
 * Shows a single order and lets the user pay for it. onCreate binds the views, reads the order id
 * and entry flag from the intent, and sets up the product and pay type lists. It then calls
 * loadOrderDetail and registers with PayManager. loadOrderDetail sends an order_id request. Its
 * callback fills the products, order number, time, status, prices and address, and shows the
 * payment sections only for pay status 3. Payment success and error callbacks reload the detail,
 * so the screen follows the new state. onDestroy unregisters from PayManager. Back navigation
 * returns to MainActivity when the screen was opened from order creation.
 */
package com.lanberia.idphoto.module.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.adapter.OrderDetailAdapter;

import api.ApiService;

import app.base.BaseLoadingActivity;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

import retrofit2.Call;

import app.startup.ClickDispatcher;
import app.startup.ClickHandler;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.idphoto.main.MainActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_ui.app.TitleBar;
import com.lanberia.library_ui.cardview.CustomCardView;
import com.jimi.idphoto.R;

import appconfig.AppConfigHelper;

import databinding.OrderDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function3;

import listener.BackClickListener;
import listener.PayTypeClickListener;

import network.ServiceLocator;

import org.json.JSONObject;

import pay.PayCallback;
import pay.PayManager;

import beauty.PayAdapter;

import request.RequestExecutor;


/**
 * 订单详情
 */
public final class OrderDetailActivity extends BaseLoadingActivity
        implements PayCallback {

    public static final int DEFAULT_CODE = 0;

    /**
     * Read from the arg_order_id extra and 0 when that extra is absent. Every load sends this
     * value, including the reloads after payment callbacks.
     */
    public long orderId;
    /**
     * Read from arg_from_create and 0 when absent. Only the value 1 makes back navigation open
     * MainActivity before finishing.
     */
    public int fromCreate;

    /**
     * Assigned in onCreate before the first load starts. The response callback null-checks it and
     * each view before writing.
     */
    public OrderDetailBinding binding;
    /**
     * Holds the order's products. The response callback sets its showDownload flag and replaces
     * its items.
     */
    public OrderDetailAdapter productAdapter;
    /**
     * Filled with the pay configurations from AppConfigHelper. Its item clicks go to a
     * PayTypeClickListener bound to this activity.
     */
    public PayAdapter payTypeAdapter;

    /**
     * Binds every required view by hand and throws if any is missing. Only after that does it set
     * the content view, style the status bar and wire the listeners. It also reads the intent
     * extras, attaches both adapters, starts the first load and registers for payment results.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, because setContentView attaches the root
        // later.
        View inflate = getLayoutInflater().inflate(R.layout.activity_order_detail, null, false);
        // i always holds the id of the lookup in progress. When a lookup returns null, the throw
        // at the end names that exact view.
        int i = R.id.layout_pay_type;
        CustomCardView customCardView = (CustomCardView) ViewBindings.findChildViewById(inflate, R.id.layout_pay_type);
        if (customCardView != null) {
            i = R.id.linear_pay_type;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.linear_pay_type);
            if (linearLayout != null) {
                i = R.id.recycler_pay;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_pay);
                if (recyclerView != null) {
                    i = R.id.recycler_product;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_product);
                    if (recyclerView2 != null) {
                        i = R.id.rel_address;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rel_address);
                        if (relativeLayout != null) {
                            i = R.id.rel_bottom;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rel_bottom);
                            if (relativeLayout2 != null) {
                                i = R.id.rel_pay;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rel_pay);
                                if (relativeLayout3 != null) {
                                    i = R.id.status_bar_view;
                                    View find = ViewBindings.findChildViewById(inflate, R.id.status_bar_view);
                                    if (find != null) {
                                        i = R.id.title_bar;
                                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(inflate, R.id.title_bar);
                                        if (titleBar != null) {
                                            i = R.id.tv_address;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_address);
                                            if (textView != null) {
                                                i = R.id.tv_address_label;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_address_label);
                                                if (textView2 != null) {
                                                    i = R.id.tv_copy;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_copy);
                                                    if (textView3 != null) {
                                                        i = R.id.tv_create_time;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_create_time);
                                                        if (textView4 != null) {
                                                            i = R.id.tv_create_time_label;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_create_time_label);
                                                            if (textView5 != null) {
                                                                i = R.id.tv_order_no;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_order_no);
                                                                if (textView6 != null) {
                                                                    i = R.id.tv_order_no_label;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_order_no_label);
                                                                    if (textView7 != null) {
                                                                        i = R.id.tv_order_status;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_order_status);
                                                                        if (textView8 != null) {
                                                                            i = R.id.tv_pay_label;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_pay_label);
                                                                            if (textView9 != null) {
                                                                                i = R.id.tv_price;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_price);
                                                                                if (textView10 != null) {
                                                                                    i = R.id.tv_submit;
                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_submit);
                                                                                    if (textView11 != null) {
                                                                                        i = R.id.tv_total_price;
                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_total_price);
                                                                                        if (textView12 != null) {
                                                                                            // The outer LinearLayout, rel_bottom and four label
                                                                                            // TextViews are looked up only to check that they
                                                                                            // exist, and are not passed into the binding.
                                                                                            this.binding = new OrderDetailBinding((LinearLayout) inflate, customCardView, recyclerView, recyclerView2, relativeLayout, relativeLayout3, find, titleBar, textView, textView3, textView4, textView6, textView8, textView10, textView11, textView12);
                                                                                            setContentView(inflate);
                                                                                            // Points ImmersionBar at the status_bar_view
                                                                                            // placeholder with a white background and dark
                                                                                            // icons. Nothing takes effect until init is called.
                                                                                            ImmersionBar immersionBar = ImmersionBar.with(this);
                                                                                            immersionBar.statusBarView(this.binding.statusBar);
                                                                                            immersionBar.statusBarColor(R.color.white);
                                                                                            immersionBar.statusBarDarkFont(true);
                                                                                            immersionBar.init();
                                                                                            this.binding.titleBar.setLeftButtonClickListener(new BackClickListener(this));
                                                                                            this.binding.tvSubmit.setOnClickListener(new ClickHandler(this, 5));
                                                                                            this.binding.tvCopy.setOnClickListener(new ClickDispatcher(this, 5));
                                                                                            // A null intent leaves both fields at 0, so the
                                                                                            // request asks for order 0 and back navigation just
                                                                                            // finishes.
                                                                                            Intent intent = getIntent();
                                                                                            if (intent != null) {
                                                                                                orderId = intent.getLongExtra("arg_order_id", 0L);
                                                                                                fromCreate = intent.getIntExtra("arg_from_create", 0);
                                                                                            }
                                                                                            // The adapter is stored and attached before
                                                                                            // loadOrderDetail runs, so the response callback
                                                                                            // finds it non-null and has a list to fill.
                                                                                            OrderDetailAdapter orderDetailAdapter = new OrderDetailAdapter();
                                                                                            this.productAdapter = orderDetailAdapter;
                                                                                            this.binding.recyclerProduct.setAdapter(orderDetailAdapter);
                                                                                            this.binding.recyclerProduct.setLayoutManager(new LinearLayoutManager(this));
                                                                                            loadOrderDetail();
                                                                                            // The pay type list is built after the first load is
                                                                                            // started. The response callback never touches
                                                                                            // payTypeAdapter, so this order does not matter to
                                                                                            // it.
                                                                                            PayAdapter payAdapter = new PayAdapter(1);
                                                                                            this.payTypeAdapter = payAdapter;
                                                                                            this.binding.recyclerPay.setAdapter(payAdapter);
                                                                                            this.binding.recyclerPay.setLayoutManager(new LinearLayoutManager(this));
                                                                                            PayAdapter payAdapter2 = this.payTypeAdapter;
                                                                                            if (payAdapter2 != null) {
                                                                                                payAdapter2.itemClickListener = new PayTypeClickListener(this);
                                                                                            }
                                                                                            PayAdapter payAdapter3 = this.payTypeAdapter;
                                                                                            if (payAdapter3 != null) {
                                                                                                payAdapter3.replaceItems(AppConfigHelper.getPayConfigs());
                                                                                            }
                                                                                            // Registers for payment results through this
                                                                                            // activity's PayCallback methods. onDestroy makes
                                                                                            // the matching removeListener call, so the
                                                                                            // registration lasts only as long as this activity.
                                                                                            PayManager.INSTANCE.addListener(this);
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Builds a JSON body holding only order_id and passes its string form through
     * ServiceLocator.encrypt. The result goes to getOrderDetail, and RequestExecutor runs that
     * call with ErrorCallback as the error lambda and OrderDetailCallback as the result handler.
     * It is called once from onCreate and again after each payment success or error.
     */
    public final void loadOrderDetail() {
        // For orderId 42 the body serialises to {"order_id":42}, and that string is what encrypt
        // receives.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", orderId);
            String encryptData = ServiceLocator.encrypt(jsonObject.toString());
            // The API service is created lazily on first use
            if (ApiService.ApiServiceHolder.instance == null) {
                ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
            }
            ApiService apiService = ApiService.ApiServiceHolder.instance;
            if (apiService != null) {
                // If the service or the call is null, the method returns quietly and the screen
                // keeps whatever it showed before.
                Call<ApiResponse<DTOOrderDetail>> apiCall = apiService.getOrderDetail(encryptData);
                if (apiCall != null) {
                    // Three-argument Kotlin function that receives the parsed order, a numeric
                    // code and a message, and always returns Unit.
                    final class OrderDetailCallback extends kotlin.jvm.internal.Lambda implements Function3 {
                        @Override
                        public final Object invoke(Object obj, Object code, Object msg) {
                            // Only the data argument is used. The code is cast and discarded, and
                            // the message is never read. A null order changes nothing on screen.
                            DTOOrderDetail orderDetail = (DTOOrderDetail) obj;
                            ((Number) code).intValue();
                            String str = (String) msg;
                            if (orderDetail != null) {
                                OrderDetailActivity tempOrderDetailActivity = OrderDetailActivity.this;
                                ArrayList arrayList = null;

                                // Copies the order-level product tag onto each product object in
                                // place, then collects the same objects into a new list for the
                                // adapter.
                                List<DTOOrderDetail.DTOProduct> tempList = orderDetail.getProducts();
                                if (tempList != null) {
                                    // collectionSizeOrDefault returns the list's own size here
                                    // because a List is a Collection. The default of 10 applies
                                    // only to other iterables.
                                    arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tempList, 10));

                                    for (DTOOrderDetail.DTOProduct t : tempList) {
                                        t.setProductTag(orderDetail.getProductTag());

                                        arrayList.add(t);
                                    }
                                }
                                // showDownload is true only when the download image status is
                                // exactly 1. It is set before the items are replaced, so the new
                                // rows are bound with the current flag.
                                if (tempOrderDetailActivity.productAdapter != null) {
                                    tempOrderDetailActivity.productAdapter.showDownload = orderDetail.getDownloadImageStatus() == 1;
                                }

                                if (tempOrderDetailActivity.productAdapter != null) {
                                    // When the order has no product list, arrayList stays null,
                                    // and that null is what replaceItems receives.
                                    tempOrderDetailActivity.productAdapter.replaceItems(arrayList);
                                }

                                if (tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.tvOrderNo != null) {
                                    tempOrderDetailActivity.binding.tvOrderNo.setText(orderDetail.getOrderNo());
                                }
                                if (tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.tvCreateTime != null) {
                                    tempOrderDetailActivity.binding.tvCreateTime.setText(orderDetail.getCreateTime());
                                }
                                if (tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.tvOrderStatus != null) {
                                    tempOrderDetailActivity.binding.tvOrderStatus.setText(orderDetail.getOrderDesc());
                                }
                                if (tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.tvPrice != null) {
                                    // realPrice is formatted to two decimals with the device's
                                    // default locale, then prefixed with the character of code
                                    // 165. For example, 12.5 becomes the prefix followed by 12.50.
                                    tempOrderDetailActivity.binding.tvPrice.setText(new StringBuilder().append((char) 165).append(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(orderDetail.getRealPrice())}, 1))).toString());
                                }
                                if (tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.tvTotalPrice != null) {
                                    // The total price shows the same realPrice value as the price
                                    // line above, formatted the same way.
                                    tempOrderDetailActivity.binding.tvTotalPrice.setText(new StringBuilder().append((char) 165).append(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(orderDetail.getRealPrice())}, 1))).toString());
                                }

                                // A missing address object leaves unit null, which the check below
                                // uses to hide the address block.
                                DTOOrderDetail.DTOAddress dtoAddress = orderDetail.getOrderAddress();
                                // Becomes non-null on both branches whenever an address object
                                // exists. That way the later check hides relAddress only when the
                                // order has no address object at all.
                                kotlin.Unit unit = null;
                                if (dtoAddress != null) {
                                    String province = dtoAddress.getProvince();
                                    String city, sb, area, address;
                                    boolean sameAddr;
                                    // Show the address only if at least one of its parts is filled in
                                    if ((province != null && province.length() != 0)
                                            || ((city = dtoAddress.getCity()) != null && city.length() != 0)
                                            || ((area = dtoAddress.getRegion()) != null && area.length() != 0)
                                            || ((address = dtoAddress.getDetailAddress()) != null && address.length() != 0)
                                            || ((sb = dtoAddress.getReceiveName()) != null && sb.length() != 0)
                                            || ((sb = dtoAddress.getPhone()) != null && sb.length() != 0)) {
                                        // TextUtils.equals treats two nulls as equal. A null
                                        // province with a null city therefore takes this branch
                                        // and gives an empty region prefix.
                                        sameAddr =
                                                TextUtils.equals(dtoAddress.getProvince(), dtoAddress.getCity());
                                        // When province equals city, only the city is shown, so
                                        // province A with city A gives A. Otherwise they are
                                        // joined with no separator, so province A with city B
                                        // gives AB.
                                        if (sameAddr) {
                                            province = dtoAddress.getCity();
                                            if (province == null) {
                                                province = "";
                                            }
                                        } else {
                                            StringBuilder sb2 = new StringBuilder();
                                            String str3 = dtoAddress.getProvince();
                                            if (str3 == null) {
                                                str3 = "";
                                            }
                                            sb2.append(str3);
                                            str3 = dtoAddress.getCity();
                                            if (str3 == null) {
                                                str3 = "";
                                            }
                                            province = sb2.append(str3)
                                                            .toString();
                                        }
                                        // The text is built as name, space, phone, newline, then
                                        // the province and city part, region and detail address,
                                        // with nulls turned into empty strings. Name N, phone 1,
                                        // province P, city C, region R and detail D give "N 1" on
                                        // the first line and "PCRD" on the second.
                                        StringBuilder str15 = new StringBuilder();
                                        Object receiveAddrObj = dtoAddress.getReceiveName();
                                        if (receiveAddrObj == null) {
                                            receiveAddrObj = "";
                                        }
                                        StringBuilder sb3 = str15.append(String.valueOf(receiveAddrObj))
                                                        .append(' ');
                                        receiveAddrObj = dtoAddress.getPhone();

                                        if (receiveAddrObj == null) {
                                            receiveAddrObj = "";
                                        }
                                        sb3 = sb3.append(String.valueOf(receiveAddrObj))
                                                        .append('\n')
                                                        .append(province);
                                        receiveAddrObj = dtoAddress.getRegion();

                                        if (receiveAddrObj == null) {
                                            receiveAddrObj = "";
                                        }
                                        sb3 = sb3.append(String.valueOf(receiveAddrObj));

                                        CharSequence tempObj = dtoAddress.getDetailAddress();
                                        if (tempObj == null) {
                                            tempObj = "";
                                        }
                                        String targetStr = sb3.append(String.valueOf(tempObj))
                                                        .toString();
                                        if (tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.tvAddress != null) {
                                            tempOrderDetailActivity.binding.tvAddress.setText(targetStr);
                                        }

                                        if (tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.relAddress != null) {
                                            tempOrderDetailActivity.binding.relAddress.setVisibility(View.VISIBLE);
                                        }
                                        unit = kotlin.Unit.INSTANCE;
                                    } else {
                                        // Every part is null or empty, so the block is hidden
                                        // rather than showing a blank name line.
                                        if (tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.relAddress != null) {
                                            tempOrderDetailActivity.binding.relAddress.setVisibility(View.GONE);
                                        }
                                        unit = kotlin.Unit.INSTANCE;
                                    }
                                }
                                if (unit == null && tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.relAddress != null) {
                                    tempOrderDetailActivity.binding.relAddress.setVisibility(View.GONE);
                                }
                                // The payment card and the pay bar are shown only when payStatus
                                // equals 3. Any other value hides both.
                                if (orderDetail.getPayStatus() == 3) {
                                    if (tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.layoutPayType != null) {
                                        tempOrderDetailActivity.binding.layoutPayType.setVisibility(View.VISIBLE);
                                    }
                                    if (tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.relPay != null) {
                                        tempOrderDetailActivity.binding.relPay.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.layoutPayType != null) {
                                        tempOrderDetailActivity.binding.layoutPayType.setVisibility(View.GONE);
                                    }
                                    if (tempOrderDetailActivity.binding != null && tempOrderDetailActivity.binding.relPay != null) {
                                        tempOrderDetailActivity.binding.relPay.setVisibility(View.GONE);
                                    }
                                }
                            }
                            return kotlin.Unit.INSTANCE;
                        }

                        public OrderDetailCallback() {
                            super(3);
                        }
                    }
                    // The shown ErrorCallback does nothing beyond returning Unit, so a failed
                    // request leaves the current screen contents unchanged.
                    RequestExecutor.execute(apiCall, ErrorCallback.INSTANCE, null, new OrderDetailCallback(), 2);
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, including the checked JSONException that put can throw, leaves this
            // method unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Does not call super. finish always closes this screen, and MainActivity is started first
     * only when fromCreate is 1.
     */
    @Override
    public final void onBackPressed() {
        if (fromCreate == 1) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * Cancelling payment has no effect on this screen, and the order is not reloaded.
     */
    @Override
    public final void onCancel() {

    }

    /**
     * A payment failure reported here causes no reload either, unlike onError.
     */
    @Override
    public final void onFailure() {

    }

    /**
     * After a successful payment the order is fetched again, so the status, payment sections and
     * download flag reflect the server's new state.
     */
    @Override
    public final void onSuccess(String str) {
        loadOrderDetail();
    }

    /**
     * An error also triggers a reload, so the screen shows whatever state the server now holds for
     * the order.
     */
    @Override
    public final void onError(String str) {
        loadOrderDetail();
    }

    /**
     * Unregisters before super.onDestroy, matching the addListener call in onCreate.
     */
    @Override
    public final void onDestroy() {
        PayManager.INSTANCE.removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(e), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
