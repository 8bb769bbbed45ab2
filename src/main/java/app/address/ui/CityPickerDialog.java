/*
 * Full-screen dialog that leads the user through a three-level area pick on a three-column grid.
 * onCreate binds the views by hand, attaches CityClickListener and loads the top level. Each tap
 * calls loadCities with the tapped area, and each response refills the adapter and raises level by
 * one. level, firstSelected and secondSelected are shared with CityClickListener, which fires
 * selectionCallback once level reaches 3. Only one request is kept in pendingRequest, and it is
 * cancelled when a new load starts or when the dialog is dismissed.
 */
package app.address.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanberia.idphoto.module.address.dto.DTOCity;
import com.lanberia.library_base.http.data.ApiResponse;
import com.jimi.idphoto.R;

import java.util.List;

import androidx.viewbinding.ViewBindings;
import api.ApiService;
import app.adapter.ItemTypeAdapter;
import databinding.CityBinding;
import retrofit2.Call;
import kotlin.jvm.functions.Function3;
import network.ServiceLocator;
import request.RequestExecutor;

public final class CityPickerDialog extends Dialog {
    public static final int PROVINCE_LEVEL = 0;
    public static final int NONE = 0;

    public Function3<? super DTOCity.DTOArea, ? super DTOCity.DTOArea, ? super DTOCity.DTOArea, kotlin.Unit> selectionCallback;

    /**
     * Counts completed loads: 0 before the first response, then 1, 2 and 3 after each later one.
     * CityClickListener uses it to choose between loading more and finishing.
     */
    public int level = PROVINCE_LEVEL;
    /**
     * Picks made at level 1 and level 2, passed together with the final tapped area to
     * selectionCallback.
     */
    public DTOCity.DTOArea firstSelected;
    public DTOCity.DTOArea secondSelected;
    public List<DTOCity.DTOArea> provinces;
    public List<DTOCity.DTOArea> cities;

    public ItemTypeAdapter adapter;
    public CityBinding binding;
    /**
     * The single request in flight, replaced on every load and cancelled by dismiss and by the
     * next load.
     */
    public Call<ApiResponse<DTOCity>> pendingRequest;

    public CityPickerDialog(Context context, Function3<? super DTOCity.DTOArea, ? super DTOCity.DTOArea, ? super DTOCity.DTOArea, kotlin.Unit> callback) {
        super(context, R.style.full_screen_dialog);
        this.selectionCallback = callback;
    }

    @Override
    public final void dismiss() {
        // Cancel the outstanding request before super.dismiss so it does not keep running for a
        // closed dialog.
        Call<ApiResponse<DTOCity>> apiCall = pendingRequest;
        if (apiCall != null) {
            apiCall.cancel();
        }
        super.dismiss();
    }

    @Override
    public final void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // The animation style is set on the window each time the dialog is shown.
            window.setWindowAnimations(R.style.BottomDialog_Animation);
        }
    }

    /**
     * Fetches the provinces when parent is null, and otherwise the children of parent. For
     * example, loadCities(0, null) calls getProvinces(0), while a tap at level 1 calls
     * getCities(1, parent.getCode()).
     */
    public final void loadCities(final int targetLevel, DTOCity.DTOArea parent) {
        Call<ApiResponse<DTOCity>> apiCall = pendingRequest;
        if (apiCall != null) {
            apiCall.cancel();
        }

        if (parent != null) {
            // The ApiService is created once through ServiceLocator and kept in a shared static
            // holder for later calls.
            if (ApiService.ApiServiceHolder.instance == null) {
                ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
            }
            ApiService service = ApiService.ApiServiceHolder.instance;
            pendingRequest = service != null ? service.getCities(targetLevel, parent.getCode()) : null;
        } else {
            if (ApiService.ApiServiceHolder.instance == null) {
                ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
            }
            ApiService service = ApiService.ApiServiceHolder.instance;
            pendingRequest = service != null ? service.getProvinces(targetLevel) : null;
        }

        // If no service was obtained, pendingRequest stays null: nothing is loaded and level stays
        // unchanged.
        if (pendingRequest != null) {
            final class CityResultCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function3<DTOCity, Integer, String, kotlin.Unit> {
                CityResultCallback() {
                    super(3);
                }

                @Override
                public kotlin.Unit invoke(DTOCity city, Integer code, String msg) {
                    // The grid is refilled only while the dialog is still showing; a null response
                    // passes null to replaceItems.
                    if (isShowing() && adapter != null) {
                        adapter.replaceItems(city != null ? city.getCityList() : null);
                    }

                    // Level 0 results are kept as provinces and level 1 results as cities. From
                    // level 1 on, the action text switches to the go-back label.
                    switch (targetLevel) {
                        case PROVINCE_LEVEL:
                            provinces = city != null ? city.getCityList() : null;
                            break;
                        case 1: {
                            cities = city != null ? city.getCityList() : null;
                            TextView backText = binding != null ? (TextView) binding.actionText : null;
                            if (backText != null) {
                                backText.setText("返回上一级");
                            }
                            break;
                        }
                        case 2: {
                            TextView backText = binding != null ? (TextView) binding.actionText : null;
                            if (backText != null) {
                                backText.setText("返回上一级");
                            }
                            break;
                        }
                    }
                    // Raised for every result, including a null one, so an empty load still moves
                    // the pick one step on.
                    level++;
                    return kotlin.Unit.INSTANCE;
                }
            }
            RequestExecutor.execute(pendingRequest, NoOpErrorHandler.INSTANCE, null, new CityResultCallback(), 2);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound by hand: missingId tracks the current lookup, so the exception names the
        // first view that is absent.
        View rootView = getLayoutInflater().inflate(R.layout.dialog_city_selector, null, false);
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        int missingId = R.id.linear_content;
        LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_content);
        if (contentView != null) {
            missingId = R.id.recycler_city;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_city);
            if (recyclerView != null) {
                missingId = R.id.tv_action;
                TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_action);
                if (actionView != null) {
                    CityBinding inflated = new CityBinding(rootLayout, rootLayout, contentView, recyclerView, actionView);
                    binding = inflated;
                    View root = inflated.getRoot();
                    if (root != null) {
                        setContentView(root);
                    }

                    // Both dimensions of the window's attributes are set to MATCH_PARENT.
                    // getWindow may return null, hence the checks.
                    WindowManager.LayoutParams params = null;
                    Window window = getWindow();
                    if (window != null) {
                        params = window.getAttributes();
                    }
                    if (params != null) {
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    }
                    if (params != null) {
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    }

                    adapter = new ItemTypeAdapter(0);
                    RecyclerView recycler = (RecyclerView) binding.recycler;
                    recycler.setAdapter(adapter);
                    // Areas are laid out three per row.
                    recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 3));

                    adapter.itemClickListener = new CityClickListener(this);

                    ((LinearLayout) binding.contentLayout).setOnClickListener(NoOpClickListener.INSTANCE);
                    ((RelativeLayout) binding.closeArea).setOnClickListener(new ClickDispatcher3(this, 0));
                    ((TextView) binding.actionText).setOnClickListener(new ClickDispatcher(this, 1));

                    // Starts the chain at level 0 with no parent, which requests the provinces.
                    loadCities(level, null);
                    return;
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
