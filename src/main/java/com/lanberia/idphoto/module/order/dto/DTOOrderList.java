/*
 * Holds one page of the order list as Gson decodes it: the orders, a next_data string sent with
 * the page, and a notice string. Each order item carries summary fields and its products, and each
 * product carries only thumbnail images, a lighter shape than the order detail types. The nested
 * DTOImageArr has the same name as the one in DTOOrderDetail but maps only thumb_image, so Gson
 * ignores any original_image key here.
 */
package com.lanberia.idphoto.module.order.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单列表数据
 */
public final class DTOOrderList extends BaseDTO {

    //订单列表
    @SerializedName("list")
    private List<DTOOrderItem> list;

    // 下次请求需要的参数
    @SerializedName("next_data")
    private String nextData;

    //notice
    @SerializedName("notice")
    private String notice;

    /**
     * Null when the list key is absent and empty when the JSON array is empty, so callers should
     * handle both cases.
     */
    public List<DTOOrderItem> getList() {
        return list;
    }

    /**
     * Returned as the server sent it, or null when next_data is missing from the response.
     */
    public String getNextData() {
        return nextData;
    }

    public String getNotice() {
        return notice;
    }

    public void setList(List<DTOOrderItem> list) {
        this.list = list;
    }

    public void setNextData(String nextData) {
        this.nextData = nextData;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /**
     * Summary of one order for the list. It has no status codes, product tag or address, which the
     * detail type carries.
     */
    public final static class DTOOrderItem extends BaseDTO {
        // 订单id
        @SerializedName("order_id")
        private long orderId;

        // 订单号
        @SerializedName("order_no")
        private String orderNo;

        // 下单时间
        @SerializedName("create_time")
        private String createTime;

        // 支付方式：wx微信 ali支付宝
        @SerializedName("pay_type")
        private String payType;

        // 实际支付金额
        @SerializedName("pay_total_price")
        private String totalPrice;

        // 图片下载状态
        @SerializedName("download_image_status")
        private int downloadImageStatus;

        //订单描述
        @SerializedName("order_describe")
        private String orderDesc;

        //商品列表
        @SerializedName("order_item")
        private List<DTOProductItem> productList;

        public String getCreateTime() {
            return createTime;
        }

        public int getDownloadImageStatus() {
            return downloadImageStatus;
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

        public String getPayType() {
            return payType;
        }

        /**
         * Null when order_item is absent; each entry is a DTOProductItem with a title, a desc and
         * thumbnails.
         */
        public List<DTOProductItem> getProductList() {
            return productList;
        }

        /**
         * pay_total_price is kept as a String here, so any parsing or formatting is left to the
         * caller; the detail type reads the same key as a float.
         */
        public String getTotalPrice() {
            return totalPrice;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDownloadImageStatus(int downloadImageStatus) {
            this.downloadImageStatus = downloadImageStatus;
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

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setProductList(List<DTOProductItem> productList) {
            this.productList = productList;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * A product summary with only title, desc and images; the dimensions and print layout of the
     * detail product are not read here.
     */
    public final static class DTOProductItem extends BaseDTO {
        @SerializedName("title")
        private String title;

        @SerializedName("desc")
        private String desc;

        @SerializedName("item_image_arr")
        private List<DTOImageArr> imageArr;

        public String getDesc() {
            return desc;
        }

        public List<DTOImageArr> getImageArr() {
            return imageArr;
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

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Only thumb_image is mapped, so Gson ignores any other keys in each item_image_arr entry.
     */
    public static final class DTOImageArr extends BaseDTO {
        @SerializedName("thumb_image")
        private String thumbImage;

        public String getThumbImage() {
            return thumbImage;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }
    }
}
