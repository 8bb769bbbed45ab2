/*
 * Handles a tap on a home banner by reading its jump type and jump value and opening the matching
 * screen from the fragment's activity: a web page, a product detail, a life-photo print detail,
 * the VIP page or the product list. For free printing it instead requests the print detail for the
 * order number and passes the result to PrintOrderAction. The vip and print_free types check
 * UserSession first and send guests to phone login. A null banner, a null jump type or an unknown
 * type does nothing, and most branches return silently once the fragment has no activity.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.BaseLoadingFragment;

import network.ServiceLocator;

import com.lanberia.idphoto.module.home.dto.DTOHomepage;
import com.lanberia.idphoto.module.print.PrintDetailLifePhotoActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.product.ProductActivity;
import com.lanberia.idphoto.module.product.ProductDetailActivity;
import com.lanberia.idphoto.module.vip.VipActivity;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.PhoneLoginActivity;
import com.lanberia.library_base.web.WebpageActivity;

import api.ApiService;

import request.RequestExecutor;


import sa.UserSession;

/**
 * 首页Banner轮播图的点击事件监听.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final DTOHomepage.DTOTopBanner banner;

    public BannerClickListener(HomeFragment fragment, DTOHomepage.DTOTopBanner banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override
    public final void onClick(View it) {
        HomeFragment this$0 = this.fragment;
        DTOHomepage.DTOTopBanner banner = this.banner;
        // Throws if the listener was created with a null fragment, before any branch runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");

        HomeFragment.Companion companion = HomeFragment.Companion;

        String jumpType;
        if (banner == null) {
            jumpType = null;
        } else {
            jumpType = banner.getJumpType();
        }

        // A null banner gives a null jump type and returns here, so the branches below can call
        // banner methods without checking it again.
        if (jumpType == null) {
            return;
        }

        String str = null;
        switch (jumpType) {
            case "h5": {
                Context it2 = this$0.getActivity();
                if (banner != null)
                    str = banner.getJumpValue();
                if (it2 == null)
                    return;

                Intent intent = new Intent(it2, WebpageActivity.class);
                // The jump value is passed unchecked as the page URL and may be null; the title
                // extra is always an empty string.
                intent.putExtra("arg_url", str);
                intent.putExtra("arg_title", "");
                it2.startActivity(intent);
                return;
            }
            case "product": {
                // The id falls back to 0 when the value is missing or cannot be parsed; for
                // example "abc" throws NumberFormatException, which is caught, and the detail
                // screen gets arg_id 0.
                long id = 0L;
                try {
                    String jumpValue = banner.getJumpValue();
                    if (jumpValue != null) {
                        id = Long.parseLong(jumpValue);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Context it4 = this$0.getActivity();
                Intent intent4 = new Intent(it4, ProductDetailActivity.class);
                intent4.putExtra("arg_id", id);
                intent4.putExtra("arg_is_search", false);

                if (it4 == null) {
                    return;
                }

                it4.startActivity(intent4);
                break;
            }
            case "print_charge": {
                Context it5 = this$0.getActivity();
                String jumpValue = banner.getJumpValue();
                Intent intent5 = new Intent(it5, PrintDetailLifePhotoActivity.class);
                // With no jump value the tag extra is left out entirely rather than put as null.
                if (jumpValue != null) {
                    intent5.putExtra("arg_tag", jumpValue);
                }
                if (it5 == null) {
                    return;
                }
                it5.startActivity(intent5);
                return;
            }
            case "vip": {
                Context it6 = this$0.getActivity();

                // 判断是否登陆
                boolean isLogin = UserSession.INSTANCE.isLoggedIn();
                // Both branches need an activity: a logged-in user goes to the VIP page and a
                // guest goes to phone login.
                if (isLogin) {
                    if (it6 == null) {
                        return;
                    }
                    Intent intent = new Intent(it6, VipActivity.class);
                    it6.startActivity(intent);
                } else {
                    if (it6 == null) {
                        return;
                    }
                    Intent intent = new Intent(it6, PhoneLoginActivity.class);
                    it6.startActivity(intent);
                }
                return;
            }
            case "print_free": {
                boolean isLogin = UserSession.INSTANCE.isLoggedIn();

                if (isLogin) {
                    String orderNo = banner.getJumpValue();
                    // The loading indicator is shown only when an order number exists, so the
                    // early return below never leaves it showing.
                    if (orderNo != null) BaseLoadingFragment.showLoading(fragment, false, 1, null);

                    if (orderNo == null) {
                        return;
                    }

                    // 查询打印详情
                    if (ApiService.ApiServiceHolder.instance == null) {
                        ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                    }
                    ApiService apiService = ApiService.ApiServiceHolder.instance;
                    if (apiService != null) {
                        retrofit2.Call<ApiResponse<DTOPrintDetailLifePhoto>> apiCall = apiService.getPrintDetail(
                                orderNo);
                        if (apiCall != null) {
                            // The call is handed to RequestExecutor together with a
                            // DismissLoadingAction and a PrintOrderAction, each bound to the same
                            // fragment.
                            RequestExecutor.execute(apiCall, null, new DismissLoadingAction(fragment),
                                    new PrintOrderAction(fragment), 1);
                        }
                    }
                } else {
                    Context it1 = this$0.getActivity();
                    if (it1 == null)
                        return;
                    it1.startActivity(new Intent(it1, PhoneLoginActivity.class));
                }
                return;
            }
            case "more_photos": {
                Context it7 = this$0.getActivity();
                if (it7 == null)
                    return;
                it7.startActivity(new Intent(it7, ProductActivity.class));
                return;
            }
            // Unrecognised jump types are ignored.
            default:
                break;
        }
    }
}
