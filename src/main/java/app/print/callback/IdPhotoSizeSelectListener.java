/*
 * Handles a tap on a package entry in PrintDetailIdPhotoActivity. It asks the size adapter to
 * select the tapped position and then recomputes the price.
 */
package app.print.callback;

import app.adapter2.BaseViewHolder;
import beauty.PrintSelectAdapter;
import com.lanberia.idphoto.module.print.PrintDetailIdPhotoActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailIdPhoto;

public final class IdPhotoSizeSelectListener implements BaseViewHolder.OnItemClickListener {
    public final PrintDetailIdPhotoActivity activity;

    public IdPhotoSizeSelectListener(PrintDetailIdPhotoActivity printDetailIdPhotoActivity) {
        this.activity = printDetailIdPhotoActivity;
    }

    @Override
    public void onItemClick(Object obj, int position) {
        DTOPrintDetailIdPhoto.DTOPackageList dTOPackageList = (DTOPrintDetailIdPhoto.DTOPackageList) obj;
        PrintSelectAdapter printSelectAdapter = this.activity.sizeAdapter;
        if (printSelectAdapter != null) {
            printSelectAdapter.selectPosition(position);
        }
        // updatePrice runs even when the adapter is null, so the price is recomputed from whatever
        // selection the activity already has. The tapped item itself is not used.
        this.activity.updatePrice();
    }
}
