/*
 * Maps one response body into lists of products, payment entries and description entries plus
 * several text fields, using Gson @SerializedName keys. Three nested types hold the list entries,
 * and DTOProduct can also be ordered by its top flag. Every field is a plain getter and setter
 * pair with no validation. A key missing from the JSON leaves its field at the Java default of
 * null or 0.
 */
package com.lanberia.idphoto.module.vip.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DTOVipProduct extends BaseDTO {

    /**
     * Filled from the JSON array under "payment"; it stays null, not empty, when the key is
     * absent.
     */
    @SerializedName("payment")
    private List<DTOVipPayment> payment;

    @SerializedName("problem")
    private String problem;

    @SerializedName("product")
    private List<DTOProduct> product;

    @SerializedName("service")
    private String service;

    /**
     * Read from "service_wechat", separately from the "service" key above.
     */
    @SerializedName("service_wechat")
    private String serviceWechat;

    @SerializedName("vip_desc")
    private List<DTOVipDesc> vipDesc;

    /**
     * One entry of the "vip_desc" array, holding a title and a text; the icon field is filled from
     * the "icon_img" key, not "icon".
     */
    public static final class DTOVipDesc extends BaseDTO {

        @SerializedName("desc")
        private String desc;

        @SerializedName("icon_img")
        private String icon;

        @SerializedName("title")
        private String title;

        public final String getDesc() {
            return this.desc;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setDesc(String str) {
            this.desc = str;
        }

        public final void setIcon(String str) {
            this.icon = str;
        }

        public final void setTitle(String str) {
            this.title = str;
        }
    }

    /**
     * One entry of the "product" array. Both prices are kept as the strings the JSON supplies,
     * with no parsing. The three p-prefixed ints come from is_hot, is_select and is_top; of these,
     * only pIsTop is read in this class.
     */
    public static final class DTOProduct extends BaseDTO implements Comparable<DTOProduct> {

        @SerializedName("days_text")
        private String daysText;

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("original_price")
        private String originalPrice;

        @SerializedName("is_hot")
        private int pIsHot;

        @SerializedName("is_select")
        private int pIsSelect;

        @SerializedName("is_top")
        private int pIsTop;

        @SerializedName("present_price")
        private String presentPrice;

        @SerializedName("top_desc")
        private String topDesc;

        @SerializedName("top_name")
        private String topName;

        /**
         * Only the null check and this product's own pIsTop decide the result; the argument's
         * flags are never read. A null argument gives 1, pIsTop equal to 1 gives -1, and any other
         * value gives 0. For example, a product with pIsTop 1 compared with any non-null product
         * returns -1.
         */
        @Override
        public int compareTo(DTOProduct product) {
            if (product == null) {
                return 1;
            }
            return (this.pIsTop == 1) ? -1 : 0;
        }

        public final String getDaysText() {
            return this.daysText;
        }

        public final int getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getOriginalPrice() {
            return this.originalPrice;
        }

        public final int getPIsHot() {
            return this.pIsHot;
        }

        public final int getPIsSelect() {
            return this.pIsSelect;
        }

        public final int getPIsTop() {
            return this.pIsTop;
        }

        public final String getPresentPrice() {
            return this.presentPrice;
        }

        public final String getTopDesc() {
            return this.topDesc;
        }

        public final String getTopName() {
            return this.topName;
        }

        public final void setDaysText(String str) {
            this.daysText = str;
        }

        public final void setId(int i) {
            this.id = i;
        }

        public final void setName(String str) {
            this.name = str;
        }

        public final void setOriginalPrice(String str) {
            this.originalPrice = str;
        }

        public final void setPIsHot(int i) {
            this.pIsHot = i;
        }

        public final void setPIsSelect(int i) {
            this.pIsSelect = i;
        }

        public final void setPIsTop(int i) {
            this.pIsTop = i;
        }

        public final void setPresentPrice(String str) {
            this.presentPrice = str;
        }

        public final void setTopDesc(String str) {
            this.topDesc = str;
        }

        public final void setTopName(String str) {
            this.topName = str;
        }
    }

    /**
     * One payment entry; type, img and text are kept as the strings given in the JSON.
     */
    public static final class DTOVipPayment extends BaseDTO {

        @SerializedName("img")
        private String img;

        @SerializedName("text")
        private String text;

        @SerializedName("type")
        private String type;

        public final String getImg() {
            return this.img;
        }

        public final String getText() {
            return this.text;
        }

        public final String getType() {
            return this.type;
        }

        public final void setImg(String str) {
            this.img = str;
        }

        public final void setText(String str) {
            this.text = str;
        }

        public final void setType(String str) {
            this.type = str;
        }
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this object.
     */
    public final List<DTOVipPayment> getPayment() {
        return this.payment;
    }

    public final String getProblem() {
        return this.problem;
    }

    public final List<DTOProduct> getProduct() {
        return this.product;
    }

    public final String getService() {
        return this.service;
    }

    public final String getServiceWechat() {
        return this.serviceWechat;
    }

    public final List<DTOVipDesc> getVipDesc() {
        return this.vipDesc;
    }

    /**
     * Stores the caller's list reference as given; null is accepted.
     */
    public final void setPayment(List<DTOVipPayment> list) {
        this.payment = list;
    }

    public final void setProblem(String str) {
        this.problem = str;
    }

    public final void setProduct(List<DTOProduct> list) {
        this.product = list;
    }

    public final void setService(String str) {
        this.service = str;
    }

    public final void setServiceWechat(String str) {
        this.serviceWechat = str;
    }

    public final void setVipDesc(List<DTOVipDesc> list) {
        this.vipDesc = list;
    }
}
