/*
 * Shows the signed-in user's saved addresses in a pull-to-refresh list that loads in pages.
 * onCreate binds the layout, wires the adapter, title bar, add button and refresh listener, then
 * starts the first load. loadAddresses sends an encrypted JSON request keyed by the user's UUID.
 * Its callbacks either replace or append the adapter items and keep the paging cursor in nextData
 * for the next load-more call. finishRefresh is called from both callbacks and stops whichever
 * refresh or load-more animation is running, and returning from a screen started through
 * addressLauncher triggers a full reload.
 */
package com.lanberia.idphoto.module.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.address.ui.AddressActivityFinishAction;
import app.address.ui.AddressItemClickListener;
import app.address.ui.AddressRefreshListener;
import app.address.ui.AddressSelectListener;
import app.address.ui.ClickDispatcher;
import app.address.ui.ManageModeToggleAction;
import app.adapter.AddressAdapter;
import app.base.BaseLoadingActivity;

import network.ServiceLocator;

import androidx.viewbinding.ViewBindings;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import databinding.AddressActivityBinding;

import api.ApiService;

import request.RequestExecutor;

import retrofit2.Call;

import org.json.JSONException;
import org.json.JSONObject;

import sa.UserSession;

/**
 * 我的收货地址页
 * <p>
 * 地址列表加载与下拉刷新
 */
public final class AddressActivity extends BaseLoadingActivity {
    public AddressActivityBinding binding;
    public AddressAdapter adapter;
    /**
     * Paging cursor from the latest response; it is sent back as next_data on load-more and reset
     * to null whenever a response carries no payload.
     */
    public String nextData;
    /**
     * Value of the arg_from extra, or NO_FROM when the launching intent lacks that extra.
     */
    public int fromSource;
    /**
     * 页面返回后重新加载地址列表
     */
    public final ActivityResultLauncher<Intent> addressLauncher = registerForActivityResult(
            new StartActivityForResult(), result -> {
                // Any non-null result reloads from the first page, whatever its result code, so
                // changes made on the launched screen appear in the list.
                if (result != null) {
                    loadAddresses(false);
                }
            });

    /**
     * With isLoadMore false no cursor is sent and the reply replaces the list; with it true the
     * stored cursor is sent and the reply is appended to the existing items.
     */
    public void loadAddresses(boolean isLoadMore) {
        String userId = UserSession.INSTANCE.getUserUuid();
        JSONObject data = new JSONObject();

        try {
            data.put("user_id", userId);
            if (isLoadMore) {
                // org.json removes a key whose value is put as null, so a load-more with no stored
                // cursor sends only user_id, yet its reply is still appended.
                data.put("next_data", nextData);
            }
            String content = data.toString();
            // The JSON text is encrypted before it becomes the request body.
            final String body = ServiceLocator.encrypt(content);
            // 首次使用时创建接口实例
            if (ApiService.ApiServiceHolder.instance == null) {
                ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
            }
            ApiService service = ApiService.ApiServiceHolder.instance;
            // Nothing is sent when creating the service or the call yields null.
            if (service != null) {
                final Call<ApiResponse<DTOUserAddress>> addresses = service.getUserAddress(body);
                if (addresses != null) {
                    // The one-argument callback stops the indicators with success false; the
                    // three-argument callback takes the decoded payload and stops them with
                    // success true.
                    RequestExecutor.execute(addresses, it -> {
                        finishRefresh(this, false);
                        return Unit.INSTANCE;
                    }, null, (it, code, msg) -> {
                        DTOUserAddress address = (DTOUserAddress) it;
                        // A null payload clears the cursor and hands null items to the adapter.
                        this.nextData = address != null ? address.getNextData() : null;
                        if (isLoadMore) {
                            adapter.addItems(address != null ? address.getAddressList() : null);
                        } else {
                            adapter.replaceItems(address != null ? address.getAddressList() : null);
                        }
                        finishRefresh(this, true);
                        return Unit.INSTANCE;
                    }, 2);
                }
            }
        } catch (JSONException e) {
            // Rethrows the JSONException unchanged as an unchecked exception; the throw keyword
            // only satisfies the compiler, since sneakyThrow itself never returns.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_address, null, false);
        // 依次查找必需的控件，缺少任一控件时抛出异常
        AddressActivityBinding viewBinding = null;
        // missingId always holds the ID currently being looked up. When a lookup fails it names
        // the first missing view: if bt_add and recycler_address exist but refresh_layout does
        // not, the exception names refresh_layout.
        int missingId = R.id.bt_add;
        Button btAdd = (Button) ViewBindings.findChildViewById(root, R.id.bt_add);
        if (btAdd != null) {
            missingId = R.id.recycler_address;
            RecyclerView recyclerAddress = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_address);
            if (recyclerAddress != null) {
                missingId = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh_layout);
                if (refreshLayout != null) {
                    missingId = R.id.status_bar_view;
                    View statusBarView = ViewBindings.findChildViewById(root, R.id.status_bar_view);
                    if (statusBarView != null) {
                        missingId = R.id.title_bar;
                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(root, R.id.title_bar);
                        if (titleBar != null) {
                            viewBinding = new AddressActivityBinding((LinearLayout) root, btAdd, recyclerAddress,
                                    refreshLayout, statusBarView, titleBar);
                        }
                    }
                }
            }
        }
        if (viewBinding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = viewBinding;
        setContentView((LinearLayout) root);

        // The status bar area is taken by statusBarView, coloured white with dark icons.
        ImmersionBar.with(this).statusBarView(binding.statusBarView).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        if (intent != null) {
            fromSource = intent.getIntExtra("arg_from", NO_FROM);
        }
        adapter = new AddressAdapter();
        RecyclerView recyclerView = (RecyclerView) binding.recyclerAddress;
        recyclerView.setAdapter(adapter);
        // 加载默认的RecyclerView的LayoutManager,要不然显示不出来
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置监听器
        adapter.viewClickListener = new AddressItemClickListener(this);
        adapter.itemClickListener = new AddressSelectListener(this);

        ((TitleBar) binding.titleBar).setLeftButtonClickListener(new AddressActivityFinishAction(this));
        ((TitleBar) binding.titleBar).setRightButtonClickListener(new ManageModeToggleAction(this));

        ((Button) binding.btAdd).setOnClickListener(new ClickDispatcher(this, 0));
        ((SmartRefreshLayout) binding.refreshLayout).setOnRefreshLoadMoreListener(new AddressRefreshListener(this));

        // Initial load of the first page, not a load-more.
        loadAddresses(false);
    }

    /**
     * 结束下拉刷新和加载更多
     */
    public static final void finishRefresh(AddressActivity activity, boolean success) {
        // Returns without doing anything if called before onCreate has set the binding.
        AddressActivityBinding binding = activity.binding;
        if (binding != null) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) binding.refreshLayout;
            if (refreshLayout != null) {
                // Refresh and load-more are checked separately, so only the animation that is
                // actually running is finished with the given result.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(success);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(success);
                }
            }
        }
    }

    /**
     * 不包装地重新抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates even
        // though callers never declare it.
        throw (T) thrown;
    }

    /**
     * Default for the arg_from extra.
     */
    public static final int NO_FROM = 0;
    public static final int ADDRESS_FLAG = 0;
    public static final int NO_DEFAULT = 0;
}
