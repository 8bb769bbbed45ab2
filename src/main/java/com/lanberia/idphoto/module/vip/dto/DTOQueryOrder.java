/*
 * Holds the order status returned by a query, to be compared against the three codes: 1 success, 2
 * failure, 3 unpaid.
 */
package com.lanberia.idphoto.module.vip.dto;

import com.lanberia.library_base.http.data.BaseDTO;

public final class DTOQueryOrder extends BaseDTO {

    /**
     * Stays 0 until set, and 0 matches none of the status codes.
     */
    private int status;

    public static final int STATUS_SUCCESS = 1;

    public static final int STATUS_FAIL = 2;

    public static final int STATUS_UNPAID = 3;

    public static final Companion Companion = new Companion();

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int i) {
        this.status = i;
    }

    public static final class Companion {
    }
}
