/*
 * Shows the home tab. It inflates and binds the layout, wires click listeners on the tiles and
 * rows, then fetches the homepage and fills the banner, the three index tiles and a stored camera
 * id from the reply. onCreateView must run first, since every later step reads the binding field
 * it sets. The fetched homepage is kept in a field that HomeClickListener reads on click. Status
 * bar setup and the fetch run after view creation and again each time the fragment becomes
 * visible.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.address.ui.ClickDispatcher2;
import app.address.ui.ClickDispatcher3;

import api.ApiService;

import app.base.BaseLoadingFragment;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.idphoto.module.home.dto.DTOHomepage;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_ui.cardview.CustomCardView;
import com.jimi.idphoto.R;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import databinding.FragmentTabHomeBinding;

import app.startup.ClickDispatcher;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import network.ServiceLocator;

import request.RequestExecutor;

/**
 * Extends BaseLoadingFragment, whose showLoading and dismissLoading bracket each homepage request
 * made here.
 */
public final class HomeFragment extends BaseLoadingFragment {
    public static final Companion Companion = new Companion();
    /**
     * Set only in onCreateView once every required view is found; every later use re-reads it and
     * checks for null.
     */
    public FragmentTabHomeBinding binding;
    /**
     * Holds the last non-null homepage reply. It stays null until the first successful load, and
     * each reload replaces it whole.
     */
    public DTOHomepage homepage;

