/*
 * Gson model of one product's details, mapped field by field from snake_case JSON keys. Every
 * field except suggestions has a setter, which lets DTOIdPhotoLocalOrder copy a detail into its
 * own instance; suggestions is filled only by deserialization. The class is not final, so it can
 * serve as the base of that order type.
 */
package com.lanberia.idphoto.module.product.dto;

import com.google.gson.annotations.SerializedName;
import com.lanberia.library_base.http.data.BaseDTO;

import java.util.List;

/**
 * 商品详情数据: the size, print and file limits of one product, its background colours and
 * shooting tips.
 */
public class DTOProductDetail extends BaseDTO {
    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    /**
     * Stamping and pixel sizes are separate width/height pairs; nothing here checks that they
     * agree or are positive, and a missing key reads as 0.
     */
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

    /**
     * The file size bounds are plain ints with no unit or ordering enforced here, so min is not
     * checked against max.
     */
    @SerializedName("file_min_size")
    private int fileMinSize;

    @SerializedName("file_max_size")
    private int fileMaxSize;

    @SerializedName("print_max_size")
    private int printMaxSize;

    // 背景色: each entry is a list of colour strings (one colour, or the stops of a gradient)
    @SerializedName("background_color")
    private List<List<String>> backgroundColorList;

    // 拍摄建议
    @SerializedName("suggestions")
    private List<String> suggestions;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStampingWidth() {
        return stampingWidth;
    }

    public void setStampingWidth(int stampingWidth) {
        this.stampingWidth = stampingWidth;
    }

    public int getStampingHeight() {
        return stampingHeight;
    }

    public void setStampingHeight(int stampingHeight) {
        this.stampingHeight = stampingHeight;
    }

    public int getPixelWidth() {
        return pixelWidth;
    }

    public void setPixelWidth(int pixelWidth) {
        this.pixelWidth = pixelWidth;
    }

    public int getPixelHeight() {
        return pixelHeight;
    }

    public void setPixelHeight(int pixelHeight) {
        this.pixelHeight = pixelHeight;
    }

    public int getPrintLayout() {
        return printLayout;
    }

    public void setPrintLayout(int printLayout) {
        this.printLayout = printLayout;
    }

    public int getFileMinSize() {
        return fileMinSize;
    }

    public void setFileMinSize(int fileMinSize) {
        this.fileMinSize = fileMinSize;
    }

    public int getFileMaxSize() {
        return fileMaxSize;
    }

    public void setFileMaxSize(int fileMaxSize) {
        this.fileMaxSize = fileMaxSize;
    }

    public int getPrintMaxSize() {
        return printMaxSize;
    }

    public void setPrintMaxSize(int printMaxSize) {
        this.printMaxSize = printMaxSize;
    }

    public List<List<String>> getBackgroundColorList() {
        return backgroundColorList;
    }

    /**
     * Stores the given list itself, not a copy, so a caller that later changes that list changes
     * this object too.
     */
    public void setBackgroundColorList(List<List<String>> backgroundColorList) {
        this.backgroundColorList = backgroundColorList;
    }

    /**
     * Read-only: with no setter, only Gson fills it.
     */
    public List<String> getSuggestions() {
        return suggestions;
    }
}
