/*
 * Carries the values of one login result in a mutable bean: several strings, a set of int codes,
 * two long guid fields, a status DataMap, a list of DataMap entries and a json-simple JSONArray.
 * All fields start explicitly at null or 0, and each has a plain getter and setter with no checks.
 * The collection fields are stored and returned by reference, so an edit through any holder
 * changes the same list, map or array.
 */
package com.gardetor.pgmp2sdk.model;

import com.syvonia.core.lib.DataMap;

import java.util.List;

import org.json.simple.JSONArray;

public class LoginVO {
    private String id = null;
    private String loginkey = null;
    private String token = null;
    private String email = null;
    private String upgrade_id = null;
    private String upgrade_email = null;
    /**
     * is_guest, status, idsort and similar fields are ints, not booleans or enums, so any int is
     * accepted and 0 is the default.
     */
    private int upgrade_idsort = 0;
    private int is_guest = 0;
    private int status = 0;
    private String status_name = null;
    private int attendance = 0;
    /**
     * guid and resign_guid are longs, so values beyond the int range fit, and both read 0 until
     * set.
     */
    private long guid = 0;
    private DataMap statusInfoMap = null;
    /**
     * A null list and an empty list are distinct states, and the getter returns whichever was set.
     */
    private List<DataMap> popupListMap = null;
    private long resign_guid = 0;
    private String resign_loginkey = null;
    private int idsort = 0;
    /**
     * json-simple's JSONArray is a raw ArrayList subclass, so its elements come back as Object and
     * need casting.
     */
    private JSONArray level_product_json = null;

    public int getAttendance() {
        return attendance;
    }

    public String getEmail() {
        return email;
    }

    public long getGuid() {
        return guid;
    }

    public String getId() {
        return id;
    }

    public int getIdsort() {
        return idsort;
    }

    public int getIs_guest() {
        return is_guest;
    }

    public JSONArray getLevel_product_json() {
        return level_product_json;
    }

    public String getLoginkey() {
        return loginkey;
    }

    /**
     * Returns the stored list itself, so adding or removing entries changes this object's content.
     */
    public List<DataMap> getPopupListMap() {
        return popupListMap;
    }

    public long getResign_guid() {
        return resign_guid;
    }

    public String getResign_loginkey() {
        return resign_loginkey;
    }

    public int getStatus() {
        return status;
    }

    public DataMap getStatusInfoMap() {
        return statusInfoMap;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getToken() {
        return token;
    }

    public String getUpgrade_email() {
        return upgrade_email;
    }

    public String getUpgrade_id() {
        return upgrade_id;
    }

    public int getUpgrade_idsort() {
        return upgrade_idsort;
    }

    public void setAttendance(int attendance) {
        this.attendance = attendance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGuid(long guid) {
        this.guid = guid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdsort(int idsort) {
        this.idsort = idsort;
    }

    public void setIs_guest(int is_guest) {
        this.is_guest = is_guest;
    }

    /**
     * Stores the array reference as given, and null is accepted.
     */
    public void setLevel_product_json(JSONArray level_product_json) {
        this.level_product_json = level_product_json;
    }

    public void setLoginkey(String loginkey) {
        this.loginkey = loginkey;
    }

    public void setPopupListMap(List<DataMap> popupListMap) {
        this.popupListMap = popupListMap;
    }

    public void setResign_guid(long resign_guid) {
        this.resign_guid = resign_guid;
    }

    public void setResign_loginkey(String resign_loginkey) {
        this.resign_loginkey = resign_loginkey;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusInfoMap(DataMap statusInfoMap) {
        this.statusInfoMap = statusInfoMap;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpgrade_email(String upgrade_email) {
        this.upgrade_email = upgrade_email;
    }

    public void setUpgrade_id(String upgrade_id) {
        this.upgrade_id = upgrade_id;
    }

    public void setUpgrade_idsort(int upgrade_idsort) {
        this.upgrade_idsort = upgrade_idsort;
    }
}
