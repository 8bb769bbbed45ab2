/*
 * Gson mapping of the app configuration response: a customer-service contact block and a list of
 * payment entries, each with plain getters and setters. @SerializedName fixes the JSON keys, so
 * renaming a Java field leaves the wire format unchanged, while editing an annotation value
 * changes which key is read.
 */
package com.lanberia.idphoto.config.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DTOAppConfig extends BaseDTO {
    /**
     * Filled from the JSON key customer_services; stays null when that key is absent.
     */
    @SerializedName("customer_services")
    private DTOCustomServices customServices;
    /**
     * One entry per element of the pay_config array; null when the key is absent, empty for an
     * empty array.
     */
    @SerializedName("pay_config")
    private List<DTOPayConfig> payConfig;

    /**
     * 获取客服信息
     */
    public final DTOCustomServices getCustomServices() {
        return customServices;
    }

    /**
     * 获取支付参数
     */
    public final List<DTOPayConfig> getPayConfig() {
        // Returns the stored list itself, so changes made by the caller are seen through this
        // object.
        return payConfig;
    }

    /**
     * 设置客服信息
     */
    public final void setCustomServices(DTOCustomServices customServices) {
        this.customServices = customServices;
    }

    /**
     * 设置支付参数
     */
    public final void setPayConfig(List<DTOPayConfig> payConfig) {
        // Keeps the given list reference as is; later changes to that list show up here.
        this.payConfig = payConfig;
    }

    /**
     * 客服信息
     */
    public static final class DTOCustomServices extends BaseDTO {
        /**
         * Filled from the keys email, mobile and wx; any of them stays null if the response omits
         * it.
         */
        @SerializedName("email")
        private String email;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("wx")
        private String wx;

        /**
         * 获取邮箱
         */
        public final String getEmail() {
            return email;
        }

        /**
         * 获取手机号
         */
        public final String getMobile() {
            return mobile;
        }

        /**
         * 获取微信
         */
        public final String getWx() {
            return wx;
        }

        /**
         * 设置邮箱
         */
        public final void setEmail(String email) {
            this.email = email;
        }

        /**
         * 设置手机号
         */
        public final void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * 设置微信
         */
        public final void setWx(String wx) {
            this.wx = wx;
        }
    }

    /**
     * 支付参数
     */
    public static final class DTOPayConfig extends BaseDTO {
        /**
         * The single-letter key p is read and written only through getP and setP.
         */
        @SerializedName("p")
        private String p;
        @SerializedName("pay_name")
        private String payName;
        @SerializedName("pay_tag")
        private String payTag;

        public final String getP() {
            return p;
        }

        /**
         * 获取支付名
         */
        public final String getPayName() {
            return payName;
        }

        /**
         * 获取支付标签
         */
        public final String getPayTag() {
            return payTag;
        }

        public final void setP(String p) {
            this.p = p;
        }

        /**
         * 设置支付名
         */
        public final void setPayName(String payName) {
            this.payName = payName;
        }

        /**
         * 设置支付标签
         */
        public final void setPayTag(String payTag) {
            this.payTag = payTag;
        }
    }
}
