/*
 * Drives the product search screen from its text field, using only afterTextChanged. An empty
 * query shows the default panel. Any other text shows the result list and clear button and starts
 * a search for the whole keyword. pendingCall holds the last request, so the next change cancels
 * it before sending a new one and only the latest keyword's request stays active. Results go to
 * SearchResultsHandler, with NoOpAction passed as the other callback.
 */
package app.productui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.lanberia.idphoto.module.product.ProductSearchActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductList;
import com.lanberia.library_base.http.data.ApiResponse;

import network.ServiceLocator;
import app.databinding.HotListBinding;
import api.ApiService;
import request.RequestExecutor;

public final class ProductSearchTextWatcher implements TextWatcher {
    public final ProductSearchActivity searchActivity;
    /**
     * Last search request sent. It is replaced on every non-empty change and cancelled before the
     * next one.
     */
    private retrofit2.Call<ApiResponse<DTOProductList>> pendingCall;

    public ProductSearchTextWatcher(ProductSearchActivity activity) {
        this.searchActivity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null", which is non-empty and takes
        // the search branch.
        String keyword = String.valueOf(s);
        if (keyword.length() == 0) {
            // Empty query: show the default panel, hide results and the clear button
            HotListBinding binding = searchActivity.binding;
            View emptyView = binding != null ? binding.emptyView : null;
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
            HotListBinding binding2 = searchActivity.binding;
            View resultList = binding2 != null ? binding2.resultList : null;
            if (resultList != null) {
                resultList.setVisibility(View.GONE);
            }
            HotListBinding binding3 = searchActivity.binding;
            ImageView clearButton = binding3 != null ? binding3.clearButton : null;
            if (clearButton != null) {
                clearButton.setVisibility(View.GONE);
            }
        } else {
            // Mirrors the branch above: the clear button and results are shown and the default
            // panel is hidden.
            HotListBinding binding4 = searchActivity.binding;
            ImageView clearButton = binding4 != null ? binding4.clearButton : null;
            if (clearButton != null) {
                clearButton.setVisibility(View.VISIBLE);
            }
            HotListBinding binding5 = searchActivity.binding;
            View emptyView = binding5 != null ? binding5.emptyView : null;
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            HotListBinding binding6 = searchActivity.binding;
            View resultList = binding6 != null ? binding6.resultList : null;
            if (resultList != null) {
                resultList.setVisibility(View.VISIBLE);
            }
            // Lazily create the shared API service
            if (ApiService.ApiServiceHolder.instance == null) {
                ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
            }
            ApiService apiService = ApiService.ApiServiceHolder.instance;
            if (apiService != null) {
                // Every non-empty text change issues its own request with the full current
                // keyword and cancels the previous one. Nothing happens if the service or the
                // call is null.
                if (pendingCall != null) {
                    pendingCall.cancel();
                }
                // Typing "ab" one letter at a time sends "a", then cancels it and sends "ab".
                retrofit2.Call<ApiResponse<DTOProductList>> call = apiService.searchProducts(keyword);
                // Assigned even when null, in which case the next change finds nothing to cancel.
                pendingCall = call;
                if (call != null) {
                    RequestExecutor.execute(call, null, NoOpAction.INSTANCE, new SearchResultsHandler(searchActivity), 1);
                }
            }
        }
    }
}
