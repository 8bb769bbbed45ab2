/*
 * Gson data for the print tab: a list of print entries, each with a type, a tag, and text and an
 * image for display.
 */
package com.lanberia.idphoto.module.print.dto;

import com.google.gson.annotations.SerializedName;
import com.lanberia.library_base.http.data.BaseDTO;

import java.util.List;

/**
 * 冲印列表数据 (the print tab).
 */
public final class DTOPrintList extends BaseDTO {
    /**
     * Null when the reply has no list key.
     */
    @SerializedName("list")
    private List<DTOPrint> list;

    public List<DTOPrint> getList() {
        return list;
    }

    /**
     * One print item: print_type 1 opens the life-photo detail, 3 loads the item and opens the photo preview.
     */
    public static final class DTOPrint extends BaseDTO {
        /**
         * A boxed Integer, so a missing print_type stays null; compare it with equals, or check
         * for null before unboxing.
         */
        @SerializedName("print_type")
        private Integer printType;

        @SerializedName("tag")
        private String tag;

        @SerializedName("name")
        private String name;

        @SerializedName("desc")
        private String desc;

        @SerializedName("image")
        private String image;

        public Integer getPrintType() {
            return printType;
        }

        public String getTag() {
            return tag;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }
    }
}
