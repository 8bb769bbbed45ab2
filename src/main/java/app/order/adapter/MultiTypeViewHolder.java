/*
 * Binds one list row of three kinds and handles taps on it. The constructor used sets a type
 * number and stores the binding as a plain object; bind and onItemClicked switch on that number to
 * cast both the binding and the item. Order rows take an order item and can open its detail
 * screen, suggestion rows take a string, and swatch rows take a color int drawn as a circle with a
 * badge. Glide image loads start only when the view's context is not a destroyed or finishing
 * activity.
 */
package app.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanberia.idphoto.module.order.OrderDetailActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrderList;
import com.lanberia.library_base.user.PhoneLoginActivity;
import com.lanberia.library_ui.cardview.CustomCardView;

import java.util.List;

import app.adapter2.BaseViewHolder;
import beauty.ItemBeautyBinding;
import format.FormatBinding;
import kotlin.collections.CollectionsKt;
import sa.UserSession;
import suggestion.SuggestionItemBinding;

public final class MultiTypeViewHolder extends BaseViewHolder {
    /**
     * Holds a FormatBinding, SuggestionItemBinding or ItemBeautyBinding; the matching viewType
     * tells bind which cast is valid.
     */
    public Object binding;
    /**
     * 0 for order rows, 1 for suggestion rows, 2 for swatch rows; set once by the constructor.
     */
    public final int viewType;

