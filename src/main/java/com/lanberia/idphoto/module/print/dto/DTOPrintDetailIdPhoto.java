package com.lanberia.idphoto.module.print.dto;

import com.google.gson.annotations.SerializedName;
import com.lanberia.library_base.http.data.BaseDTO;

import java.util.List;

/**
 * 证件照冲印详情: the print packages and the ID-photo products they print.
 */
public final class DTOPrintDetailIdPhoto extends BaseDTO {
    @SerializedName("package_list")
    private List<DTOPackageList> packageList;

    @SerializedName("print_array")
    private List<DTOPrintArray> printArray;

    public List<DTOPackageList> getPackageList() {
        return packageList;
    }

    public List<DTOPrintArray> getPrintArray() {
        return printArray;
    }

    /** A print package (size and price of one copy). */
    public static final class DTOPackageList extends BaseDTO {
        @SerializedName("name")
        private String name;

        @SerializedName("price")
        private float price;

        public String getName() {
            return name;
        }

        public float getPrice() {
            return price;
        }
    }

    /** An ID-photo product: key is its product id, tag its title. */
    public static final class DTOPrintArray extends BaseDTO {
        @SerializedName("key")
        private long key;

        @SerializedName("tag")
        private String tag;

        public long getKey() {
            return key;
        }

        public String getTag() {
            return tag;
        }
    }
}
