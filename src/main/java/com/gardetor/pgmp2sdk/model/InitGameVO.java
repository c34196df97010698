/*
 * Groups six strings, nine DataMap references, a netkey string and two ints into one mutable bean,
 * each with a plain getter and setter. Every field is explicitly set to null or 0, so a field the
 * producer never filled reads back as that default. Setters store the given reference and getters
 * return the same one, so a DataMap changed through one holder is changed for all. The class
 * copies, validates and synchronises nothing.
 */
package com.gardetor.pgmp2sdk.model;

import com.syvonia.core.lib.DataMap;

public class InitGameVO {
    /**
     * String fields stay as received: nothing here parses check_period or checks the url-named
     * fields.
     */
    private String check_period = null;
    private String check_message = null;
    private String terms_rule_url = null;
    private String privacy_rule_url = null;
    private String operation_rule_url = null;
    private String change_corp_rule_url = null;
    /**
     * Any DataMap may be null, and no getter substitutes an empty map, so callers need a null
     * check before use.
     */
    private DataMap googleApiMap = null;
    private DataMap naverApiMap = null;
    private DataMap facebookApiMap = null;
    private DataMap kakaoApiMap = null;
    private DataMap appleApiMap = null;
    private DataMap cafeUrlMap = null;
    private DataMap blogUrlMap = null;
    /**
     * The int fields default to 0, so a stored 0 cannot be told apart from an unset value.
     */
    private int pgmp_sdk_type = 0;
    private DataMap gameOptionMap = null;
    private DataMap pgmpOptionMap = null;
    /**
     * check_result and check_message are set independently, and nothing keeps them consistent with
     * each other.
     */
    private int check_result = 0;
    /**
     * Stored and returned like the other strings, with no masking or clearing of the value.
     */
    private String netkey = null;

    /**
     * Getters return the stored field directly, with no defaulting or copying.
     */
    public DataMap getAppleApiMap() {
        return appleApiMap;
    }

    public DataMap getBlogUrlMap() {
        return blogUrlMap;
    }

    public DataMap getCafeUrlMap() {
        return cafeUrlMap;
    }

    public String getChange_corp_rule_url() {
        return change_corp_rule_url;
    }

    public String getCheck_message() {
        return check_message;
    }

    public String getCheck_period() {
        return check_period;
    }

    public int getCheck_result() {
        return check_result;
    }

    public DataMap getFacebookApiMap() {
        return facebookApiMap;
    }

    public DataMap getGameOptionMap() {
        return gameOptionMap;
    }

    public DataMap getGoogleApiMap() {
        return googleApiMap;
    }

    public DataMap getKakaoApiMap() {
        return kakaoApiMap;
    }

    public DataMap getNaverApiMap() {
        return naverApiMap;
    }

    public String getNetkey() {
        return netkey;
    }

    public String getOperation_rule_url() {
        return operation_rule_url;
    }

    public DataMap getPgmpOptionMap() {
        return pgmpOptionMap;
    }

    public int getPgmp_sdk_type() {
        return pgmp_sdk_type;
    }

    public String getPrivacy_rule_url() {
        return privacy_rule_url;
    }

    public String getTerms_rule_url() {
        return terms_rule_url;
    }

    /**
     * Setters accept null, which returns a field to its initial state.
     */
    public void setAppleApiMap(DataMap appleApiMap) {
        this.appleApiMap = appleApiMap;
    }

    public void setBlogUrlMap(DataMap blogUrlMap) {
        this.blogUrlMap = blogUrlMap;
    }

    public void setCafeUrlMap(DataMap cafeUrlMap) {
        this.cafeUrlMap = cafeUrlMap;
    }

    public void setChange_corp_rule_url(String change_corp_rule_url) {
        this.change_corp_rule_url = change_corp_rule_url;
    }

    public void setCheck_message(String check_message) {
        this.check_message = check_message;
    }

    public void setCheck_period(String check_period) {
        this.check_period = check_period;
    }

    public void setCheck_result(int check_result) {
        this.check_result = check_result;
    }

    public void setFacebookApiMap(DataMap facebookApiMap) {
        this.facebookApiMap = facebookApiMap;
    }

    public void setGameOptionMap(DataMap gameOptionMap) {
        this.gameOptionMap = gameOptionMap;
    }

    public void setGoogleApiMap(DataMap googleApiMap) {
        this.googleApiMap = googleApiMap;
    }

    public void setKakaoApiMap(DataMap kakaoApiMap) {
        this.kakaoApiMap = kakaoApiMap;
    }

    public void setNaverApiMap(DataMap naverApiMap) {
        this.naverApiMap = naverApiMap;
    }

    public void setNetkey(String netkey) {
        this.netkey = netkey;
    }

    public void setOperation_rule_url(String operation_rule_url) {
        this.operation_rule_url = operation_rule_url;
    }

    public void setPgmpOptionMap(DataMap pgmpOptionMap) {
        this.pgmpOptionMap = pgmpOptionMap;
    }

    public void setPgmp_sdk_type(int pgmp_sdk_type) {
        this.pgmp_sdk_type = pgmp_sdk_type;
    }

    public void setPrivacy_rule_url(String privacy_rule_url) {
        this.privacy_rule_url = privacy_rule_url;
    }

    public void setTerms_rule_url(String terms_rule_url) {
        this.terms_rule_url = terms_rule_url;
    }
}