    public MultiTypeViewHolder(ItemBeautyBinding itemBeautyBinding) {
        super(itemBeautyBinding.getRoot());
        this.viewType = 2;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.itemView, "viewBinding.root");
        this.binding = itemBeautyBinding;
    }

    public MultiTypeViewHolder(FormatBinding formatBinding) {
        super((CustomCardView) formatBinding.root);
        this.viewType = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.itemView, "viewBinding.root");
        this.binding = formatBinding;
    }

    public MultiTypeViewHolder(SuggestionItemBinding suggestionItemBinding) {
        super(suggestionItemBinding.getRoot());
        this.viewType = 1;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.itemView, "viewBinding.root");
        this.binding = suggestionItemBinding;
    }

    @Override // app.adapter2.BaseViewHolder
    public final void bind(Object obj, int i) {
        Context context;
        String str = null;
        switch (this.viewType) {
            case 0:
                DTOOrderList.DTOOrderItem dTOOrderItem = (DTOOrderList.DTOOrderItem) obj;
                // A null item skips every text update, and a null or empty product list skips the
                // name and description; on a reused holder those views keep the text of the
                // earlier item.
                if (dTOOrderItem != null) {
                    ((TextView) ((FormatBinding) this.binding).tvPayTime).setText(dTOOrderItem.getCreateTime());
                    ((TextView) ((FormatBinding) this.binding).tvOrderStatus).setText(dTOOrderItem.getOrderDesc());
                    TextView textView2 = (TextView) ((FormatBinding) this.binding).tvOrderNo;
                    StringBuilder orderNoText = new StringBuilder("订单编号： ");
                    orderNoText.append(dTOOrderItem.getOrderNo());
                    textView2.setText(orderNoText.toString());
                    List<DTOOrderList.DTOProductItem> productList = dTOOrderItem.getProductList();
                    if (productList != null) {
                        // Only the first product supplies the name and description; any other
                        // products in the order are not shown.
                        DTOOrderList.DTOProductItem first = CollectionsKt.firstOrNull(productList);
                        if (first != null) {
                            ((TextView) ((FormatBinding) this.binding).tvProductName).setText(first.getTitle());
                            ((TextView) ((FormatBinding) this.binding).tvDesc).setText(first.getDesc());
                        }
                    }
                }
                ImageView imageView = (ImageView) ((FormatBinding) this.binding).imgPhoto;
                if (dTOOrderItem != null) {
                    // The thumbnail URL is the first image of the first product; a null at any
                    // step (item, product list, product or image list) leaves str null, and no
                    // load starts.
                    List<DTOOrderList.DTOProductItem> productList2 = dTOOrderItem.getProductList();
                    if (productList2 != null) {
                        DTOOrderList.DTOProductItem first2 = CollectionsKt.firstOrNull(productList2);
                        if (first2 != null) {
                            List<DTOOrderList.DTOImageArr> imageArr = first2.getImageArr();
                            if (imageArr != null) {
                                DTOOrderList.DTOImageArr first3 = CollectionsKt.firstOrNull(imageArr);
                                if (first3 != null) {
                                    str = first3.getThumbImage();
                                }
                            }
                        }
                    }
                }
                if (imageView != null) {
                    context = imageView.getContext();
                } else {
                    context = null;
                }
                // Only load when the hosting activity is still alive
                boolean canLoadPhoto = false;
                // Glide refuses to start a load for a destroyed activity, so an activity context
                // must be neither destroyed nor finishing; a context that is not an activity, such
                // as the application context, is accepted as it is.
                if (context == null) {
                    canLoadPhoto = false;
                } else if (!(context instanceof Activity)) {
                    canLoadPhoto = true;
                } else {
                    Activity activity = (Activity) context;
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        canLoadPhoto = true;
                    }
                }
                if (canLoadPhoto && imageView != null && str != null) {
                    ((RequestBuilder) Glide.with(imageView.getContext()).load(str).centerCrop()).into(imageView);
                }
                ImageView imageView2 = (ImageView) ((FormatBinding) this.binding).imgDel;
                // The delete icon is passed to setViewClick with the item and its position, so the
                // delete tap is wired again on every bind.
                setViewClick(imageView2, obj, i);
                return;
            case 1:
                // The item must be a String here; any other type fails the cast.
                String str2 = (String) obj;
                ((TextView) ((SuggestionItemBinding) this.binding).tvContent).setText(str2);
                return;
            default:
                Integer num = (Integer) obj;
                if (num != null) {
                    int intValue = num.intValue();
                    ColorDrawable colorDrawable = new ColorDrawable(num.intValue());
                    ImageView imageView3 = (ImageView) ((ItemBeautyBinding) this.binding).image;
                    if (imageView3 != null) {
                        context = imageView3.getContext();
                    } else {
                        context = null;
                    }
                    boolean canLoadColor = false;
                    if (context == null) {
                        canLoadColor = false;
                    } else if (!(context instanceof Activity)) {
                        canLoadColor = true;
                    } else {
                        Activity activity2 = (Activity) context;
                        if (!activity2.isDestroyed() && !activity2.isFinishing()) {
                            canLoadColor = true;
                        }
                    }
                    if (canLoadColor && imageView3 != null) {
                        // The generated ColorDrawable is loaded with disk caching turned off and
                        // center-cropped, then given a circle-crop transformation, so the swatch
                        // shows as a filled circle.
                        RequestBuilder<Drawable> request = (RequestBuilder) Glide.with(imageView3.getContext()).asDrawable().load(colorDrawable).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).centerCrop();
                        com.bumptech.glide.load.resource.bitmap.CircleCrop transformation = new com.bumptech.glide.load.resource.bitmap.CircleCrop();
                        request.apply(new com.bumptech.glide.request.RequestOptions().transform(transformation)).into(imageView3);
                    }
                    ImageView imageView4 = (ImageView) ((ItemBeautyBinding) this.binding).badge;
                    // The badge is visible only when the color value is exactly -1; for every
                    // other value it is invisible but still takes up its space.
                    imageView4.setVisibility(-1 != intValue ? View.INVISIBLE : View.VISIBLE);
                    return;
                }
                // A null color leaves the swatch and badge as they were.
                return;
        }
    }

    @Override // app.adapter2.BaseViewHolder
    public final void onItemClicked(Object obj, int i) {
        // Only order rows react to a tap; suggestion and swatch rows do nothing here.
        switch (this.viewType) {
            case 0:
                DTOOrderList.DTOOrderItem dTOOrderItem = (DTOOrderList.DTOOrderItem) obj;
                Context context = this.itemView.getContext();
                // Stays 0 when the item is null, so the detail screen still opens, but with order
                // id 0.
                long orderId = 0;
                if (dTOOrderItem != null) {
                    orderId = dTOOrderItem.getOrderId();
                }
                // Logged-in users go to the order detail screen with the order id and a
                // from-create value of 0; other users get the phone login screen instead. A null
                // context starts nothing in either case.
                if (UserSession.INSTANCE.isLoggedIn()) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("arg_order_id", orderId);
                    intent.putExtra("arg_from_create", 0);
                    if (context != null) {
                        if (!(context instanceof Activity)) {
                            // FLAG_ACTIVITY_NEW_TASK is required when
                            // starting an activity from a context that is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                        return;
                    }
                    return;
                } else if (context != null) {
                    Intent intent2 = new Intent(context, PhoneLoginActivity.class);
                    if (!(context instanceof Activity)) {
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent2);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
