/*
 * Gson model of the hot-search response: a list under the key list of id/name entries, each one
 * hot word or product.
 */
package com.lanberia.idphoto.module.product.dto;

import com.google.gson.annotations.SerializedName;
import com.lanberia.library_base.http.data.BaseDTO;

import java.util.List;

/**
 * 热门搜索: the products shown before anything is typed on the search screen.
 */
public final class DTOProductHot extends BaseDTO {
    @SerializedName("list")
    private List<DTOHot> list;

    /**
     * Null when the response has no list key.
     */
    public List<DTOHot> getList() {
        return list;
    }

    public static final class DTOHot extends BaseDTO {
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
