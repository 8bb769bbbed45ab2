/*
 * Turns a product-category response into the paged tabs of ProductActivity. Each category yields
 * one ProductListFragment, whose arguments carry the category id under "arg_id", and one tab
 * title. The fragments go into a ProductPagerAdapter set on the binding's view pager, and a
 * TabLayoutMediator then links the tab layout to that pager with the collected titles. A null
 * response or a null category list changes nothing, and a missing binding, pager or tab layout
 * stops the wiring at that step.
 */
package app.productui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanberia.idphoto.module.product.ProductActivity;
import com.lanberia.idphoto.module.product.dto.DTOProductCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.ProductTabBinding;
import app.camera.callback.AdapterClickListener;
import app.productlist.ProductPagerAdapter;

public final class CategoryTabsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ProductActivity $activity;

    public CategoryTabsBinder(ProductActivity activity) {
        super(3);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // Generic Function3 entry: casts the three arguments to the types of the typed overload,
        // calls it and always returns kotlin.Unit.INSTANCE.
        invoke((DTOProductCategory) o1, ((Number) o2).intValue(), (String) o3);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(DTOProductCategory dTOProductCategory, int code, String message) {
        if (dTOProductCategory == null) {
            return;
        }
        Iterable iterable = dTOProductCategory.getCategory();
        if (iterable == null) {
            return;
        }
        ProductActivity productActivity = this.$activity;
        Objects.requireNonNull(productActivity);
        ArrayList arrayList = new ArrayList();
        kotlin.jvm.internal.Ref.ObjectRef titleList = new kotlin.jvm.internal.Ref.ObjectRef();
        titleList.element = new ArrayList();
        // Fragments and titles are added in the same loop, so index i of each list belongs to the
        // same category; categories {id 3, "Passport"} and {id 7, null} give fragments with arg_id
        // 3 and 7 and titles ["Passport", ""].
        for (DTOProductCategory.DTOCategory dTOCategory : (Iterable<DTOProductCategory.DTOCategory>) iterable) {
            ProductListFragment.ProductListCompanion companion = ProductListFragment.companion;
            long id = dTOCategory.getId();
            Bundle bundle = new Bundle();
            bundle.putLong("arg_id", id);
            Fragment fragment = new ProductListFragment();
            fragment.setArguments(bundle);
            arrayList.add(fragment);
            String name = dTOCategory.getName();
            // A null name still adds an empty title so the title list keeps one entry per
            // fragment.
            if (name != null) {
                ((List) titleList.element).add(name);
            } else {
                ((List) titleList.element).add("");
            }
        }
        ProductTabBinding productTabBinding = productActivity.binding;
        if (productTabBinding != null) {
            ViewPager2 viewPager2 = (ViewPager2) productTabBinding.viewPager;
            if (viewPager2 != null) {
                viewPager2.setAdapter(new ProductPagerAdapter(productActivity, arrayList));
            }
        }
        ProductTabBinding tabBinding = productActivity.binding;
        if (tabBinding == null) {
            return;
        }
        TabLayout tabLayout = (TabLayout) tabBinding.tabLayout;
        if (tabLayout != null) {
            ViewPager2 pager = (ViewPager2) tabBinding.viewPager;
            if (pager == null) {
                return;
            }
            // AdapterClickListener receives the title list and the value 8 and serves as the
            // mediator's tab configuration strategy; attach has to come after setAdapter because
            // TabLayoutMediator.attach fails when the pager has no adapter yet.
            new com.google.android.material.tabs.TabLayoutMediator(tabLayout, pager, new AdapterClickListener(titleList.element, 8)).attach();
        }
    }
}
