/*
 * Gson-mapped payload with the same "token" and "user" keys as DTOUpdateUser, but its class and
 * accessors are not final; absent keys leave the fields null.
 */
package com.lanberia.library_base.user.dto;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

public class LoginSmsBean extends BaseDTO {

    @SerializedName("token")
    private String token;
    @SerializedName("user")
    private DTOUser user;

    public String getToken() {
        return token;
    }

    public DTOUser getUser() {
        return user;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(DTOUser user) {
        this.user = user;
    }

}
