/*
 * Mutable row model for an offline order, built by the nested factory from product DTOs and one
 * shared price DTO. buildItems makes one item per list entry. For each product, it decodes a
 * bitmap from the same image uri at that product's stamping size and copies the size and file
 * limits. It then copies the shared prices and sets each count to 1. OfflineOrderViewHolder reads
 * these fields, and its count handlers write count.
 */
package app.productlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.lanberia.idphoto.module.order.dto.DTOOrderPrice;
import com.lanberia.idphoto.module.product.dto.DTOProductList;

import java.util.ArrayList;
import java.util.List;

import media.ImageHelper;

public final class ProductItem
{
    ///region 构造函数逻辑，工厂模式
    public static final ProductItemFactory factory = new ProductItemFactory();

    public static final class ProductItemFactory
    {
        public final List<ProductItem> buildItems(final Context context, final Uri uri, final DTOOrderPrice price, final List<DTOProductList.DTOProduct> list)
        {
            List<ProductItem> result = new ArrayList<>();
            // A null list throws NullPointerException. A null entry still yields an item, with
            // default product fields.
            for(DTOProductList.DTOProduct product : list)
            {
                ProductItem item = new ProductItem();
                if (product != null) {
                    // Each item decodes its own bitmap from the same uri, so a list of n products
                    // decodes the image n times.
                    item.stampImage = ImageHelper.decodeSampledBitmap(context, uri, product.getStampingWidth(), product.getStampingHeight());
                    item.productId = product.getId();
                    item.title = product.getTitle();
                    item.stampingWidth = product.getStampingWidth();
                    item.stampingHeight = product.getStampingHeight();
                    item.pixelWidth = product.getPixelWidth();
                    item.pixelHeight = product.getPixelHeight();
                    item.printLayout = product.getPrintLayout();
                    item.fileMinSize = product.getFileMinSize();
                    item.fileMaxSize = product.getFileMaxSize();
                    item.printMaxSize = product.getPrintMaxSize();
                }
                // A null price leaves both prices at 0 and firstFree at 0.
                if (price != null) {
                    item.firstPrintPrice = price.getFirstPrintPrice();
                    item.addPrintPrice = price.getAddPrintPrice();
                    item.firstFree = price.getFirstFree();
                }
                // Every item starts at one copy, which on the first row is covered by the
                // first-print price alone.
                item.count = 1;
                result.add(item);
            }
            return result;
        }
    }
    ///endregion

    public long productId;
    public String title;
    /**
     * Preview bitmap that the holder passes to the photo layout view.
     */
    public Bitmap stampImage;
    public int stampingWidth;
    public int stampingHeight;
    public int pixelWidth;
    public int pixelHeight;
    public int printLayout;
    public int fileMinSize;
    public int fileMaxSize;
    public int printMaxSize;
    /**
     * Price of the first copy, shown only on the first row.
     */
    public float firstPrintPrice;
    /**
     * Charged once for each extra copy, so 3 extra copies at 2.0 cost 6.0 before any discount.
     */
    public float addPrintPrice;
    /**
     * A value of 1 shows the first print as free.
     */
    public int firstFree;
    /**
     * Number of copies ordered; the factory sets it to 1, and the count handlers change it.
     */
    public int count;

    public boolean customSize;

}
