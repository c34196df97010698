/*
 * Pairs a long guid with a loginkey string in a plain mutable bean; saveGuid starts at 0 and
 * saveLoginkey at null until set.
 */
package com.gardetor.pgmp2sdk.model;

public class SaveLoginVO {
    private long saveGuid;
    private String saveLoginkey;

    public long getSaveGuid() {
        return saveGuid;
    }

    public String getSaveLoginkey() {
        return saveLoginkey;
    }

    public void setSaveGuid(long saveGuid) {
        this.saveGuid = saveGuid;
    }

    public void setSaveLoginkey(String saveLoginkey) {
        this.saveLoginkey = saveLoginkey;
    }
}
