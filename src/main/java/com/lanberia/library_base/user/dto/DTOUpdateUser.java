/*
 * Gson-mapped payload pairing a "token" string with a nested "user" object. Plain getters and
 * setters expose both fields, and either one is null when the JSON omits its key.
 */
package com.lanberia.library_base.user.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

public final class DTOUpdateUser extends BaseDTO {
    @SerializedName("token")
    private String token;
    @SerializedName("user")
    private DTOUser user;

    public final String getToken() {
        return token;
    }

    public final DTOUser getUser() {
        return user;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUser(DTOUser user) {
        this.user = user;
    }
}
