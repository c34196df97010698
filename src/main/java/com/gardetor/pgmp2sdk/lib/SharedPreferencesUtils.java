/*
 * Wraps Android SharedPreferences so callers read, write and delete string values by store name,
 * and each store is opened in private mode. The singleton keeps no state beyond the store-name
 * constants, and every call reopens the store through the given Context. The shorter read and
 * write overloads use the fixed key "data", so StorageManager's fallback keeps one value per
 * store. Writes use commit(), which stores the change before returning and reports success.
 * Failures come back as "", null or false instead of exceptions.
 */
package com.gardetor.pgmp2sdk.lib;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class SharedPreferencesUtils {

    // 저장소 이름
    public final String NAME_SAVE_GUID = "saveGuidInfo";
    public final String NAME_FIRST_AGREE = "fistAgree";
    public final String NAME_PUSH_INFO = "pushInfo";
    public final String NAME_POPUP_EXPIRED = "popup_expired";
    public final String NAME_LAST_LOGIN_PANG_ACCOUNT = "last_login_pang_account";
    public final String NAME_MAPP_PERMISSION = "MAppPermission";

    // 싱글톤
    private static class Singleton {
        private static final SharedPreferencesUtils instance = new SharedPreferencesUtils();
    }

    // instance 세팅
    public static SharedPreferencesUtils getInstance() {
        return Singleton.instance;
    }

    // Constructor
    private SharedPreferencesUtils() {

    }

    /*
     * 읽기
     * @param name shared의 이름
     * @param context Context
     * @return string 결과값
     */
    public String read(String name, Context context) {
        // Reads the value under key "data", the key that write(name, value, context) stores to.
        return this.read(name, "data", context);
    }

    public String read(String name, String key, Context context) {
        String result = "";

        try {
            if (name != null && !name.isEmpty() && context != null) {
                SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                if (preference != null) {
                    // A missing key gives "", the same as a stored empty value. getString throws
                    // if the key holds a non-string, and the catch turns that into "" as well.
                    if (preference.contains(key)) {
                        result = preference.getString(key, "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /*
     * 전체 읽기
     * @param name shared의 이름
     * @param context Context
     * @return Map<String, Object>
     */
    public Map<String, Object> readAll(String name, Context context) {
        Map<String, Object> map = null;

        try {
            if (name != null && !name.isEmpty() && context != null) {
                SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                if (preference != null) {
                    // Unchecked cast of the getAll() map. The method returns null for a null or
                    // empty name, a null context or any exception.
                    map = (Map<String, Object>) preference.getAll();
                }
            }
        } catch (Exception e) {
        }

        return map;
    }

    /*
     * 데이터 일부만 지운다.
     * name 스토어 명
     * names 스토어 내 해당 명칭으로 된 데이터만 지운다.
     * @param Context
     * @return boolean (true: 성공 / false: 실패)
     */
    public boolean remove(String name, String[] names, Context context) {
        boolean result = false;

        try {
            if (!"".equals(name) && names.length > 0 && context != null) {
                SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                if (preference != null) {
                    SharedPreferences.Editor editor = preference.edit();

                    // All removals go into one editor and one commit, so the store is written
                    // once. Names not present in the store are ignored.
                    for (int i = 0; i < names.length; ++i) {
                        editor.remove(names[i]);
                    }

                    result = editor.commit();
                }
            }
        } catch (Exception e) {
        }

        return result;
    }

    /*
     * 데이터 전체 삭제
     * @param Context
     * @return boolean (true: 성공 / false: 실패)
     */
    public boolean removeAll(String name, Context context) {
        boolean result = false;

        try {
            if (!"".equals(name) && context != null) {
                SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                if (preference != null) {
                    SharedPreferences.Editor editor = preference.edit();
                    // clear() drops every key in the store, including those written with an
                    // explicit key rather than "data".
                    editor.clear();
                    result = editor.commit();
                }
            }
        } catch (Exception e) {
        }

        return result;
    }

    /*
     * 쓰기
     * @param name shared의 이름
     * @param context Context
     * @return boolean 쓰기 성공여부
     */
    public boolean write(String name, String value, Context context) {
        // Stores under key "data", which read(name, context) returns.
        return this.write(name, "data", value, context);
    }

    public boolean write(String name, String key, String value, Context context) {
        boolean result = false;

        try {
            // An empty value is refused, so a store cannot be set to "" here. Use remove or
            // removeAll to clear it.
            if (name != null && !name.isEmpty() && value != null && !value.isEmpty() && context != null) {
                SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                if (preference != null) {
                    SharedPreferences.Editor editor = preference.edit();
                    editor.putString(key, value);

                    // commit() writes synchronously, and its boolean becomes the return value.
                    result = editor.commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
