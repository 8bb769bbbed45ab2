/*
 * Carries one delivery option, decoded by Gson from the express_tag, express_name and
 * express_price keys, and lets it be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor work as a pair and must handle the fields in the same
 * order. The platform rebuilds instances through the CREATOR object.
 */
package com.lanberia.idphoto.module.order.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

/**
 * 快递数据
 */
public final class DTOExpress extends BaseDTO implements Parcelable {
    /**
     * Android looks for a public static field named CREATOR when it unparcels this type, so this
     * field's name and modifiers must stay as they are.
     */
    public static final ExpressCreator CREATOR = new ExpressCreator();

    @SerializedName("express_tag")
    private String tag;
    @SerializedName("express_name")
    private String name;
    @SerializedName("express_price")
    private float price;

    public DTOExpress() {

    }

    /**
     * Reads tag, then name, then price, the same order writeToParcel writes them. If either side
     * changes its order, the float and strings are read back into the wrong fields.
     */
    public DTOExpress(Parcel parcel) {
        this.tag = parcel.readString();
        this.name = parcel.readString();
        this.price = parcel.readFloat();
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.tag);
        parcel.writeString(this.name);
        parcel.writeFloat(this.price);
    }

    public static final class ExpressCreator implements Parcelable.Creator<DTOExpress> {

        @Override
        public DTOExpress createFromParcel(Parcel parcel) {
            return new DTOExpress(parcel);
        }

        @Override
        public DTOExpress[] newArray(int i) {
            return new DTOExpress[i];
        }
    }
}
