/*
 * A plain bean for one ad slot's config. In the tests its type, source and id come back in reports
 * as adType, adSourceId and adId.
 */
package com.ys.resemble.entity;

/**
 * The ad config entry that the app receives for one ad slot.
 */
public class AdInfoDetailEntry {

    public int ad_type;//广告类型

    public int ad_source_id;//广告来源

    public int ad_id;//广告id

    /**
     * Tests put an empty string here to make the load fail.
     */
    public String sdk_ad_id;//SDK的代码位

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public int getAd_source_id() {
        return ad_source_id;
    }

    public void setAd_source_id(int ad_source_id) {
        this.ad_source_id = ad_source_id;
    }

    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public String getSdk_ad_id() {
        return sdk_ad_id;
    }

    public void setSdk_ad_id(String sdk_ad_id) {
        this.sdk_ad_id = sdk_ad_id;
    }
}
