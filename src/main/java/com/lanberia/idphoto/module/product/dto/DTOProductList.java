/*
 * Gson model of one page of products plus its paging state: the items, an opaque cursor string for
 * the next request and an int flag for the last page. Each DTOProduct carries the same size and
 * limit fields as DTOProductDetail but read-only, without background colours or suggestions.
 */
package com.lanberia.idphoto.module.product.dto;

import com.google.gson.annotations.SerializedName;
import com.lanberia.library_base.http.data.BaseDTO;

import java.util.List;

/**
 * 商品列表数据 (one page of a category's products or of a search).
 */
public final class DTOProductList extends BaseDTO {
    @SerializedName("list")
    private List<DTOProduct> list;

    // 下一页的游标
    @SerializedName("next_data")
    private String nextData;

    // 1: 最后一页
    @SerializedName("is_last")
    private int isLast;

    public List<DTOProduct> getList() {
        return list;
    }

    /**
     * The cursor to send for the following page, returned as received; null when the key is
     * missing.
     */
    public String getNextData() {
        return nextData;
    }

    /**
     * Returns the raw int rather than a boolean: 1 marks the last page, and a missing key reads as
     * 0, which by that rule means not the last page.
     */
    public int isLast() {
        return isLast;
    }

    /**
     * 商品: a photo size with its print and file limits.
     */
    public static final class DTOProduct extends BaseDTO {
        @SerializedName("id")
        private long id;

        @SerializedName("title")
        private String title;

        @SerializedName("stamping_width")
        private int stampingWidth;

        @SerializedName("stamping_height")
        private int stampingHeight;

        @SerializedName("pixel_width")
        private int pixelWidth;

        @SerializedName("pixel_height")
        private int pixelHeight;

        @SerializedName("print_layout")
        private int printLayout;

        @SerializedName("file_min_size")
        private int fileMinSize;

        @SerializedName("file_max_size")
        private int fileMaxSize;

        @SerializedName("print_max_size")
        private int printMaxSize;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getStampingWidth() {
            return stampingWidth;
        }

        public int getStampingHeight() {
            return stampingHeight;
        }

        public int getPixelWidth() {
            return pixelWidth;
        }

        public int getPixelHeight() {
            return pixelHeight;
        }

        public int getPrintLayout() {
            return printLayout;
        }

        public int getFileMinSize() {
            return fileMinSize;
        }

        public int getFileMaxSize() {
            return fileMaxSize;
        }

        public int getPrintMaxSize() {
            return printMaxSize;
        }
    }
}
