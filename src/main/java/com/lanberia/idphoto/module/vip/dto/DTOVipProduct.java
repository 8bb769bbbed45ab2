package com.lanberia.idphoto.module.vip.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import i8.c_2;

import java.util.List;

/**
 * List and string fields stay null until assigned, so callers must handle null as well as empty
 * lists.
 */
public final class DTOVipProduct extends BaseDTO {

    @c_2("payment")
    private List<DTOVipPayment> payment;

    @c_2("problem")
    private String problem;

    @c_2("product")
    private List<DTOProduct> product;

    @c_2("service")
    private String service;

    @c_2("service_wechat")
    private String serviceWechat;

    @c_2("vip_desc")
    private List<DTOVipDesc> vipDesc;

    public static final class DTOVipDesc extends BaseDTO {

        @c_2("desc")
        private String desc;

        @c_2("icon_img")
        private String icon;

        @c_2("title")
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
     * One purchasable plan. Its ordering through compareTo looks only at the receiver's pIsTop
     * flag.
     */
    public static final class DTOProduct extends BaseDTO implements Comparable<DTOProduct> {

        @c_2("days_text")
        private String daysText;

        @c_2("id")
        private int id;

        @c_2("name")
        private String name;

        @c_2("original_price")
        private String originalPrice;

        /**
         * Flags are ints, not booleans. compareTo treats only the value 1 as set for pIsTop, so 2
         * or -1 count as not top.
         */
        @c_2("is_hot")
        private int pIsHot;

        @c_2("is_select")
        private int pIsSelect;

        @c_2("is_top")
        private int pIsTop;

        /**
         * Prices are Strings, so comparing them directly orders text, not amounts: "9.9" sorts
         * after "19.9". Parse them before any arithmetic or numeric ordering.
         */
        @c_2("present_price")
        private String presentPrice;

        @c_2("top_desc")
        private String topDesc;

        @c_2("top_name")
        private String topName;

        /**
         * Only this.pIsTop is read. A value of 1 ranks this product first (-1), and any other
         * value ties (0). The argument's own pIsTop is never read, so the result depends on which
         * element is the receiver.
         */
        @Override
        public int compareTo(DTOProduct product) {
            // A null argument makes this product sort after it.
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

    public static final class DTOVipPayment extends BaseDTO {

        @c_2("img")
        private String img;

        @c_2("text")
        private String text;

        @c_2("type")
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
