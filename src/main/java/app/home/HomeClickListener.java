/*
 * Handles clicks for two home-screen targets, chosen by the type given at construction. Type 0
 * opens the product detail screen for the first index photo of the fragment's loaded homepage. Any
 * other type shows the custom size dialog. Both paths read the fragment's host activity at click
 * time and start nothing when it is absent.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.sizedialog.CustomSizeDialog;

import kotlin.collections.CollectionsKt;

import com.lanberia.idphoto.module.home.dto.DTOHomepage;
import com.lanberia.idphoto.module.product.ProductDetailActivity;

import java.util.List;

public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // opens the product of the first index photo
                HomeFragment host = fragment;
                DTOHomepage homepage = host.homepage;
                if (homepage != null) {
                    List<DTOHomepage.DTOIndexPhoto> indexPhoto = homepage.getIndexPhoto();
                    if (indexPhoto != null) {
                        // getOrNull yields null for an empty list, so a click before the homepage
                        // loads, or with no index photos, opens nothing.
                        DTOHomepage.DTOIndexPhoto topCameraDto = CollectionsKt.getOrNull(indexPhoto, 0);
                        if (topCameraDto != null) {
                            Context activity = host.getActivity();
                            long id = topCameraDto.getId();
                            Intent intent = new Intent(activity, ProductDetailActivity.class);
                            // The product id travels as a long extra and arg_is_search is always
                            // false from here.
                            intent.putExtra("arg_id", id);
                            intent.putExtra("arg_is_search", false);
                            if (activity != null) {
                                activity.startActivity(intent);
                            }
                        }
                    }
                }
                return;
            }
            // Every type other than 0 lands here, including the 1 that HomeFragment passes for the
            // custom size row.
            default: {
                Fragment host = fragment;
                FragmentActivity activity = host.getActivity();
                if (activity != null) {
                    new CustomSizeDialog(activity).show();
                }
                return;
            }
        }
    }

    public HomeClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
