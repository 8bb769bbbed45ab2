/*
 * Declares the app's server endpoints as a Retrofit interface, so each method returns a Call that
 * is sent only once it is executed or enqueued, and a Retrofit Call can be run a single time. GET
 * methods send their arguments as URL query parameters. Form methods send one url-encoded field
 * "data". Multipart methods send image parts. Each reply is parsed into ApiResponse typed by the
 * DTO named in the method's signature. Several paths have two or three methods bound to them, and
 * they differ only in name.
 */
package api;

import android.net.Uri;

import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.lanberia.idphoto.module.address.dto.DTOCity;
import com.lanberia.idphoto.module.address.dto.DTOUpdateAddress;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.beauty.dto.DTOBeautyClothing;
import com.lanberia.idphoto.module.home.dto.DTOHomepage;
import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.idphoto.module.order.dto.DTOOrderList;
import com.lanberia.idphoto.module.order.dto.DTOOrderPrice;
import com.lanberia.idphoto.module.order.dto.DTOUploadPhoto;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.print.dto.DTOPrintList;
import com.lanberia.idphoto.module.product.dto.DTOProductCategory;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;
import com.lanberia.idphoto.module.product.dto.DTOProductHot;
import com.lanberia.idphoto.module.product.dto.DTOProductList;
import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;
import com.lanberia.library_base.feedback.bean.DTOFeedbackList;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.http.data.BaseDTO;
import com.lanberia.library_base.update.dto.DTOUpdate;
import com.lanberia.library_base.user.dto.DTOUpdateUser;
import com.lanberia.library_base.user.dto.LoginSmsBean;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app's server API. Every answer is the {code, msg, data} envelope. A String argument named
 * data is the request's JSON after ServiceLocator.encrypt, sent as the form field "data". The base
 * URL and the session token are added by ServiceLocator.
 */
public interface ApiService {

    /** The service shared by all callers, created on first use through ServiceLocator.create. */
    public static class ApiServiceHolder {
        /**
         * A plain static field, neither final nor volatile, so it stays null until some code
         * assigns it.
         */
        public static ApiService instance;
    }

    /** A holder under the other name the callers use. */
    public static class Holder {
        /**
         * A separate field from ApiServiceHolder.instance: assigning one leaves the other as it
         * was.
         */
        public static ApiService instance;
    }

    @GET("api/config")
    Call<ApiResponse<DTOAppConfig>> getAppConfig();

    @GET("api/update")
    Call<ApiResponse<DTOUpdate>> checkUpdate();

    @GET("api/homepage")
    Call<ApiResponse<DTOHomepage>> getHomepage();

    @GET("api/product/category")
    Call<ApiResponse<DTOProductCategory>> getProductCategory();

    @GET("api/product/hot")
    Call<ApiResponse<DTOProductHot>> getHotProducts();

    /**
     * Both values go in the query string, so getProductDetail(12, 1) requests
     * api/product/detail?product_id=12&type=1 relative to the base URL.
     */
    @GET("api/product/detail")
    Call<ApiResponse<DTOProductDetail>> getProductDetail(@Query("product_id") long productId, @Query("type") int type);

    @GET("api/product/list")
    Call<ApiResponse<DTOProductList>> getProductList(@Query("product_id") long productId, @Query("next_data") String nextData);

    /**
     * Retrofit URL-encodes the keyword, so spaces and non-ASCII text reach the server as escaped
     * query text.
     */
    @GET("api/product/search")
    Call<ApiResponse<DTOProductList>> searchProducts(@Query("keyword") String keyword);

    @GET("api/print/list")
    Call<ApiResponse<DTOPrintList>> getPrintList();

    @GET("api/print/detail")
    Call<ApiResponse<DTOPrintDetailLifePhoto>> getPrintDetail(@Query("tag") String tag);

    /** getPrintDetail under the name the print list uses. */
    @GET("api/print/detail")
    Call<ApiResponse<DTOPrintDetailLifePhoto>> getLifePhotoDetail(@Query("tag") String tag);

    /**
     * Takes no arguments, so the same request is sent each time.
     */
    @GET("api/order/price")
    Call<ApiResponse<DTOOrderPrice>> getOrderPrice();

