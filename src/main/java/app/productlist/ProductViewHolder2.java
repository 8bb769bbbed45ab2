/*
 * Binds product and VIP description items to rows and opens the product detail screen on click.
 * bind dispatches on viewType: types 0 and 1 go to bindProduct, which writes the title and a
 * stamping size label, and type 2 fills the icon, title and description from a DTOVipDesc. Clicks
 * on types 0 and 1 go through openProductDetail, and other types ignore clicks. The item's runtime
 * type must match viewType, because each branch casts it.
 */
package app.productlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.ViewHolderProductListBinding;

import app.adapter2.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

import vipbinding.VipDescBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanberia.idphoto.module.product.ProductDetailActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductList;
import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;
import com.lanberia.library_ui.cardview.CustomCardView;

import productsearch.ProductSearchItemBinding;

/**
 * One holder for three row kinds. viewType is fixed by the constructor used (0 for ViewHolderProductListBinding, 1 for
 * ProductSearchItemBinding, 2 for VipDescBinding) and decides how binding is cast.
 */
public final class ProductViewHolder2 extends BaseViewHolder {
    /**
     * Held as Object because its class varies with viewType; each use casts it to the binding
     * class that matches.
     */
    public Object binding;
    public final int viewType;

    /**
     * Product list row, viewType 0.
     */
    public ProductViewHolder2(ViewHolderProductListBinding viewBinding) {
        super(viewBinding.root);
        this.viewType = 0;
        this.binding = viewBinding;
    }

    @Override
    public final void bind(Object item, int pagePosition) {
        switch (this.viewType) {
            case 0:
                bindProduct((DTOProductList.DTOProduct) item, pagePosition);
                break;
            case 1:
                bindProduct((DTOProductList.DTOProduct) item, pagePosition);
                break;
            default:
                // A null description leaves the row unchanged.
                DTOVipProduct.DTOVipDesc desc = (DTOVipProduct.DTOVipDesc) item;
                if (desc != null) {
                    VipDescBinding vipBinding = (VipDescBinding) this.binding;
                    ImageView imageView = (ImageView) vipBinding.imgIcon;
                    String icon = desc.getIcon();
                    Context context = imageView != null ? imageView.getContext() : null;
                    // only load while the hosting activity is still alive
                    boolean canLoad = false;
                    // A non-Activity context has no lifecycle to check, so loading is allowed;
                    // Glide.with refuses a destroyed Activity, which is why that case is skipped.
                    if (context != null) {
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            canLoad = !activity.isDestroyed() && !activity.isFinishing();
                        } else {
                            canLoad = true;
                        }
                    }
                    // A null icon URL skips the image load, but the text below is still set.
                    if (canLoad && imageView != null && icon != null) {
                        Glide.with(imageView.getContext()).load(icon).into(imageView);
                    }
                    // tvName and tvDesc are used without null checks, so the binding must provide
                    // both.
                    TextView textView = (TextView) vipBinding.tvName;
                    String title = desc.getTitle();
                    textView.setText(title);
                    ((TextView) vipBinding.tvDesc).setText(desc.getDesc());

                    break;
                }
                break;
        }
    }

    @Override
    public final void onItemClicked(Object item, int pagePosition) {
        // Type 2 has no case here, so VIP description rows do nothing on click.
        switch (this.viewType) {
            case 0:
                openProductDetail((DTOProductList.DTOProduct) item);
                break;
            case 1:
                openProductDetail((DTOProductList.DTOProduct) item);
                break;
        }
    }

    /**
     * Types 0 and 1 use different bindings but write the same text: the title, plus a size label
     * such that width 35 and height 45 give "35mm x 45mm".
     */
    public final void bindProduct(DTOProductList.DTOProduct item, int pagePosition) {
        switch (this.viewType) {
            case 0:
                if (item != null) {
                    ViewHolderProductListBinding binding = (ViewHolderProductListBinding) this.binding;
                    TextView textView = (TextView) binding.tvName;
                    String title = item.getTitle();
                    textView.setText(title);

                    TextView textView2 = (TextView) binding.tvDesc;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(item.getStampingWidth());
                    sb2.append("mm x ");
                    sb2.append(item.getStampingHeight());
                    sb2.append("mm");
                    textView2.setText(sb2.toString());
                    break;
                }
                break;
            // Any viewType other than 0 is treated as a search row bound through
            // ProductSearchItemBinding.
            default:
                if (item != null) {
                    ProductSearchItemBinding binding2 = (ProductSearchItemBinding) this.binding;
                    TextView textView3 = (TextView) binding2.tvName;
                    String title2 = item.getTitle();
                    textView3.setText(title2);

                    TextView textView4 = binding2.tvDesc;
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(item.getStampingWidth());
                    sb3.append("mm x ");
                    sb3.append(item.getStampingHeight());
                    sb3.append("mm");
                    textView4.setText(sb3.toString());
                    break;
                }
                break;
        }
    }

    /**
     * Starts ProductDetailActivity only for viewType 0 with a non-null item and context; arg_title
     * is left out when the title is null, and arg_is_search is false in every intent built here.
     */
    public final void openProductDetail(DTOProductList.DTOProduct item) {
        switch (this.viewType) {
            case 0:
                if (item != null) {
                    Context context = this.itemView.getContext();
                    long id = item.getId();
                    String title = item.getTitle();
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("arg_id", id);
                    if (title != null) {
                        intent.putExtra("arg_title", title);
                    }
                    intent.putExtra("arg_is_search", false);
                    if (context != null) {
                        if (!(context instanceof Activity)) {
                            // FLAG_ACTIVITY_NEW_TASK is what startActivity
                            // needs when the context is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);

                        break;
                    }
                }
                break;
        }
    }

    /**
     * VIP description row, viewType 2, whose root is cast to CustomCardView.
     */
    public ProductViewHolder2(VipDescBinding viewBinding) {
        super((CustomCardView) viewBinding.root);
        this.viewType = 2;
        Intrinsics.checkNotNullExpressionValue(viewBinding.root, "viewBinding.root");
        this.binding = viewBinding;
    }

    /**
     * Search result row, viewType 1.
     */
    public ProductViewHolder2(ProductSearchItemBinding viewBinding) {
        super(viewBinding.root);
        this.viewType = 1;
        Intrinsics.checkNotNullExpressionValue(viewBinding.root, "viewBinding.root");
        this.binding = viewBinding;
    }
}
