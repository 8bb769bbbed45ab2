/*
 * Gson-mapped response to an address update, returning the saved address under "address_info" as
 * the same DTOAddress item type the address list uses.
 */
package com.lanberia.idphoto.module.address.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

/**
 * 更新地址返回数据
 */
public final class DTOUpdateAddress extends BaseDTO {

    @SerializedName("address_info")
    private DTOUserAddress.DTOAddress address;


    public DTOUserAddress.DTOAddress getAddress() {
        return address;
    }

    public void setAddress(DTOUserAddress.DTOAddress address) {
        this.address = address;
    }
}
