/*
 * Chooses one backend per call. If external storage is mounted writable, it reads, writes or
 * deletes a file named dataName in the external folder. Otherwise it uses a SharedPreferences
 * store named dataName under key "data". All three methods apply the same writability test, so a
 * value is looked for where write would have put it, as long as the storage state has not changed
 * between calls. The two backends are separate, so data written to one is not seen through the
 * other.
 */
package com.gardetor.pgmp2sdk.lib;

import android.content.Context;

public class StorageManager {

    // 저장소 이름
    public final String NAME_SAVE_GUID						 = "saveGuidInfo";

    // 변수
    private ExternalStorageUtils externalStorageUtils = ExternalStorageUtils.getInstance();
    private SharedPreferencesUtils sharedPreferencesUtils = SharedPreferencesUtils.getInstance();

    // 싱글톤
    private static class Singleton {
        private static final StorageManager instance = new StorageManager();
    }

    // instance 세팅
    public static StorageManager getInstance() {
        return Singleton.instance;
    }

    // Constructor
    private StorageManager() {

    }

    /*
     * 스토리지 매니저 읽기
     * @param dataName 데이터 이름
     * @param context Context
     * @return String 결과값
     */
    public String read(String dataName, Context context) {
        // Starts as null, so a null or empty dataName, or a null context on the preferences path,
        // returns null. A missing file or key returns "" instead.
        String result = null;

        try {
            if (dataName != null && !dataName.isEmpty()) {
                // 외부 저장소가 사용가능한지 체크
                if (externalStorageUtils.isExternalStorageWritable()) {
                    // 외부저장소 접근
                    result = externalStorageUtils.read(dataName);
                } else {
                    // 외부저장소 접근이 불가능 할경우 내부 저장소 접근
                    if (context != null) {
                        result = sharedPreferencesUtils.read(dataName, context);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /*
     * 스토리지 매니저 전체 삭제
     * @param dataName 데이터 이름
     * @param context Context
     * @return boolean 삭제 성공여부
     */
    public boolean removeAll(String dataName, Context context) {
        boolean result = false;

        try {
            if (dataName != null && !dataName.isEmpty()) {
                // 외부 저장소가 사용가능한지 체크
                if (externalStorageUtils.isExternalStorageWritable()) {
                    // 외부저장소 접근
                    result = externalStorageUtils.delete(dataName);
                } else {
                    // 외부저장소 접근이 불가능 할경우 내부 저장소 접근
                    if (context != null) {
                        result = sharedPreferencesUtils.removeAll(dataName, context);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /*
     * 스토리지 매니저 쓰기
     * @param dataName 데이터 이름
     * @param value 밸류
     * @param context Context
     * @return boolean 쓰기 성공여부
     */
    public boolean write(String dataName, String value, Context context) {
        boolean result = false;

        try {
            // An empty value passes this check, but both backends refuse it, so write(name, "",
            // ctx) returns false either way.
            if (dataName != null && !dataName.isEmpty() && value != null) {
                // 외부 저장소가 사용가능한지 체크
                if (externalStorageUtils.isExternalStorageWritable()) {
                    // 외부저장소 접근
                    result = externalStorageUtils.write(dataName, value);
                } else {
                    // 외부저장소 접근이 불가능 할경우 내부 저장소 접근
                    if (context != null) {
                        result = sharedPreferencesUtils.write(dataName, value, context);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

}
