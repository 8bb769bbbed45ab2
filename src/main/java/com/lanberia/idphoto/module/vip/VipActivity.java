/*
 * Runs the VIP purchase screen. It lists payment methods, VIP products and description entries in
 * three RecyclerViews, shows the user's avatar, name and VIP state, and reacts to payment results.
 * onCreate checks each required child of activity_vip. onViewsFound then builds the VipBinding,
 * sets up the adapters and click listeners, requests the VIP products through ApiService and fills
 * the user section from UserSession. The binding and adapter fields are shared with the static
 * updatePrice and with the listener and callback classes that receive this activity. The activity
 * registers with PayManager at the end of onViewsFound and unregisters in onDestroy, and each
 * payment callback opens VipResultActivity with arg_status 1 for success or 2 for failure or
 * error.
 */
package com.lanberia.idphoto.module.vip;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import app.address.ui.ClickDispatcher;
import app.base.BaseLoadingActivity;
import app.productlist.ProductListAdapter2;
import app.util.common.ImageLoader;
import app.vip.PaymentAdapter;

import api.ApiService;

import databinding.UcViewUserAvatarBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;
import com.lanberia.idphoto.widget.UserAvatarView;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.dto.DTOUser;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import request.RequestExecutor;

import layoutbinding.VipBinding;

import network.ServiceLocator;

import pay.PayCallback;
import pay.PayManager;

import option.OptionAdapter;

import retrofit2.Call;

import sa.UserSession;

import androidx.viewbinding.ViewBindings;

import vipui.PayWayClickListener;
import vipui.ProductClickListener;
import vipui.ProductSpanSizeLookup;
import vipui.VipBackListener;
import vipui.VipProductCallback;

public final class VipActivity extends BaseLoadingActivity implements PayCallback {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_NO = 0;

    /**
     * Non-null once onViewsFound has run; each later use still checks it before touching a view.
     */
    public VipBinding binding;
    /**
     * Payment-method list adapter; its item clicks go to PayWayClickListener.
     */
    public PaymentAdapter adapter;
    /**
     * Product grid adapter; its selectedIndex chooses the product whose price updatePrice shows.
     */
    public OptionAdapter productAdapter;
    /**
     * Description list adapter, shown as a vertical list in descRecycler.
     */
    public ProductListAdapter2 descAdapter;

    /** Shows the present price of the selected product. */
    public static final void updatePrice(VipActivity vipActivity) {
        // Does nothing if the product adapter has not been created yet. It also does nothing if
        // getData returns null for the selected index, or if the binding or the price view is
        // missing.
        OptionAdapter listAdapter = vipActivity.productAdapter;
        if (listAdapter != null) {
            // The item is fetched by the adapter's current selectedIndex, so the shown price
            // follows whatever index the adapter holds when this runs.
            DTOVipProduct.DTOProduct product = (DTOVipProduct.DTOProduct) listAdapter.getData(listAdapter.selectedIndex);
            if (product != null) {
                VipBinding b2 = vipActivity.binding;
                TextView textView;
                if (b2 != null) {
                    textView = b2.paymentResultText;
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setText(product.getPresentPrice());
                }
            }
        }
    }

    @Override
    public final void onError(String str) {
        // Only results tagged exactly "vip" are handled, and any other tag is ignored;
        // TextUtils.equals also accepts a null str, which simply does not match.
        String tag = "vip";
        if (TextUtils.equals(tag, str)) {
            UserSession session = UserSession.INSTANCE;
            // The session is asked to refresh its user info before the result screen is opened.
            session.refreshUserInfo();

            Intent intent = new Intent(this, VipResultActivity.class);
            String key = "arg_status";
            // Status 2 makes VipResultActivity show its failure panel, the same as onFailure.
            intent.putExtra(key, 2);
            startActivity(intent);
        }
    }

