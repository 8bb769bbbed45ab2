/*
 * Carries the price table Gson decodes for an order: normal and VIP per-photo prices, first and
 * repeat printing prices, a member discount, a first-free value, per-tool prices and the delivery
 * options. Tool prices arrive as a list keyed by tool_tag, and the constants in DTOToolsPrice hold
 * the tag strings a caller can compare with getTag. Delivery options reuse DTOExpress, so each
 * option can be passed on as a Parcelable.
 */
package com.lanberia.idphoto.module.order.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单价格数据
 */
public final class DTOOrderPrice extends BaseDTO {
    // 第一次是否免费
    @SerializedName("first_vip_order_free")
    private int firstFree;

    // 照片单价
    @SerializedName("photos")
    private float photosPrice;

    // 照片vip单价
    @SerializedName("photo_vip_price")
    private float vipPhotoPrice;

    // 首次加印单价
    @SerializedName("first_printing_price")
    private float firstPrintPrice;

    // 再次加印单价
    @SerializedName("add_printing")
    private float addPrintPrice;

    // 会员折扣
    @SerializedName("member_discount")
    private float discount;

    // 工具单价
    @SerializedName("tool_price_arr")
    private List<DTOToolsPrice> toolsPriceArray;

    @SerializedName("print_express")
    private List<DTOExpress> expressArray;

    public float getAddPrintPrice() {
        return addPrintPrice;
    }

    /**
     * Stored as member_discount gives it; this class applies it to no price.
     */
    public float getDiscount() {
        return discount;
    }

    /**
     * Each element is a DTOExpress decoded from print_express; the list is null when that key is
     * absent.
     */
    public List<DTOExpress> getExpressArray() {
        return expressArray;
    }

    /**
     * An int from first_vip_order_free, not a boolean, and 0 when the key is missing.
     */
    public int getFirstFree() {
        return firstFree;
    }

    public float getFirstPrintPrice() {
        return firstPrintPrice;
    }

    public float getPhotosPrice() {
        return photosPrice;
    }

    /**
     * This class keeps no map, so finding one tool's price means scanning this list for the
     * element whose getTag equals a TOOL_TAG constant.
     */
    public List<DTOToolsPrice> getToolsPriceArray() {
        return toolsPriceArray;
    }

    public float getVipPhotoPrice() {
        return vipPhotoPrice;
    }

    public void setAddPrintPrice(float addPrintPrice) {
        this.addPrintPrice = addPrintPrice;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setExpressArray(List<DTOExpress> expressArray) {
        this.expressArray = expressArray;
    }

    public void setFirstFree(int firstFree) {
        this.firstFree = firstFree;
    }

    public void setFirstPrintPrice(float firstPrintPrice) {
        this.firstPrintPrice = firstPrintPrice;
    }

    public void setPhotosPrice(float photosPrice) {
        this.photosPrice = photosPrice;
    }

    public void setToolsPriceArray(List<DTOToolsPrice> toolsPriceArray) {
        this.toolsPriceArray = toolsPriceArray;
    }

    public void setVipPhotoPrice(float vipPhotoPrice) {
        this.vipPhotoPrice = vipPhotoPrice;
    }

    /**
     * Pairs one tool_tag with its normal price and its VIP price.
     */
    public static final class DTOToolsPrice extends BaseDTO {

        // 调色
        public static final String TOOL_TAG_MATTING = "change_color";

        // 换尺寸
        public static final String TOOL_TAG_CHANGE_SIZE = "change_size";

        // 换格式
        public static final String TOOL_TAG_FORMAT = "change_format";

        // dpi
        public static final String TOOL_TAG_DPI = "change_dpi";

        // 换kb
        public static final String TOOL_TAG_FILE_SIZE = "change_kb";

        // 自定义
        public static final String TOOL_TAG_CUSTOM_SIZE = "custom_size";

        // 裁剪
        public static final String TOOL_TAG_CROP = "cropping";

        public static final ToolsPriceCompanion Companion = new ToolsPriceCompanion();

        /**
         * Compared against the TOOL_TAG constants by their string values, not their names. For
         * example, TOOL_TAG_MATTING holds change_color and TOOL_TAG_CROP holds cropping.
         */
        @SerializedName("tool_tag")
        private String tag;

        /**
         * The normal and VIP prices are independent floats; this class derives neither from the
         * member discount.
         */
        @SerializedName("tool_price")
        private float toolPrice;

        @SerializedName("vip_tool_price")
        private float vipPrice;

        public String getTag() {
            return tag;
        }

        public float getToolPrice() {
            return toolPrice;
        }

        public float getVipPrice() {
            return vipPrice;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setToolPrice(float toolPrice) {
            this.toolPrice = toolPrice;
        }

        public void setVipPrice(float vipPrice) {
            this.vipPrice = vipPrice;
        }

        public static final class ToolsPriceCompanion {

        }
    }

}