    /** Uploads the pictures (content or file Uris; ServiceLocator reads each one) as the parts "images[]". */
    @Multipart
    @POST("api/upload")
    Call<ApiResponse<DTOUploadPhoto>> uploadPictures(@Part("images[]") List<Uri> uris);

    /** uploadPictures under the name the tools order uses. */
    @Multipart
    @POST("api/upload")
    Call<ApiResponse<DTOUploadPhoto>> uploadImages(@Part("images[]") List<Uri> uris);

    @FormUrlEncoded
    @POST("api/order/create")
    Call<ApiResponse<DTOOrder>> createOrder(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/order/pay")
    Call<ApiResponse<DTOOrder>> payOrder(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/order/list")
    Call<ApiResponse<DTOOrderList>> getOrderList(@Field("data") String data);

    /**
     * The reply is parsed as BaseDTO rather than an order type.
     */
    @FormUrlEncoded
    @POST("api/order/delete")
    Call<ApiResponse<BaseDTO>> deleteOrder(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/order/detail")
    Call<ApiResponse<DTOOrderDetail>> getOrderDetail(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/address/list")
    Call<ApiResponse<DTOUserAddress>> getUserAddress(@Field("data") String data);

    /** getUserAddress under the names the callers use. */
    @FormUrlEncoded
    @POST("api/address/list")
    Call<ApiResponse<DTOUserAddress>> getAddressList(@Field("data") String data);

    /**
     * The third name for api/address/list; it sends exactly the same request as getUserAddress.
     */
    @FormUrlEncoded
    @POST("api/address/list")
    Call<ApiResponse<DTOUserAddress>> fetchAddresses(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/address/update")
    Call<ApiResponse<DTOUpdateAddress>> updateAddress(@Field("data") String data);

    /**
     * The reply is parsed into DTOUserAddress, the same type as the address list.
     */
    @FormUrlEncoded
    @POST("api/address/delete")
    Call<ApiResponse<DTOUserAddress>> deleteAddress(@Field("data") String data);

    /**
     * Sends only the level, so no parent code goes into the query.
     */
    @GET("api/city")
    Call<ApiResponse<DTOCity>> getProvinces(@Query("level") int level);

    /**
     * The same path as getProvinces, with the parent's code added, e.g. getCities(2, 110000) sends
     * level=2&parent_code=110000.
     */
    @GET("api/city")
    Call<ApiResponse<DTOCity>> getCities(@Query("level") int level, @Query("parent_code") int parentCode);

    /**
     * The payload is declared as Object, so callers get no typed data from this reply.
     */
    @FormUrlEncoded
    @POST("api/sms/login")
    Call<ApiResponse<Object>> sendSms(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/sms/destroy")
    Call<ApiResponse<Object>> destroySms(@Field("data") String data);

    /**
     * SMS login and password login both parse their reply into LoginSmsBean.
     */
    @FormUrlEncoded
    @POST("api/login/sms")
    Call<ApiResponse<LoginSmsBean>> smsLogin(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/login/password")
    Call<ApiResponse<LoginSmsBean>> passwordLogin(@Field("data") String data);

    /**
     * Account removal parses its reply into the same LoginSmsBean type as the login calls.
     */
    @FormUrlEncoded
    @POST("api/user/destroy")
    Call<ApiResponse<LoginSmsBean>> destroyAccount(@Field("data") String data);

    /**
     * Sends no user id, so the reply depends only on what ServiceLocator attaches to the request.
     */
    @GET("api/user/info")
    Call<ApiResponse<DTOUpdateUser>> fetchUserInfo();

    @GET("api/vip/products")
    Call<ApiResponse<DTOVipProduct>> getVipProducts();

    @GET("api/beauty/clothing")
    Call<ApiResponse<DTOBeautyClothing>> getBeautyClothing();

    /**
     * A null nextData is left out of the query, while pageType is always sent because it is a
     * primitive int.
     */
    @GET("api/feedback/list")
    Call<ApiResponse<DTOFeedbackList>> fetchFeedbackList(@Query("next_data") String nextData, @Query("page_type") int pageType);

    /** body: a multipart form whose first part is the encrypted JSON, then "feedback_images[]". */
    @POST("api/feedback/submit")
    Call<ApiResponse<Object>> submitFeedback(@Body MultipartBody body);
}