    /**
     * Gives this fragment dark status bar icons over a transparent color. init is called after the
     * alpha fields are written, so they are part of what it applies.
     */
    public final void initStatusBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.statusBarColor(R.color.transparent);
        // fully transparent bars
        com.gyf.immersionbar.BarParams params = bar.getBarParams();
        params.statusBarAlpha = 0.0F;
        params.statusBarTempAlpha = 0.0F;
        bar.init();
    }

    /**
     * Shows the loading state, creates the shared ApiService on first use, then hands the homepage
     * call to RequestExecutor with a hide-loading action and a reply callback.
     */
    public final void loadHomepage() {
        BaseLoadingFragment.showLoading(this, false, 1, null);
        // The service is created once and cached in the holder; later calls reuse that instance.
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
        }
        ApiService apiService = ApiService.ApiServiceHolder.instance;
        if (apiService != null) {
            retrofit2.Call<ApiResponse<DTOHomepage>> call = apiService.getHomepage();
            if (call != null) {
                // Passed to RequestExecutor as its third argument; all it does is dismiss this
                // fragment's loading state.
                final class HideLoading extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        HomeFragment.this.dismissLoading();
                        return kotlin.Unit.INSTANCE;
                    }

                    public HideLoading() {
                        super(0);
                    }
                }
                // Reads only its first argument, the reply body, and ignores the other two. A null
                // body changes nothing, so the previous homepage and views stay as they were.
                final class HomepageCallback extends Lambda implements Function3 {
                    @Override
                    public final Object invoke(Object o, Object o1, Object o2) {
                        DTOHomepage res = (DTOHomepage) o;
                        if (res != null) {
                            HomeFragment fragment = HomeFragment.this;
                            fragment.homepage = res;
                            Iterable topList = res.getBanner();
                            // The filtered list is wrapped in a Ref for BannerAdapter2; it is null
                            // when the reply has no banner list.
                            Ref.ObjectRef bannerRef = new Ref.ObjectRef<>();
                            ArrayList supportedBanners;
                            if (topList != null) {
                                supportedBanners = new ArrayList<>();
                                for (Object item : topList) {
                                    DTOHomepage.DTOTopBanner topBanner = (DTOHomepage.DTOTopBanner) item;
                                    boolean supported;
                                    // A banner with no jump type is always dropped.
                                    if (topBanner.getJumpType() == null) {
                                        supported = false;
                                    } else {
                                        // jump types the banner can handle
                                        ArrayList jumpTypes = new ArrayList<>();
                                        // The list is rebuilt for each banner. contains compares
                                        // with equals, so only exact matches pass: for example
                                        // "VIP" would be dropped.
                                        jumpTypes.add("h5");
                                        jumpTypes.add("print_charge");
                                        jumpTypes.add("print_free");
                                        jumpTypes.add("vip");
                                        jumpTypes.add("product");
                                        jumpTypes.add("more_photos");
                                        supported = jumpTypes.contains(topBanner.getJumpType());
                                    }
                                    if (supported) {
                                        supportedBanners.add(item);
                                    }
                                }
                            } else {
                                supportedBanners = null;
                            }
                            bannerRef.element = supportedBanners;
                            FragmentTabHomeBinding current = fragment.binding;
                            if (current != null) {
                                Banner bannerView = current.banner;
                                if (bannerView != null) {
                                    // Sets the adapter, lifecycle observer, 5000 ms loop time and
                                    // indicator as a chain. Each builder result is null-checked,
                                    // and a null stops the rest of the chain.
                                    Banner adapted = bannerView.setAdapter(new BannerAdapter2(bannerRef, fragment));
                                    if (adapted != null) {
                                        Banner observed = adapted.addBannerLifecycleObserver(fragment);
                                        if (observed != null) {
                                            Banner looping = observed.setLoopTime(5000L);
                                            if (looping != null) {
                                                FragmentTabHomeBinding latest = fragment.binding;
                                                looping.setIndicator(latest != null ? latest.indicator : null, false);
                                            }
                                        }
                                    }
                                }
                            }

                            // Tile 1 shows entry 0 of the index photo list: its title, its size
                            // text and its tag.
                            List<DTOHomepage.DTOIndexPhoto> indexPhoto = res.getIndexPhoto();
                            if (indexPhoto != null) {
                                DTOHomepage.DTOIndexPhoto firstDto = CollectionsKt.getOrNull(indexPhoto, 0);
                                if (firstDto != null) {
                                    FragmentTabHomeBinding b1 = fragment.binding;
                                    TextView name = b1 != null ? b1.tvIndexName1 : null;
                                    if (name != null) {
                                        name.setText(firstDto.getTitle());
                                    }
                                    FragmentTabHomeBinding b2 = fragment.binding;
                                    TextView desc = b2 != null ? b2.tvIndexDesc1 : null;
                                    if (desc != null) {
                                        // Builds the size text; for example, width 35 and height
                                        // 45 give "35mm x 45mm".
                                        desc.setText(firstDto.getStampingWidth() + "mm x " + firstDto.getStampingHeight() + "mm");
                                    }
                                    String tag = firstDto.getTag();
                                    FragmentTabHomeBinding b3 = fragment.binding;
                                    TextView tagView = b3 != null ? b3.tvTagIndex1 : null;
                                    // An absent or empty tag falls back to a fixed default label.
                                    if (tag == null || tag.length() == 0) {
                                        if (tagView != null) {
                                            tagView.setText("常用尺寸");
                                        }
                                    } else {
                                        if (tagView != null) {
                                            tagView.setText(firstDto.getTag());
                                        }
                                    }
                                }
                            }

                            DTOHomepage.DTOIndexPhoto secondDto;
                            kotlin.Unit secondShown;
                            // Tile 2 fills the same three fields from entry 1. secondShown records
                            // whether that happened, so the fallback below runs only when it did
                            // not.
                            if (indexPhoto != null && (secondDto = CollectionsKt.getOrNull(indexPhoto, 1)) != null) {
                                FragmentTabHomeBinding b1 = fragment.binding;
                                TextView name = b1 != null ? b1.tvIndexName2 : null;
                                if (name != null) {
                                    name.setText(secondDto.getTitle());
                                }
                                FragmentTabHomeBinding b2 = fragment.binding;
                                TextView desc = b2 != null ? b2.tvIndexDesc2 : null;
                                if (desc != null) {
                                    desc.setText(secondDto.getStampingWidth() + "mm x " + secondDto.getStampingHeight() + "mm");
                                }
                                String tag = secondDto.getTag();
                                FragmentTabHomeBinding b3 = fragment.binding;
                                TextView tagView = b3 != null ? b3.tvTagIndex2 : null;
                                if (tag == null || tag.length() == 0) {
                                    if (tagView != null) {
                                        tagView.setText("常用尺寸");
                                    }
                                } else {
                                    if (tagView != null) {
                                        tagView.setText(secondDto.getTag());
                                    }
                                }
                                secondShown = kotlin.Unit.INSTANCE;
                            } else {
                                secondShown = null;
                            }
                            // With no second entry (a null list or fewer than two items), the name
                            // and description both get the same placeholder text, and the tag view
                            // keeps whatever it held.
                            if (secondShown == null) {
                                FragmentTabHomeBinding b1 = fragment.binding;
                                TextView name = b1 != null ? b1.tvIndexName2 : null;
                                if (name != null) {
                                    name.setText("敬请期待");
                                }
                                FragmentTabHomeBinding b2 = fragment.binding;
                                TextView desc = b2 != null ? b2.tvIndexDesc2 : null;
                                if (desc != null) {
                                    desc.setText("敬请期待");
                                }
                            }

                            // Tile 3 shows fixed texts rather than data from entry 2, and only
                            // when at least three entries exist. With fewer, it keeps its previous
                            // or layout text.
                            if (indexPhoto != null && (DTOHomepage.DTOIndexPhoto) CollectionsKt.getOrNull(indexPhoto, 2) != null) {
                                FragmentTabHomeBinding b1 = fragment.binding;
                                TextView name = b1 != null ? b1.tvIndexName3 : null;
                                if (name != null) {
                                    name.setText("更多尺寸");
                                }
                                FragmentTabHomeBinding b2 = fragment.binding;
                                TextView desc = b2 != null ? b2.tvIndexDesc3 : null;
                                if (desc != null) {
                                    desc.setText("查看更多");
                                }
                            }

                            // The list is read again. The id of its first entry is
                            // handed to MMKV under arg_home_camera_id. A null list or a null pick
                            // leaves that key untouched.
                            List<DTOHomepage.DTOIndexPhoto> latestIndexPhoto = res.getIndexPhoto();
                            if (latestIndexPhoto != null) {
                                // firstOrNull picks the same entry that tile 1 shows, so the
                                // stored id matches that tile's product.
                                DTOHomepage.DTOIndexPhoto topPhoto = CollectionsKt.firstOrNull(latestIndexPhoto);
                                if (topPhoto != null) {
                                    long id = topPhoto.getId();
                                    MMKV.defaultMMKV().encode("arg_home_camera_id", id);
                                }
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }

                    public HomepageCallback() {
                        super(3);
                    }
                }
                // Each call builds fresh lambda instances bound to this fragment.
                RequestExecutor.execute(call, null, new HideLoading(), new HomepageCallback(), 1);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own getLayoutInflater rather than the inflater parameter.
        View view = getLayoutInflater().inflate(R.layout.fragment_tab_home, container, false);
        // binds each view by hand; the first missing one is reported by name
        int missingId;
        // missingId is set before each lookup, so a break leaves it naming the view that failed.
        // For example, if rel_kb is absent, the break after relKb comes back null, and the error
        // names rel_kb.
        bind: {
            missingId = R.id.banner;
            Banner banner = (Banner) ViewBindings.findChildViewById(view, R.id.banner);
            if (banner == null) break bind;
            missingId = R.id.img_index_1;
            // Some views are only checked for presence and are not kept in the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.img_index_1) == null) break bind;
            missingId = R.id.img_top;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.img_top) == null) break bind;
            missingId = R.id.indicator_banner;
            CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(view, R.id.indicator_banner);
            if (indicator == null) break bind;
            missingId = R.id.rel_custom_size;
            RelativeLayout relCustomSize = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_custom_size);
            if (relCustomSize == null) break bind;
            missingId = R.id.rel_kb;
            RelativeLayout relKb = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_kb);
            if (relKb == null) break bind;
            missingId = R.id.rel_matting;
            RelativeLayout relMatting = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_matting);
            if (relMatting == null) break bind;
            missingId = R.id.rel_px;
            RelativeLayout relPx = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_px);
            if (relPx == null) break bind;
            missingId = R.id.tv_change_color_label;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_change_color_label) == null) break bind;
            missingId = R.id.tv_change_size;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_change_size) == null) break bind;
            missingId = R.id.tv_clip_label;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_clip_label) == null) break bind;
            missingId = R.id.tv_future;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_future) == null) break bind;
            missingId = R.id.tv_index_desc_1;
            TextView tvIndexDesc1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_index_desc_1);
            if (tvIndexDesc1 == null) break bind;
            missingId = R.id.tv_index_desc_2;
            TextView tvIndexDesc2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_index_desc_2);
            if (tvIndexDesc2 == null) break bind;
            missingId = R.id.tv_index_desc_3;
            TextView tvIndexDesc3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_index_desc_3);
            if (tvIndexDesc3 == null) break bind;
            missingId = R.id.tv_index_name_1;
            TextView tvIndexName1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_index_name_1);
            if (tvIndexName1 == null) break bind;
            missingId = R.id.tv_index_name_2;
            TextView tvIndexName2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_index_name_2);
            if (tvIndexName2 == null) break bind;
            missingId = R.id.tv_index_name_3;
            TextView tvIndexName3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_index_name_3);
            if (tvIndexName3 == null) break bind;
            missingId = R.id.tv_tag_index_1;
            TextView tvTagIndex1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tag_index_1);
            if (tvTagIndex1 == null) break bind;
            missingId = R.id.tv_tag_index_2;
            TextView tvTagIndex2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tag_index_2);
            if (tvTagIndex2 == null) break bind;
            missingId = R.id.tv_tag_index_3;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_tag_index_3) == null) break bind;
            missingId = R.id.view_home_part_1;
            LinearLayout viewHomePart1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.view_home_part_1);
            if (viewHomePart1 == null) break bind;
            missingId = R.id.view_home_part_2;
            CustomCardView viewHomePart2 = (CustomCardView) ViewBindings.findChildViewById(view, R.id.view_home_part_2);
            if (viewHomePart2 == null) break bind;
            missingId = R.id.view_home_part_3;
            CustomCardView viewHomePart3 = (CustomCardView) ViewBindings.findChildViewById(view, R.id.view_home_part_3);
            if (viewHomePart3 == null) break bind;
            missingId = R.id.view_top_mask;
            if (ViewBindings.findChildViewById(view, R.id.view_top_mask) == null) break bind;
            // The layout's root view must be a LinearLayout, or this cast throws
            // ClassCastException.
            LinearLayout root = (LinearLayout) view;
            // binding is assigned only after every lookup passes, so a failed bind leaves it
            // unchanged.
            binding = new FragmentTabHomeBinding(root, banner, indicator, relCustomSize,
                    relKb, relMatting, relPx, tvIndexDesc1, tvIndexDesc2,
                    tvIndexDesc3, tvIndexName1, tvIndexName2, tvIndexName3, tvTagIndex1,
                    tvTagIndex2, viewHomePart1, viewHomePart2, viewHomePart3);
            return root;
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar();
        FragmentTabHomeBinding current = binding;
        if (current != null) {
            View part1 = current.viewHomePart1;
            if (part1 != null) {
                // Type 0 reads homepage on click, so a tap before the reply arrives opens nothing.
                part1.setOnClickListener(new HomeClickListener(this, 0));
            }
        }
        current = binding;
        if (current != null) {
            View part2 = current.viewHomePart2;
            if (part2 != null) {
                part2.setOnClickListener(new ClickDispatcher(this, 3));
            }
        }
        current = binding;
        if (current != null) {
            View part3 = current.viewHomePart3;
            if (part3 != null) {
                part3.setOnClickListener(new ClickDispatcher3(this, 3));
            }
        }
        current = binding;
        if (current != null) {
            View matting = current.relMatting;
            if (matting != null) {
                matting.setOnClickListener(new app.address.ui.ClickDispatcher(this, 4));
            }
        }
        current = binding;
        if (current != null) {
            View kb = current.relKb;
            if (kb != null) {
                kb.setOnClickListener(new app.listeners.ClickDispatcher(this, 2));
            }
        }
        current = binding;
        if (current != null) {
            View px = current.relPx;
            if (px != null) {
                px.setOnClickListener(new ClickDispatcher2(this, 3));
            }
        }
        current = binding;
        if (current != null) {
            View customSize = current.relCustomSize;
            if (customSize != null) {
                // Type 1 takes HomeClickListener's default branch and opens the custom size
                // dialog.
                customSize.setOnClickListener(new HomeClickListener(this, 1));
            }
        }
        // The first fetch runs once the views and listeners exist.
        loadHomepage();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initStatusBar();
            loadHomepage();
        }
    }

    public static final class Companion {
    }
}
