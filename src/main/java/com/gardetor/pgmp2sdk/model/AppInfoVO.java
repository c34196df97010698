/*
 * Holds nine app and device values in a plain mutable bean, with a getter and setter per field and
 * no checks or logic. The three int fields start at 0 and the six String fields at null until set,
 * so a 0 or null read back can also mean the field was never set. Setters accept any value,
 * including null, and the class does nothing to coordinate access from several threads.
 */
package com.gardetor.pgmp2sdk.model;

public class AppInfoVO {
    private String device_model;
    private String android_id;
    private String appkey;
    private String curPackageName;
    private String game_ver;
    private String pushid;
    private int appno;
    private int market_type;
    private int config_notify;

    public String getAndroid_id() {
        return android_id;
    }

    public String getAppkey() {
        return appkey;
    }

    public int getAppno() {
        return appno;
    }

    public int getConfig_notify() {
        return config_notify;
    }

    public String getCurPackageName() {
        return curPackageName;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getGame_ver() {
        return game_ver;
    }

    public int getMarket_type() {
        return market_type;
    }

    public String getPushid() {
        return pushid;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setAppno(int appno) {
        this.appno = appno;
    }

    public void setConfig_notify(int config_notify) {
        this.config_notify = config_notify;
    }

    public void setCurPackageName(String curPackageName) {
        this.curPackageName = curPackageName;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setGame_ver(String game_ver) {
        this.game_ver = game_ver;
    }

    public void setMarket_type(int market_type) {
        this.market_type = market_type;
    }

    public void setPushid(String pushid) {
        this.pushid = pushid;
    }
}
