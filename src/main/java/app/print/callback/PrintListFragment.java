/*
 * Shows the server's print list in a vertical RecyclerView. onCreateView inflates the binding, and
 * onViewCreated wires the adapter, the click listener and the empty view's retry, then starts the
 * first load. loadPrintList shows the loading indicator and sends getPrintList. A success with
 * code 0 fills the adapter, and when the call ends showContent closes the loading and swaps to the
 * empty view if nothing is listed. These steps share binding and adapter, so the view must exist
 * before any load runs.
 */
package app.print.callback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiService;
import app.base.BaseLoadingFragment;

import com.lanberia.idphoto.module.print.dto.DTOPrintList;
import com.lanberia.library_base.http.data.ApiResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import network.ServiceLocator;
import request.RequestExecutor;
import retrofit2.Call;
import viewbinding.PrintListBinding;

/**
 * 冲印 (main tab 1): the server's print items; a tap goes through PrintItemClickListener.
 */
public final class PrintListFragment extends BaseLoadingFragment {

    public static final class Companion {
        public final PrintListFragment newInstance() {
            return new PrintListFragment();
        }
    }

    /**
     * Shared Companion whose newInstance returns a fresh fragment with no arguments.
     */
    public static final Companion companion = new Companion();

    public PrintListBinding binding;
    public PrintListAdapter adapter;

    public PrintListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PrintListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built before the first loadPrintList because the success callback fills
        // the list only when adapter is non-null.
        adapter = new PrintListAdapter();
        adapter.itemClickListener = new PrintItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.emptyView.setRetryClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                loadPrintList();
                return Unit.INSTANCE;
            }
        });
        loadPrintList();
    }

    /** Loads the print items; ShowContentLambda shows the list when the call ends, whatever its result. */
    public final void loadPrintList() {
        BaseLoadingFragment.showLoading(this, false, 1, null);
        // The service is created once through ServiceLocator and kept in the holder, so later
        // loads and retries reuse it.
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = ServiceLocator.create(ApiService.class);
        }
        Call<ApiResponse<DTOPrintList>> call = ApiService.ApiServiceHolder.instance.getPrintList();
        RequestExecutor.execute(call, ThrowableLogLambda.INSTANCE, new ShowContentLambda(this),
                new Function3<DTOPrintList, Integer, String, Unit>() {
                    @Override
                    public Unit invoke(DTOPrintList data, Integer code, String msg) {
                        // Only code 0 with non-null data counts. A non-zero code or null data
                        // leaves the old items in place, and showContent then decides from what
                        // the adapter already holds.
                        if (code != null && code == 0 && data != null && adapter != null) {
                            adapter.replaceItems(data.getList());
                        }
                        return Unit.INSTANCE;
                    }
                }, 0);
    }

    /** The call has ended: closes the loading dialog, and shows the empty view, with its retry, when there is nothing to list. */
    public final void showContent() {
        dismissLoading();
        // When the adapter has rows, nothing changes here. The null checks let this run without
        // failing when no view exists.
        if (binding != null && adapter != null && adapter.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyView.binding.linerEmpty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }
}
