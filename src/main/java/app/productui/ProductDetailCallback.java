/*
 * Fills the product detail screen once its detail request returns, and ignores a null detail.
 * Otherwise, the title bar shows the detail's title and the activity keeps it as detail.
 * applyDetail then runs with either that detail or, when the screen came from search, the cached
 * detail after its size fields are copied over. If the screen came from search but nothing is
 * cached, applyDetail is not called at all. The suggestion list, its empty view and the background
 * colour list are updated last. The second and third arguments are unused.
 */
package app.productui;

import android.view.View;

import com.lanberia.idphoto.module.product.ProductDetailActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;
import com.lanberia.library_ui.app.TitleBar;

import java.util.List;

import d9.ProductDetailBinding;
import app.adapter2.BaseListAdapter;

public final class ProductDetailCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ProductDetailActivity detailActivity;

    public ProductDetailCallback(ProductDetailActivity activity) {
        super(3);
        this.detailActivity = activity;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        invoke((DTOProductDetail) o1, ((Number) o2).intValue(), (String) o3);
        return kotlin.Unit.INSTANCE;
    }

    private void invoke(DTOProductDetail detail, int count, String error) {
        if (detail != null) {
            ProductDetailBinding binding = this.detailActivity.binding;
            TitleBar titleBar;
            if (!(binding == null || (titleBar = binding.titleBar) == null)) {
                titleBar.setTitle(detail.getTitle());
            }
            // Stored before the search branch: the copies below write through this.detail, which
            // at this point is the same object as detail.
            this.detailActivity.detail = detail;
            // From search, the print maximum, stamping and pixel sizes and the file size bounds
            // are taken from cachedDetail and override what the request returned. For example, a
            // cached stamping width of 25 replaces the fetched width.
            if (this.detailActivity.fromSearch) {
                DTOProductDetail cached = this.detailActivity.cachedDetail;
                if (cached != null) {
                    detail.setPrintMaxSize(cached.getPrintMaxSize());
                    DTOProductDetail target = this.detailActivity.detail;
                    if (target != null) {
                        target.setStampingHeight(cached.getStampingHeight());
                    }
                    DTOProductDetail target2 = this.detailActivity.detail;
                    if (target2 != null) {
                        target2.setStampingWidth(cached.getStampingWidth());
                    }
                    DTOProductDetail target3 = this.detailActivity.detail;
                    if (target3 != null) {
                        target3.setPixelHeight(cached.getPixelHeight());
                    }
                    DTOProductDetail target4 = this.detailActivity.detail;
                    if (target4 != null) {
                        target4.setPixelWidth(cached.getPixelWidth());
                    }
                    DTOProductDetail target5 = this.detailActivity.detail;
                    if (target5 != null) {
                        target5.setFileMinSize(cached.getFileMinSize());
                    }
                    DTOProductDetail target6 = this.detailActivity.detail;
                    if (target6 != null) {
                        target6.setFileMaxSize(cached.getFileMaxSize());
                    }
                    // The cached object, not the merged fetched one, is what applyDetail receives
                    // here.
                    ProductDetailActivity.applyDetail(this.detailActivity, cached);
                }
            } else {
                ProductDetailActivity.applyDetail(this.detailActivity, detail);
            }
            List suggestions = detail.getSuggestions();
            // A null or empty list leaves the suggestion adapter with its previous items and sets
            // the empty view to GONE. A non-empty list replaces the items and sets it to VISIBLE.
            if (suggestions == null || suggestions.isEmpty()) {
                ProductDetailBinding binding2 = this.detailActivity.binding;
                View emptyView = binding2 != null ? binding2.emptyView : null;
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
            } else {
                BaseListAdapter adapter = this.detailActivity.suggestionAdapter;
                if (adapter != null) {
                    adapter.replaceItems(suggestions);
                }
                ProductDetailBinding binding3 = this.detailActivity.binding;
                View emptyView = binding3 != null ? binding3.emptyView : null;
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
            // Passed on whether null or not, so the background list always follows the latest
            // detail.
            List<List<String>> backgrounds = detail.getBackgroundColorList();
            BaseListAdapter adapter2 = this.detailActivity.backgroundAdapter;
            if (adapter2 != null) {
                adapter2.replaceItems(backgrounds);
            }
        }
    }
}
