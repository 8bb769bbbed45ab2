/*
 * Holds the response to placing an order: the order id, an is_open_pay value, a type string and a
 * nested payment block. Gson fills all of them from the keys named in the annotations. The payment
 * block keeps every value as a string, and it maps order_no to a field called orderId, which is
 * separate from the outer numeric order_id. PAY_WX and PAY_ALI hold the same wx and ali codes that
 * the order detail and list types give for pay_type.
 */
package com.lanberia.idphoto.module.order.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

/**
 * 下单响应数据
 */
public final class DTOOrder extends BaseDTO {
    public static final String PAY_WX = "wx";
    public static final String PAY_ALI = "ali";
    public static final OrderCompanion Companion = new OrderCompanion();

    @SerializedName("order_id")
    private long orderId;

    @SerializedName("payment")
    private DTOPayment payment;

    /**
     * If the response has no is_open_pay key, this stays at 0, Gson's default for an absent int.
     */
    @SerializedName("is_open_pay")
    private int isOpenPay;

    @SerializedName("type")
    private String type;

    public long getOrderId() {
        return orderId;
    }

    public DTOPayment getPayment() {
        return payment;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the raw int, not a boolean, so callers must compare it against a value themselves.
     */
    public int isOpenPay() {
        return isOpenPay;
    }

    public void setOpenPay(int openPay) {
        isOpenPay = openPay;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPayment(DTOPayment payment) {
        this.payment = payment;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Every field here is a String and none is converted afterwards, so each value is passed on as
     * the JSON gave it.
     */
    public static final class DTOPayment extends BaseDTO {
        @SerializedName("appid")
        private String appId;

        @SerializedName("noncestr")
        private String nonceStr;

        /**
         * The order_no key lands in a String field named orderId here, while the outer class reads
         * the different key order_id into a long.
         */
        @SerializedName("order_no")
        private String orderId;

        @SerializedName("package")
        private String packageInfo;

        @SerializedName("param")
        private String param;

        @SerializedName("partnerid")
        private String partnerId;

        @SerializedName("prepayid")
        private String prepayid;

        @SerializedName("sign")
        private String sign;

        /**
         * Because this is a String, Gson reads a numeric timestamp in the JSON as its text form.
         */
        @SerializedName("timestamp")
        private String timestamp;

        public String getAppId() {
            return appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPackageInfo() {
            return packageInfo;
        }

        public String getParam() {
            return param;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPackageInfo(String packageInfo) {
            this.packageInfo = packageInfo;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }

    public static final class OrderCompanion {

    }
}
