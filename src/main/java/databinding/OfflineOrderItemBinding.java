/*
 * Holds the views of one offline order row: a delete icon, a photo layout view and a plus/minus
 * counter. It also holds first-print and added-copy price blocks, each with a current and an
 * original price text, plus count, tvName, tvPx and tvStampingZie texts. The constructor stores
 * the fourteen views it receives, and no inflation or lookup happens here.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.lanberia.idphoto.widget.IdPhotoLayoutView;
import com.lanberia.idphoto.widget.PlusMinusView;

/**
 * View binding of layout view_holder_offline_order.
 */
public final class OfflineOrderItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imgDel;
    public final IdPhotoLayoutView photoLayout;
    public final PlusMinusView plusMinusView;
    public final RelativeLayout relAddPrice;
    public final RelativeLayout relFirstPrint;
    public final TextView tvAddCount;
    /**
     * The first print and the added copies each have separate original-price and current-price
     * texts, four price views in all, and nothing here formats or fills them.
     */
    public final TextView tvAddOriginPrice;
    public final TextView tvAddPrice;
    public final TextView tvFirstOriginPrice;
    public final TextView tvFirstPrice;
    public final TextView tvName;
    public final TextView tvPx;
    public final TextView tvStampingZie;

    /**
     * Eight TextView parameters follow one another, so only argument order decides which text
     * shows which price or count. A swap compiles and fails only visibly at run time.
     */
    public OfflineOrderItemBinding(LinearLayout root, ImageView imgDel, IdPhotoLayoutView photoLayout, PlusMinusView plusMinusView, RelativeLayout relAddPrice, RelativeLayout relFirstPrint, TextView tvAddCount, TextView tvAddOriginPrice, TextView tvAddPrice, TextView tvFirstOriginPrice, TextView tvFirstPrice, TextView tvName, TextView tvPx, TextView tvStampingZie) {
        this.root = root;
        this.imgDel = imgDel;
        this.photoLayout = photoLayout;
        this.plusMinusView = plusMinusView;
        this.relAddPrice = relAddPrice;
        this.relFirstPrint = relFirstPrint;
        this.tvAddCount = tvAddCount;
        this.tvAddOriginPrice = tvAddOriginPrice;
        this.tvAddPrice = tvAddPrice;
        this.tvFirstOriginPrice = tvFirstOriginPrice;
        this.tvFirstPrice = tvFirstPrice;
        this.tvName = tvName;
        this.tvPx = tvPx;
        this.tvStampingZie = tvStampingZie;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
