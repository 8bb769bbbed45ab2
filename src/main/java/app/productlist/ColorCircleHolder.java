/*
 * Row holder that shows one item, a list of colours, in a ColorCircleView.
 */
package app.productlist;

import android.widget.RelativeLayout;

import app.adapter2.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import binding.ColorCircleBinding;

import com.lanberia.idphoto.widget.ColorCircleView;

import java.util.List;

public final class ColorCircleHolder extends BaseViewHolder {
    public ColorCircleBinding binding;

    public ColorCircleHolder(ColorCircleBinding viewBinding) {
        super((RelativeLayout) viewBinding.root);
        Intrinsics.checkNotNullExpressionValue(viewBinding.root, "viewBinding.root");
        binding = viewBinding;
    }

    @Override
    public final void bind(Object item, int pagePosition) {
        // The item must be a List; any other type throws ClassCastException here.
        List colors = (List) item;
        ((ColorCircleView) binding.colorView).setColorList(colors);
    }
}
