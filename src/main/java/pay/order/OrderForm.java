package pay.order;

import java.util.List;

/**
 * What PhotoOrderPay.createOrder sends: the address, the express and print tags and one entry per
 * photo (JSON photo_data). The create-order screens fill it (also met as OrderRequest,
 * PhotoOrderRequest and pay.CreateOrderRequest).
 */
public final class OrderForm {
    public long addressId;
    public String express;
    public String orderPrintTag;
    public List<PhotoItem> photos;

    public static final class PhotoItem {
        /** The product (or print size) ordered. */
        public long itemId;
        public long itemNum;
        public String imageId;
        public int count;
        public long categorizeId;
        public String limitKey;
        public int stampingWidth;
        public int stampingHeight;
        public int pixelWidth;
        public int pixelHeight;
        public int fileMinSize;
        public int fileMaxSize;
        public int printMaxSize;
    }
}
