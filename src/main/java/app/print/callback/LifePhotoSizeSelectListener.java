/*
 * Handles a tap on a size entry in PrintDetailLifePhotoActivity. It moves the size adapter's
 * selection to the tapped position and applies the tapped size to the activity.
 */
package app.print.callback;

import app.adapter2.BaseViewHolder;
import beauty.PrintSelectAdapter;
import com.lanberia.idphoto.module.print.PrintDetailLifePhotoActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;

public final class LifePhotoSizeSelectListener implements BaseViewHolder.OnItemClickListener {
    public final PrintDetailLifePhotoActivity activity;

    public LifePhotoSizeSelectListener(PrintDetailLifePhotoActivity printDetailLifePhotoActivity) {
        this.activity = printDetailLifePhotoActivity;
    }

    @Override
    public void onItemClick(Object obj, int position) {
        DTOPrintDetailLifePhoto.DTOSize dTOSize = (DTOPrintDetailLifePhoto.DTOSize) obj;
        PrintSelectAdapter printSelectAdapter = this.activity.sizeAdapter;
        if (printSelectAdapter != null) {
            printSelectAdapter.selectPosition(position);
        }
        // Unlike the count listener, this one passes the tapped data item itself to the static
        // selectSize, the same path BindLifePhotoLambda uses for the default size.
        PrintDetailLifePhotoActivity.selectSize(this.activity, dTOSize);
    }
}
