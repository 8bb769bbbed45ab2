/*
 * Generic envelope that Gson fills from a JSON reply: an Integer status under "code", a payload of
 * caller-chosen type T under "data" and a text under "msg".
 */
package com.lanberia.library_base.http.data;

import com.lanberia.library_base.proguard.INoProguard;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> implements INoProguard {

    public static final Companion Companion = new Companion();
    public static final int SUCCESS_CODE = 0;

    @SerializedName("code")
    private Integer code = SUCCESS_CODE;

    @SerializedName("data")
    private T data;

    @SerializedName("msg")
    private String msg;

    public static final class Companion {

    }

    public final Integer getCode() {
        return code;
    }

    public final T getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
