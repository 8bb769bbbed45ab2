/*
 * Receives the server's reply to a photo upload: a list of image ids read from image_data, each
 * wrapped in a DTOImage.
 */
package com.lanberia.idphoto.module.order.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 照片上传响应数据
 */
public final class DTOUploadPhoto extends BaseDTO {
    public static final class DTOImage extends BaseDTO {
        /**
         * Because this is a String, Gson reads a numeric image_id in the JSON as its text form.
         */
        @SerializedName("image_id")
        private String imageId;

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }
    }

    @SerializedName("image_data")
    private List<DTOImage> imageList;

    public List<DTOImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<DTOImage> imageList) {
        this.imageList = imageList;
    }
}
