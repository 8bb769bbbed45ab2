/*
 * Describes one order in full as Gson decodes it: status codes, payment and download state, the
 * price actually paid, a list of products with their images, and the delivery address. Each nested
 * type is a plain holder reached through its parent's getter. Data runs from the JSON root down
 * through order_item to item_image_arr, and across to order_address. States are kept as raw ints,
 * and any key missing from the response leaves its field at the Java default of 0, 0f or null.
 */
package com.lanberia.idphoto.module.order.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单详情数据
 */
public final class DTOOrderDetail extends BaseDTO {
    // 订单id
    @SerializedName("order_id")
    private long orderId;

    // 订单号
    @SerializedName("order_no")
    private String orderNo;

    // 商品标签
    @SerializedName("product_tag")
    private String productTag;

    // 订单状态
    @SerializedName("order_status")
    private int orderStatus;

    // 支付状态
    @SerializedName("pay_status")
    private int payStatus;

    // 发货状态
    @SerializedName("ship_status")
    private int shipStatus;

    // 下单时间
    @SerializedName("create_time")
    private String createTime;

    // 支付方式：wx微信 ali支付宝
    @SerializedName("pay_type")
    private String payType;

    // 实际支付金额
    @SerializedName("pay_total_price")
    private float realPrice;

    // 图片下载状态
    @SerializedName("download_image_status")
    private int downloadImageStatus;

    // 订单类型
    @SerializedName("order_type")
    private int orderType;

    // 订单描述
    @SerializedName("order_describe")
    private String orderDesc;

    // 商品数组
    @SerializedName("order_item")
    private List<DTOProduct> products;

    // 地址数据
    @SerializedName("order_address")
    private DTOAddress orderAddress;

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns download_image_status as a raw int. An absent key also gives 0, so a 0 here cannot
     * tell a missing key from a zero state.
     */
    public int getDownloadImageStatus() {
        return downloadImageStatus;
    }

    /**
     * Null when the response has no order_address object, so check for null before reading the
     * address fields.
     */
    public DTOAddress getOrderAddress() {
        return orderAddress;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the raw order_status int; this class defines no constants for its values.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    /**
     * Holds the same wx or ali strings that DTOOrder keeps in PAY_WX and PAY_ALI.
     */
    public String getPayType() {
        return payType;
    }

    public String getProductTag() {
        return productTag;
    }

    /**
     * Returns the list Gson built. It is null when order_item is absent and an empty list when the
     * JSON array is empty.
     */
    public List<DTOProduct> getProducts() {
        return products;
    }

    /**
     * Reads pay_total_price as a float, while the order list item reads the same key into a
     * String.
     */
    public float getRealPrice() {
        return realPrice;
    }

    public int getShipStatus() {
        return shipStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDownloadImageStatus(int downloadImageStatus) {
        this.downloadImageStatus = downloadImageStatus;
    }

    public void setOrderAddress(DTOAddress orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public void setProducts(List<DTOProduct> products) {
        this.products = products;
    }

    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }

    public void setShipStatus(int shipStatus) {
        this.shipStatus = shipStatus;
    }

    /**
     * One ordered product, with its pixel and stamping dimensions, its print layout code and its
     * images.
     */
    public static final class DTOProduct extends BaseDTO {
        @SerializedName("title")
        private String title;

        @SerializedName("desc")
        private String desc;

        /**
         * pixel_max_size is stored as the height and pixel_min_size as the width. For example,
         * JSON giving max 413 and min 295 yields getPxHeight 413 and getPxWidth 295.
         */
        @SerializedName("pixel_max_size")
        private int pxHeight;

        @SerializedName("pixel_min_size")
        private int pxWidth;

        /**
         * The stamping sizes are taken straight from their keys with no unit conversion; absent
         * keys leave them at 0.
         */
        @SerializedName("stamping_height")
        private int stampingHeight;

        @SerializedName("stamping_width")
        private int stampingWidth;

        @SerializedName("item_image_arr")
        private List<DTOImageArr> imageArr;

        /**
         * Raw int from print_layout, or 0 when the key is missing.
         */
        @SerializedName("print_layout")
        private int printLayout;

        private String productTag;

        public String getDesc() {
            return desc;
        }

        /**
         * Null when item_image_arr is absent; each element holds the thumbnail and original image
         * strings of DTOImageArr.
         */
        public List<DTOImageArr> getImageArr() {
            return imageArr;
        }

        public int getPrintLayout() {
            return printLayout;
        }

        public String getProductTag() {
            return productTag;
        }

        public int getPxHeight() {
            return pxHeight;
        }

        public int getPxWidth() {
            return pxWidth;
        }

        public int getStampingHeight() {
            return stampingHeight;
        }

        public int getStampingWidth() {
            return stampingWidth;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImageArr(List<DTOImageArr> imageArr) {
            this.imageArr = imageArr;
        }

        public void setPrintLayout(int printLayout) {
            this.printLayout = printLayout;
        }

        public void setProductTag(String productTag) {
            this.productTag = productTag;
        }

        public void setPxHeight(int pxHeight) {
            this.pxHeight = pxHeight;
        }

        public void setPxWidth(int pxWidth) {
            this.pxWidth = pxWidth;
        }

        public void setStampingHeight(int stampingHeight) {
            this.stampingHeight = stampingHeight;
        }

        public void setStampingWidth(int stampingWidth) {
            this.stampingWidth = stampingWidth;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Each part of the address is a separate string and the class builds no joined form, so
     * callers assemble the full address themselves.
     */
    public static final class DTOAddress extends BaseDTO {
        // 收货人
        @SerializedName("receive_name")
        private String receiveName;
        // 手机号
        @SerializedName("mobile")
        private String phone;
        // 省
        @SerializedName("province")
        private String province;
        // 市
        @SerializedName("city")
        private String city;
        // 区
        @SerializedName("region")
        private String region;
        // 详细地址
        @SerializedName("detail_address")
        private String detailAddress;
        /**
         * The address record's own id, read from the id key and distinct from the order's
         * order_id.
         */
        @SerializedName("id")
        private long addressId;

        public long getAddressId() {
            return addressId;
        }

        public String getCity() {
            return city;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getRegion() {
            return region;
        }

        public void setAddressId(long addressId) {
            this.addressId = addressId;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }

    /**
     * Pairs a thumbnail and an original image for one product image. The order list has its own
     * DTOImageArr with only the thumbnail, so the two types cannot be swapped for each other.
     */
    public static final class DTOImageArr extends BaseDTO {
        @SerializedName("thumb_image")
        private String thumbImage;
        @SerializedName("original_image")
        private String originalImage;

        public String getOriginalImage() {
            return originalImage;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public void setOriginalImage(String originalImage) {
            this.originalImage = originalImage;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }
    }
}
