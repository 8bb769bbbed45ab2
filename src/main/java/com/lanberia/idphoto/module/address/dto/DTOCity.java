/*
 * Gson-mapped response holding a list of areas read from "city_list"; each DTOArea is a plain
 * holder for an integer code and a name, with getters and setters.
 */
package com.lanberia.idphoto.module.address.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 城市列表数据
 */
public final class DTOCity extends BaseDTO {

    /**
     * Null when the response lacks "city_list", because Gson leaves absent fields at their
     * default; check before iterating.
     */
    @SerializedName("city_list")
    private List<DTOArea> cityList;

    public List<DTOArea> getCityList() {
        return cityList;
    }

    public void setCityList(List<DTOArea> cityList) {
        this.cityList = cityList;
    }

    /**
     * 区域
     */
    public static final class DTOArea extends BaseDTO {

        /**
         * 区域code
         */
        @SerializedName("code")
        private int code;

        /**
         * 区域名称
         */
        @SerializedName("name")
        private String name;


        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
