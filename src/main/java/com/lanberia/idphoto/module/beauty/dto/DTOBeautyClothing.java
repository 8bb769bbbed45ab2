/*
 * Gson-mapped clothing catalogue split into three groups read from "children_arr", "male_arr" and
 * "female_arr". Each group is a DTOCategory with a name, a tag and a list of DTOClothing entries.
 * Each entry holds a clothing name and an image URL. All classes are plain holders with getters
 * and setters.
 */
package com.lanberia.idphoto.module.beauty.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class DTOBeautyClothing extends BaseDTO {

    /**
     * Each group maps to a single object despite the "_arr" keys, so the response must send a JSON
     * object here. If the key is missing, the field stays null.
     */
    @SerializedName("children_arr")
    private DTOCategory childrenArr;

    @SerializedName("male_arr")
    private DTOCategory maleArr;

    @SerializedName("female_arr")
    private DTOCategory femaleArr;

    public DTOCategory getChildrenArr() {
        return childrenArr;
    }

    public DTOCategory getFemaleArr() {
        return femaleArr;
    }

    public DTOCategory getMaleArr() {
        return maleArr;
    }

    public void setChildrenArr(DTOCategory childrenArr) {
        this.childrenArr = childrenArr;
    }

    public void setFemaleArr(DTOCategory femaleArr) {
        this.femaleArr = femaleArr;
    }

    public void setMaleArr(DTOCategory maleArr) {
        this.maleArr = maleArr;
    }

    /**
     * One type shared by all three groups, so any change to its fields applies to children, male
     * and female alike.
     */
    public static final class DTOCategory extends BaseDTO {

        @SerializedName("name")
        private String name;

        @SerializedName("tag")
        private String tag;

        /**
         * Null when the group has no "list" key; check before iterating.
         */
        @SerializedName("list")
        private List<DTOClothing> list;

        public List<DTOClothing> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }

        public void setList(List<DTOClothing> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }


    public static final class DTOClothing extends BaseDTO {

        @SerializedName("clothing_name")
        private String clothingName;

        /**
         * Kept as the raw string from the response; this class does not check it.
         */
        @SerializedName("clothing_image_url")
        private String clothingImageUrl;

        public String getClothingImageUrl() {
            return clothingImageUrl;
        }

        public String getClothingName() {
            return clothingName;
        }

        public void setClothingImageUrl(String clothingImageUrl) {
            this.clothingImageUrl = clothingImageUrl;
        }

        public void setClothingName(String clothingName) {
            this.clothingName = clothingName;
        }
    }
}
