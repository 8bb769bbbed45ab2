/*
 * Holds a life-photo print order in memory while it passes between screens as the Parcelable extra
 * "arg_order": the detail, the chosen size and count, and the picture URIs. The three data objects
 * go into the Parcel as Serializable values and the pictures as a typed Uri list. The private
 * Parcel constructor reads them back in the same order, so writeToParcel and that constructor must
 * change together.
 */
package com.lanberia.idphoto.module.print.order;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * A life-photo print order being put together: the print item, the chosen size and count, and the picked photos.
 */
public final class DTOPrintLocalOrder implements Parcelable {
    private DTOPrintDetailLifePhoto dto;
    private DTOPrintDetailLifePhoto.DTOSize selectedSize;
    private DTOPrintDetailLifePhoto.DTOCount selectedCount;
    private List<Uri> pics;

    public DTOPrintLocalOrder() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch would cast the
     * wrong object or misread the list.
     */
    private DTOPrintLocalOrder(Parcel in) {
        dto = (DTOPrintDetailLifePhoto) in.readSerializable();
        selectedSize = (DTOPrintDetailLifePhoto.DTOSize) in.readSerializable();
        selectedCount = (DTOPrintDetailLifePhoto.DTOCount) in.readSerializable();
        pics = in.createTypedArrayList(Uri.CREATOR);
    }

    public DTOPrintDetailLifePhoto getDto() {
        return dto;
    }

    public void setDto(DTOPrintDetailLifePhoto dto) {
        this.dto = dto;
    }

    public DTOPrintDetailLifePhoto.DTOSize getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(DTOPrintDetailLifePhoto.DTOSize selectedSize) {
        this.selectedSize = selectedSize;
    }

    public DTOPrintDetailLifePhoto.DTOCount getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(DTOPrintDetailLifePhoto.DTOCount selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * Returns the stored list itself, not a copy; the preview screen iterates it directly.
     */
    public List<Uri> getPics() {
        return pics;
    }

    public void setPics(List<Uri> pics) {
        this.pics = pics;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(dto);
        dest.writeSerializable(selectedSize);
        dest.writeSerializable(selectedCount);
        // A null list is written as null and comes back as null from createTypedArrayList; a
        // non-null one is copied into a new ArrayList before writing.
        dest.writeTypedList(pics == null ? null : new ArrayList<>(pics));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Needed so getParcelableExtra can rebuild the order from the Parcel; newArray serves reads of
     * typed arrays.
     */
    public static final Creator<DTOPrintLocalOrder> CREATOR = new Creator<DTOPrintLocalOrder>() {
        @Override
        public DTOPrintLocalOrder createFromParcel(Parcel in) {
            return new DTOPrintLocalOrder(in);
        }

        @Override
        public DTOPrintLocalOrder[] newArray(int size) {
            return new DTOPrintLocalOrder[size];
        }
    };
}
