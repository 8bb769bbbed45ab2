/*
 * Gson-mapped address list response: a list of DTOAddress items plus a "next_data" string. Each
 * item holds the raw address parts, contact data and default status. Its two display getters build
 * text from those parts: getDisplayAddress calls getDisplayCity and appends the detail address, so
 * a change to one also changes the other.
 */
package com.lanberia.idphoto.module.address.dto;

import android.text.TextUtils;

import com.lanberia.library_base.http.data.BaseDTO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 地址数据
 */
public final class DTOUserAddress extends BaseDTO {
    /**
     * Null when the response has no "list" key, since Gson leaves missing fields unset.
     */
    @SerializedName("list")
    private List<DTOAddress> addressList;


    /**
     * Kept as the exact string the server sends; nothing in this class reads or parses it.
     */
    @SerializedName("next_data")
    private String nextData;

    public List<DTOAddress> getAddressList() {
        return addressList;
    }

    public String getNextData() {
        return nextData;
    }

    public void setAddressList(List<DTOAddress> addressList) {
        this.addressList = addressList;
    }

    public void setNextData(String nextData) {
        this.nextData = nextData;
    }

    /**
     * 地址item
     */
    public static final class DTOAddress extends BaseDTO {

        /**
         * 地址id
         */
        @SerializedName("id")
        private long id;

        /**
         * 用户id
         */
        @SerializedName("user_id")
        private long userId;

        /**
         * 省份
         */
        @SerializedName("province")
        private String province;

        /**
         * 城市
         */
        @SerializedName("city")
        private String city;

        /**
         * 区域
         */
        @SerializedName("region")
        private String region;

        /**
         * 详细地址
         */
        @SerializedName("detail_address")
        private String detailAddress;

        /**
         * 手机号
         */
        @SerializedName("mobile")
        private String mobile;

        /**
         * 默认状态
         */
        @SerializedName("default_status")
        private int defaultStatus;

        /**
         * 用户名
         */
        @SerializedName("receive_name")
        private String userName;


        /**
         * Joins province, city and region into one string, leaving out the province when it equals
         * the city so municipality names are not doubled.
         */
        public String getDisplayCity() {
            StringBuilder builder;
            // TextUtils.equals also counts two nulls as equal, so a missing province and city take
            // this branch.
            if (TextUtils.equals(province, city)) {
                builder = new StringBuilder();
            } else {
                builder = new StringBuilder();
                builder.append(province);
            }
            // Example: province "北京", city "北京", region "朝阳" gives "北京朝阳"; province "广东", city
            // "广州", region "天河" gives "广东广州天河".
            builder.append(city).append(region);
            return builder.toString();
        }

        /**
         * Full one-line address: the display city followed directly by the detail address, with no
         * separator, e.g. "广东广州天河" + "某路1号".
         */
        public String getDisplayAddress() {
            String displayCity = getDisplayCity();
            if (displayCity == null) {
                displayCity = "";
            }
            return new StringBuilder().append(displayCity).append(detailAddress).toString();
        }

        public String getCity() {
            return city;
        }

        public int getDefaultStatus() {
            return defaultStatus;
        }


        public String getDetailAddress() {
            return detailAddress;
        }

        public long getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getRegion() {
            return region;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDefaultStatus(int defaultStatus) {
            this.defaultStatus = defaultStatus;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
