/*
 * Robolectric tests of where StorageManager keeps values. With external storage not mounted, which
 * is Robolectric's default, each key goes to a SharedPreferences file named after the key, under
 * the entry "data". With storage mounted, it goes to a file of that name under a fixed folder in
 * external storage. A last test covers SharedPreferencesUtils directly: single values, named
 * entries, reading all entries and removing them. The context and the shared StorageManager
 * instance are taken once per test instance.
 */
package com.gardetor.pgmp2sdk.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final StorageManager storage = StorageManager.getInstance();

    @Test
    public void savesToSharedPreferencesWhenExternalStorageIsRemoved() {
        // External storage is left unmounted here, so both writes go to SharedPreferences, as the
        // direct read of the "token" file shows.
        assertTrue(storage.write("guid", "g-1", context));
        assertTrue(storage.write("token", "t-1", context));
        assertEquals("g-1", storage.read("guid", context));
        assertEquals("t-1", context.getSharedPreferences("token", Context.MODE_PRIVATE).getString("data", null));

        // removeAll clears only the named key; "token" must keep its value.
        assertTrue(storage.removeAll("guid", context));
        // A removed or missing key reads back as an empty string, while a null key reads as null.
        assertEquals("", storage.read("guid", context));
        assertEquals("t-1", storage.read("token", context));

        // An empty key or a null value is refused with false, and nothing is written.
        assertFalse(storage.write("", "x", context));
        assertFalse(storage.write("guid", null, context));
        assertNull(storage.read(null, context));
        assertFalse(storage.removeAll("", context));
    }

    @Test
    public void savesToExternalFilesWhenExternalStorageIsMounted() throws Exception {
        // Mounting external storage switches StorageManager from SharedPreferences to files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File guid = new File(Environment.getExternalStorageDirectory(), "com.smilemeka/smmpsdk/guid");

        assertTrue(storage.write("guid", "g-2", context));
        assertTrue(storage.write("token", "t-2", context));
        // The file holds the raw UTF-8 value, with no wrapping or encoding.
        assertEquals("g-2", new String(Files.readAllBytes(guid.toPath()), StandardCharsets.UTF_8));
        assertEquals("t-2", storage.read("token", context));
        // In mounted mode, SharedPreferences must stay untouched.
        assertFalse(context.getSharedPreferences("guid", Context.MODE_PRIVATE).contains("data"));

        assertTrue(storage.removeAll("guid", context));
        assertFalse(guid.exists());
        assertEquals("", storage.read("guid", context));
        // Once the file is gone, a second removeAll reports false.
        assertFalse(storage.removeAll("guid", context));
        assertEquals("t-2", storage.read("token", context));
    }

    @Test
    public void readsAndWritesSharedPreferences() {
        SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance();
        // The two-argument write stores under the entry "data", which is why the remove of "data"
        // below empties read("store").
        assertTrue(prefs.write("store", "v", context));
        assertTrue(prefs.write("store", "k1", "v1", context));
        assertTrue(prefs.write("store", "k2", "v2", context));
        assertEquals("v", prefs.read("store", context));
        assertEquals("v1", prefs.read("store", "k1", context));
        assertEquals("", prefs.read("store", "none", context));
        Map<String, Object> all = prefs.readAll("store", context);
        // Three entries: "data", "k1" and "k2".
        assertEquals(3, all.size());
        assertEquals("v2", all.get("k2"));

        // remove takes several entry names at once and leaves the others in place.
        assertTrue(prefs.remove("store", new String[] {"k1", "data"}, context));
        assertEquals("", prefs.read("store", context));
        assertEquals("v2", prefs.read("store", "k2", context));
        assertTrue(prefs.removeAll("store", context));
        assertTrue(prefs.readAll("store", context).isEmpty());

        // An empty value and a null value are both refused, and a missing entry reads as "".
        assertFalse(prefs.write("store", "", context));
        assertFalse(prefs.write("store", "k", null, context));
        assertEquals("", prefs.read("store", "k", context));
        // readAll gives null, not an empty map, for a null file name.
        assertNull(prefs.readAll(null, context));
    }
}
