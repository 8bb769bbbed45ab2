/*
 * Receives clothing data as a three-argument Kotlin callback: the first argument is cast to
 * DTOBeautyClothing and stored on the activity as clothingData, and the clothing tab text is made
 * visible. The casts throw when the caller passes arguments of other types.
 */
package app.beauty;

import android.view.View;

import binding.BeautyViewHolder;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.beauty.dto.DTOBeautyClothing;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BeautyClothingSelected extends Lambda implements Function3 {
    public final BeautyActivity activity;

    public BeautyClothingSelected(BeautyActivity beautyActivity) {
        super(3);
        this.activity = beautyActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        DTOBeautyClothing clothing = (DTOBeautyClothing) p1;
        ((Number) p2).intValue();
        String label = (String) p3;
        BeautyActivity beautyActivity = activity;
        BeautyViewHolder beautyViewHolder = beautyActivity.binding;
        View clothingText = beautyViewHolder == null ? null : beautyViewHolder.clothingText;
        if (clothingText != null) {
            clothingText.setVisibility(View.VISIBLE);
        }
        // A null first argument passes the cast, so clothingData can end up null here.
        beautyActivity.clothingData = clothing;
        return Unit.INSTANCE;
    }
}
