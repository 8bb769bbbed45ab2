/*
 * Gson model of the category response: a list of id/name pairs under the key category, with both
 * the outer and the nested class extending BaseDTO.
 */
package com.lanberia.idphoto.module.product.dto;

import com.google.gson.annotations.SerializedName;
import com.lanberia.library_base.http.data.BaseDTO;

import java.util.List;

/**
 * 商品分类: one tab per category on the product catalogue.
 */
public final class DTOProductCategory extends BaseDTO {
    @SerializedName("category")
    private List<DTOCategory> category;

    /**
     * Null when the key is absent from the JSON, since Gson leaves unmatched fields at their
     * defaults.
     */
    public List<DTOCategory> getCategory() {
        return category;
    }

    public static final class DTOCategory extends BaseDTO {
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