    @Override
    public final void onSuccess(String str) {
        // Same tag filter and user refresh as onError. Status 1 is not 2, so VipResultActivity
        // shows its success panel.
        String tag = "vip";
        if (TextUtils.equals(tag, str)) {
            UserSession session = UserSession.INSTANCE;
            session.refreshUserInfo();

            Intent intent = new Intent(this, VipResultActivity.class);
            String key = "arg_status";
            intent.putExtra(key, 1);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated detached; the content view is set in onViewsFound only after all fourteen
        // lookups below succeed.
        View view = layoutInflater.inflate(R.layout.activity_vip, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.img_user_avatar;
        UserAvatarView avatarView = (UserAvatarView) ViewBindings.findChildViewById(view, R.id.img_user_avatar);
        if (avatarView != null) {
            id = R.id.linear_bottom;
            // Like rel_user_info below, linear_bottom must exist but is not passed on to the
            // binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_bottom) != null) {
                id = R.id.recycler_vip_desc;
                RecyclerView descRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_vip_desc);
                if (descRecycler != null) {
                    id = R.id.recycler_vip_payment;
                    RecyclerView paymentRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_vip_payment);
                    if (paymentRecycler != null) {
                        id = R.id.recycler_vip_product;
                        RecyclerView productRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_vip_product);
                        if (productRecycler != null) {
                            id = R.id.rel_user_info;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_user_info) != null) {
                                id = R.id.status_bar_view;
                                View statusBarView = ViewBindings.findChildViewById(view, R.id.status_bar_view);
                                if (statusBarView != null) {
                                    id = R.id.title_bar_vip;
                                    TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, R.id.title_bar_vip);
                                    if (titleBar != null) {
                                        id = R.id.tv_agreement;
                                        TextView agreementText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_agreement);
                                        if (agreementText != null) {
                                            id = R.id.tv_pay;
                                            TextView payText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pay);
                                            if (payText != null) {
                                                id = R.id.tv_payment_result;
                                                TextView paymentResultText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payment_result);
                                                if (paymentResultText != null) {
                                                    id = R.id.tv_problem;
                                                    TextView problemText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_problem);
                                                    if (problemText != null) {
                                                        id = R.id.tv_user_name;
                                                        TextView userNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_name);
                                                        if (userNameText != null) {
                                                            id = R.id.tv_vip_desc;
                                                            TextView vipDescText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_vip_desc);
                                                            if (vipDescText != null) {
                                                                // Every required view exists, so the rest of the
                                                                // setup happens in onViewsFound and the exception
                                                                // below is skipped.
                                                                onViewsFound((LinearLayout) view, avatarView, descRecycler,
                                                                        paymentRecycler, productRecycler, statusBarView,
                                                                        titleBar, agreementText, payText,
                                                                        paymentResultText, problemText, userNameText,
                                                                        vipDescText);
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
        // getResourceName expands the id of the first missing view into its full name for the
        // message.
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    private void onViewsFound(LinearLayout root, UserAvatarView avatarView, RecyclerView descRecycler,
                              RecyclerView paymentRecycler, RecyclerView productRecycler, View statusBarView,
                              TitleBar titleBar, TextView agreementText, TextView payText,
                              TextView paymentResultText, TextView problemText, TextView userNameText,
                              TextView vipDescText) {
        // The binding is stored before any later step reads it through the field; setContentView
        // then attaches the root inflated in onCreate.
        this.binding = new VipBinding(root, avatarView, descRecycler, paymentRecycler, productRecycler,
                statusBarView, titleBar, agreementText, payText, paymentResultText, problemText, userNameText,
                vipDescText);
        setContentView(root);
        // Sizes statusBarView to the status bar and paints it white; no dark-font setting is made
        // before init() on this screen.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        VipBinding b2 = this.binding;
        immersionBar.statusBarView(b2 != null ? b2.statusBarView : null);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.init();

        // The new adapter is kept in the field and attached to paymentRecycler as a vertical list.
        PaymentAdapter payWayAdapter = this.adapter = new PaymentAdapter();
        VipBinding b2_2 = this.binding;
        if (b2_2 != null) {
            RecyclerView recyclerView = b2_2.paymentRecycler;
            if (recyclerView != null) {
                recyclerView.setAdapter(payWayAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        BaseListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            // The click listener is assigned as a field on the adapter rather than through a
            // setter; PayWayClickListener is given this activity.
            listAdapter.itemClickListener = new PayWayClickListener(this);
        }

        // The grid has 3 spans;
        // ProductSpanSizeLookup decides how many spans each position takes.
        productAdapter = new OptionAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new ProductSpanSizeLookup(this));

        VipBinding b2_3 = this.binding;
        if (b2_3 != null) {
            RecyclerView recyclerView2 = b2_3.productRecycler;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(productAdapter);
                recyclerView2.setLayoutManager(manager);
            }
        }

        BaseListAdapter productListAdapter = productAdapter;
        if (productListAdapter != null) {
            // Product clicks go to ProductClickListener, which is given this activity; updatePrice
            // reads the selectedIndex of this same productAdapter.
            productListAdapter.itemClickListener = new ProductClickListener(this);
        }

        // The description adapter is created with the argument 2, kept in descAdapter and shown as
        // a vertical list in descRecycler.
        ProductListAdapter2 payment = descAdapter = new ProductListAdapter2(2);
        VipBinding b2_4 = this.binding;
        if (b2_4 != null) {
            RecyclerView recyclerView3 = b2_4.descRecycler;
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(payment);
                recyclerView3.setLayoutManager(new LinearLayoutManager(this));
            }
        }

        VipBinding b2_5 = this.binding;
        if (b2_5 != null) {
            TitleBar bar = b2_5.titleBar;
            if (bar != null) {
                // The title bar's left button is handled by VipBackListener, which is given this
                // activity.
                bar.setLeftButtonClickListener(new VipBackListener(this));
            }
        }

        VipBinding b2_6 = this.binding;
        if (b2_6 != null) {
            View pay = b2_6.payText;
            if (pay != null) {
                // Clicks on the pay text go to the app.address.ui ClickDispatcher with code 13;
                // this is not the app.startup class of the same name used on the other screens.
                pay.setOnClickListener(new ClickDispatcher(this, 13));
            }
        }

        // Lazily creates the shared API service before requesting the products
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
        }
        ApiService apiService = ApiService.ApiServiceHolder.instance;
        // If the locator produced no service or getVipProducts returns no call, no product request
        // is made.
        if (apiService != null) {
            Call<ApiResponse<DTOVipProduct>> task = apiService.getVipProducts();
            if (task != null) {
                // The call is handed to RequestExecutor, and its response goes to
                // VipProductCallback, which is built on this activity.
                RequestExecutor.execute(task, null, null, new VipProductCallback(this), 3);
            }
        }

        UserSession session = UserSession.INSTANCE;
        DTOUser user = session.getUser();
        // The whole user section (avatar, name and VIP text) is filled only when the session holds
        // a user; otherwise the layout's defaults remain.
        if (user != null) {
            VipBinding b2_7 = this.binding;
            if (b2_7 != null) {
                UserAvatarView userAvatarView = b2_7.avatarView;
                if (userAvatarView != null) {
                    // Default avatar resource. It is replaced by ic_vip_avatar only in the VIP
                    // branch, where that image goes into the badge view, not the avatar.
                    int drawableResId = R.mipmap.ic_avatar_login;
                    ImageLoader imageLoader;
                    ImageView targetImage;
                    if (session.isLoggedIn()) {
                        imageLoader = ImageLoader.instance;
                        UcViewUserAvatarBinding avatarBinding = userAvatarView.binding;
                        ImageView imageView;
                        if (avatarBinding != null) {
                            imageView = (ImageView) avatarBinding.avatarImage;
                        } else {
                            imageView = null;
                        }
                        // Glide runs only when the loader reports the image view's context as
                        // alive and the view exists; it loads ic_avatar_login with a circle crop.
                        if (imageLoader.isContextAlive(imageView != null ? imageView.getContext() : null)
                                && imageView != null) {
                            RequestBuilder<Drawable> requestBuilder = (RequestBuilder) Glide.with(imageView.getContext())
                                    .load(R.mipmap.ic_avatar_login);
                            CircleCrop transformation = new CircleCrop();
                            requestBuilder.apply(RequestOptions.bitmapTransform(transformation)).into(imageView);
                        }
                        // A logged-in non-VIP user has the badge hidden. A VIP user has it shown,
                        // and ic_vip_avatar is loaded into it through ImageLoader.
                        if (!session.isVip()) {
                            UcViewUserAvatarBinding badgeBinding = userAvatarView.binding;
                            ImageView vipBadge;
                            if (badgeBinding != null) {
                                vipBadge = (ImageView) badgeBinding.vipBadgeImage;
                            } else {
                                vipBadge = null;
                            }
                            if (vipBadge != null) {
                                vipBadge.setVisibility(View.GONE);
                            }
                        } else {
                            UcViewUserAvatarBinding badgeBinding = userAvatarView.binding;
                            ImageView vipBadge;
                            if (badgeBinding != null) {
                                vipBadge = (ImageView) badgeBinding.vipBadgeImage;
                            } else {
                                vipBadge = null;
                            }
                            if (vipBadge != null) {
                                vipBadge.setVisibility(View.VISIBLE);
                            }
                            UcViewUserAvatarBinding badgeBinding2 = userAvatarView.binding;
                            targetImage = badgeBinding2 != null ? (ImageView) badgeBinding2.vipBadgeImage : null;
                            drawableResId = R.mipmap.ic_vip_avatar;
                            imageLoader.loadResourceImage(targetImage, drawableResId);
                        }
                    } else {
                        // Not logged in: the badge is hidden, and ic_avatar_login goes into the
                        // avatar image through ImageLoader rather than the Glide call above.
                        UcViewUserAvatarBinding badgeBinding = userAvatarView.binding;
                        ImageView vipBadge;
                        if (badgeBinding != null) {
                            vipBadge = (ImageView) badgeBinding.vipBadgeImage;
                        } else {
                            vipBadge = null;
                        }
                        if (vipBadge != null) {
                            vipBadge.setVisibility(View.GONE);
                        }
                        imageLoader = ImageLoader.instance;
                        UcViewUserAvatarBinding avatarBinding = userAvatarView.binding;
                        targetImage = avatarBinding != null ? (ImageView) avatarBinding.avatarImage : null;
                        imageLoader.loadResourceImage(targetImage, drawableResId);
                    }
                }
            }

            VipBinding b2_8 = this.binding;
            TextView textView;
            if (b2_8 != null) {
                textView = b2_8.userNameText;
            } else {
                textView = null;
            }
            if (textView != null) {
                // The name is shown whenever a user is stored, whether or not the session is
                // logged in.
                textView.setText(user.getName());
            }

            // VIP users see a fixed label followed by user.getVipTime(); every other user sees a
            // fixed non-VIP message.
            if (session.isVip()) {
                VipBinding b2_9 = this.binding;
                TextView textView2 = b2_9 != null ? b2_9.vipDescText : null;
                if (textView2 != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("VIP\u4f1a\u5458\u5230\u671f\u65f6\u95f4\uff1a");
                    sb.append(user.getVipTime());
                    String str = sb.toString();
                    textView2.setText(str);
                }
            } else {
                VipBinding b2_9 = this.binding;
                TextView textView2 = b2_9 != null ? b2_9.vipDescText : null;
                if (textView2 != null) {
                    String str2 = "\u60a8\u5f53\u524d\u8fd8\u4e0d\u662fVIP\u4f1a\u5458";
                    textView2.setText(str2);
                }
            }
        }

        // Registers for payment results only after the screen is fully built; onDestroy removes
        // this same listener.
        PayManager.INSTANCE.addListener(this);
    }

    @Override
    public final void onCancel() {
    }

    /**
     * A payment that did not go through shows the failure panel.
     */
    @Override
    public final void onFailure() {
        Intent intent = new Intent(this, VipResultActivity.class);
        // Unlike onSuccess and onError, there is no tag check and no user refresh here.
        intent.putExtra("arg_status", 2);
        startActivity(intent);
    }

    public final void onPayStart() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the addListener call at the end of onViewsFound.
        PayManager.INSTANCE.removeListener(this);
    }
}
