/*
 * Gson data for one life-photo print item from the server, read through getters only. Each size
 * carries its own count options, so a price is found by choosing a size and then one of its
 * counts. DTOPrintLocalOrder writes the whole object, and a chosen size and count, to a Parcel as
 * Serializable values, so these classes must stay Serializable.
 */
package com.lanberia.idphoto.module.print.dto;

import com.google.gson.annotations.SerializedName;
import com.lanberia.idphoto.module.order.dto.DTOExpress;
import com.lanberia.library_base.http.data.BaseDTO;

import java.util.List;

/**
 * 生活照冲印详情: the print item with its sizes, each size with its count options, and the
 * express choices.
 */
public final class DTOPrintDetailLifePhoto extends BaseDTO {
    @SerializedName("name")
    private String name;

    @SerializedName("desc")
    private String desc;

    // 背景图地址
    @SerializedName("background")
    private String background;

    @SerializedName("print_tag")
    private String printTag;

    // 会员折扣, 0 表示无折扣
    @SerializedName("discount")
    private float discount;

    /**
     * Left null by Gson when size_array is missing from the JSON, so readers must null-check it.
     */
    @SerializedName("size_array")
    private List<DTOSize> sizeArray;

    @SerializedName("express")
    private List<DTOExpress> express;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getBackground() {
        return background;
    }

    public String getPrintTag() {
        return printTag;
    }

    public float getDiscount() {
        return discount;
    }

    public List<DTOSize> getSizeArray() {
        return sizeArray;
    }

    public List<DTOExpress> getExpress() {
        return express;
    }

    /**
     * 尺寸
     */
    public static final class DTOSize extends BaseDTO {
        @SerializedName("id")
        private long id;

        @SerializedName("name")
        private String name;

        /**
         * The count options of this size; PrintDetailLifePhotoActivity.selectSize loads them into
         * its count row.
         */
        @SerializedName("count_list")
        private List<DTOCount> countList;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DTOCount> getCountList() {
            return countList;
        }
    }

    /**
     * 张数选项: count photos per option at price.
     */
    public static final class DTOCount extends BaseDTO {
        @SerializedName("id")
        private long id;

        @SerializedName("name")
        private String name;

        /**
         * How many photos this option takes; the photo preview keeps asking for more until at
         * least this many are selected.
         */
        @SerializedName("count")
        private int count;

        /**
         * Price of the whole option, shown as it is and not multiplied by count: a count of 10
         * priced 19.9 shows "¥19.90".
         */
        @SerializedName("price")
        private float price;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public float getPrice() {
            return price;
        }
    }
}
