/*
 * Holds the home page response that Gson fills from JSON: a list of top banners and a list of
 * index photo entries. Each SerializedName maps a JSON key onto a private field, and the getters
 * and setters only read and write that field. A banner gives an image URL, a jump type and a jump
 * value. The jump type is meant to be compared with the TYPE_ constants declared on the banner
 * class. Each index photo entry gives an id, a title, a tag, a background image and a stamping
 * width and height.
 */
package com.lanberia.idphoto.module.home.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import java.util.List;

/**
 * 首页数据
 */
public final class DTOHomepage extends BaseDTO {

    /**
     * 顶部banner
     */
    @com.google.gson.annotations.SerializedName(value = "index_head_image")
    private List<DTOTopBanner> banner;
    /**
     * 首页功能人像数据
     */
    @com.google.gson.annotations.SerializedName(value = "index_photo")
    private List<DTOIndexPhoto> indexPhoto;

    public final List<DTOTopBanner> getBanner() {
        return banner;
    }

    public final List<DTOIndexPhoto> getIndexPhoto() {
        return indexPhoto;
    }

    public final void setBanner(List<DTOTopBanner> banner) {
        this.banner = banner;
    }

    public final void setIndexPhoto(List<DTOIndexPhoto> indexPhoto) {
        this.indexPhoto = indexPhoto;
    }

    /**
     * banner
     */
    public static final class DTOTopBanner extends BaseDTO {
        /**
         * H5
         */
        public static final String TYPE_H5 = "h5";

        /**
         * 免费打印
         */
        public static final String TYPE_PRINT_FREE = "print_free";

        /**
         * 收费打印
         */
        public static final String TYPE_PRINT_CHARGE = "print_charge";

        /**
         * 定制多版本照片
         */
        public static final String TYPE_MORE_PHOTOS = "more_photos";

        /**
         * 跳转到商品
         */
        public static final String TYPE_PRODUCT = "product";

        /**
         * vip
         */
        public static final String TYPE_VIP = "vip";

        /**
         * 图片url
         */
        @com.google.gson.annotations.SerializedName(value = "image_url")
        private String imgUrl;
        /**
         * 跳转类型
         */
        @com.google.gson.annotations.SerializedName(value = "jump_type")
        private String jumpType;
        /**
         * 具体值 链接 或者 值
         */
        @com.google.gson.annotations.SerializedName(value = "jump_value")
        private String jumpValue;

        public final String getImgUrl() {
            return imgUrl;
        }

        public final String getJumpType() {
            return jumpType;
        }

        public final String getJumpValue() {
            return jumpValue;
        }

        public final void setImgUrl(String str) {
            imgUrl = str;
        }

        public final void setJumpType(String str) {
            jumpType = str;
        }

        public final void setJumpValue(String str) {
            jumpValue = str;
        }

        /**
         * Empty holder exposed through the static Companion field. It has no members, so it adds
         * no behaviour to the banner.
         */
        public static final class Companion {
        }

        public static final Companion Companion = new Companion();
    }

    /**
     * One entry in the home page list of portrait features, read from the index_photo array.
     */
    public static final class DTOIndexPhoto extends BaseDTO {
        @com.google.gson.annotations.SerializedName(value = "background_image")
        private String background;
        /**
         * The id is a long, so values beyond the int range survive parsing. A missing id stays 0.
         */
        @com.google.gson.annotations.SerializedName(value = "id")
        private long id;
        /**
         * The stamping height and width are plain ints and stay 0 when their keys are missing, so
         * a 0 can mean either no value or a real zero.
         */
        @com.google.gson.annotations.SerializedName(value = "stamping_height")
        private int stampingHeight;
        @com.google.gson.annotations.SerializedName(value = "stamping_width")
        private int stampingWidth;
        @com.google.gson.annotations.SerializedName(value = "tag")
        private String tag;
        @com.google.gson.annotations.SerializedName(value = "title")
        private String title;

        public final String getBackground() {
            return background;
        }

        public final long getId() {
            return id;
        }

        public final int getStampingHeight() {
            return stampingHeight;
        }

        public final int getStampingWidth() {
            return stampingWidth;
        }

        public final String getTag() {
            return tag;
        }

        public final String getTitle() {
            return title;
        }

        public final void setBackground(String str) {
            background = str;
        }

        public final void setId(long newId) {
            id = newId;
        }

        public final void setStampingHeight(int height) {
            stampingHeight = height;
        }

        public final void setStampingWidth(int width) {
            stampingWidth = width;
        }

        public final void setTag(String str) {
            tag = str;
        }

        public final void setTitle(String str) {
            title = str;
        }
    }
}
