/*
 * Gson-mapped user record read from JSON keys such as "avatar", "mobile", "name", "id" and
 * "vip_time". Every field has a matching getter and setter, and any field whose key is missing
 * keeps its Java default.
 */
package com.lanberia.library_base.user.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

public final class DTOUser extends BaseDTO {
    @SerializedName("avatar")
    private String avatar;
    /**
     * Kept as an int rather than a boolean, so isVip() returns the raw JSON number; it stays 0
     * when "is_vip" is absent.
     */
    @SerializedName("is_vip")
    private int isVip;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("name")
    private String name;
    /**
     * Mapped from the JSON key "id", not "uuid"; getUuid and setUuid read and write that key's
     * value.
     */
    @SerializedName("id")
    private String uuid;
    @SerializedName("vip_time")
    private String vipTime;

    public final String getAvatar() {
        return avatar;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getName() {
        return name;
    }

    public final String getUuid() {
        return uuid;
    }

    public final String getVipTime() {
        return vipTime;
    }

    public final int isVip() {
        return isVip;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final void setVip(int isVip) {
        this.isVip = isVip;
    }

    public final void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }
}
