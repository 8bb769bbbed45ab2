/*
 * Handles taps on the area grid of CityPickerDialog and moves its three-step pick forward. Below
 * level 3 it stores the tapped area and asks the dialog to load that area's children. At level 3
 * it passes all three picks to the dialog's callback and closes the dialog.
 */
package app.address.ui;

import com.lanberia.idphoto.module.address.dto.DTOCity;

import app.adapter2.BaseViewHolder;
import kotlin.jvm.functions.Function3;

/**
 * 城市点击监听器
 */
public final class CityClickListener implements BaseViewHolder.OnItemClickListener {
    public final CityPickerDialog dialog;

    public CityClickListener(CityPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(Object item, int position) {
        DTOCity.DTOArea selectedArea = (DTOCity.DTOArea) item;
        CityPickerDialog cityPickerDialog = dialog;

        // level is raised only when a response arrives, so a tap made before that reuses the old
        // level. At level 1 the tap is stored as the first pick, and loadCities(1, area) fetches
        // its children.
        if (cityPickerDialog.level < 3) {
            switch (cityPickerDialog.level) {
                case 1:
                    cityPickerDialog.firstSelected = selectedArea;
                    break;
                case 2:
                    cityPickerDialog.secondSelected = selectedArea;
                    break;
            }
            cityPickerDialog.loadCities(cityPickerDialog.level, selectedArea);
        } else {
            Function3<? super DTOCity.DTOArea, ? super DTOCity.DTOArea, ? super DTOCity.DTOArea, kotlin.Unit> callback = cityPickerDialog.selectionCallback;
            if (callback != null) {
                callback.invoke(cityPickerDialog.firstSelected, cityPickerDialog.secondSelected, selectedArea);
            }
            cityPickerDialog.dismiss();
        }
    }
}
