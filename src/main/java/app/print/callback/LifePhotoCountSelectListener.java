/*
 * Handles a tap on a count entry in PrintDetailLifePhotoActivity. It moves the count adapter's
 * selection to the tapped position and recomputes the price.
 */
package app.print.callback;

import app.adapter2.BaseViewHolder;
import com.lanberia.idphoto.module.print.PrintDetailLifePhotoActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import count.PrintCountAdapter;

public final class LifePhotoCountSelectListener implements BaseViewHolder.OnItemClickListener {
    public final PrintDetailLifePhotoActivity activity;

    public LifePhotoCountSelectListener(PrintDetailLifePhotoActivity printDetailLifePhotoActivity) {
        this.activity = printDetailLifePhotoActivity;
    }

    @Override
    public void onItemClick(Object obj, int position) {
        DTOPrintDetailLifePhoto.DTOCount dTOCount = (DTOPrintDetailLifePhoto.DTOCount) obj;
        PrintCountAdapter printCountAdapter = this.activity.countAdapter;
        if (printCountAdapter != null) {
            printCountAdapter.selectedPosition = position;
            // Writing selectedPosition does not redraw anything by itself. notifyDataSetChanged
            // rebinds every row, so both the old and the new selection update on screen.
            printCountAdapter.notifyDataSetChanged();
        }
        this.activity.updatePrice();
    }
}
