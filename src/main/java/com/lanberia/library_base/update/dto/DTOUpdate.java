/*
 * Data holder that Gson fills from an update-check JSON object, one field per @SerializedName key,
 * read and written through getters and setters. It extends BaseDTO, which makes it Serializable,
 * and every field is a String or a primitive, so the whole object can be serialized as is.
 */
package com.lanberia.library_base.update.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

public final class DTOUpdate extends BaseDTO {

    @SerializedName("des")
    private String des;

    /**
     * This is the only field whose Java name differs from its JSON key: the reply's down_address
     * value lands here.
     */
    @SerializedName("down_address")
    private String downloadUrl;

    /**
     * Numeric fields left out of the JSON stay 0 and missing strings stay null, so callers must
     * handle both.
     */
    @SerializedName("interval_time")
    private long intervalTime;

    @SerializedName("md5")
    private String md5;

    @SerializedName("must")
    private int must;

    @SerializedName("need")
    private int need;

    @SerializedName("version")
    private String version;

    public final String getDes() {
        return des;
    }

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final long getIntervalTime() {
        return intervalTime;
    }

    public final String getMd5() {
        return md5;
    }

    public final int getMust() {
        return must;
    }

    public final int getNeed() {
        return need;
    }

    public final String getVersion() {
        return version;
    }

    public final void setDes(String des) {
        this.des = des;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public final void setMd5(String md5) {
        this.md5 = md5;
    }

    public final void setMust(int must) {
        this.must = must;
    }

    public final void setNeed(int need) {
        this.need = need;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
