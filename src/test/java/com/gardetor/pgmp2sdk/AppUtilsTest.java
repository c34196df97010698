/*
 * Robolectric tests that pin down AppUtils on an emulated 400x700 dp extra-high-density screen.
 * They cover pixel conversions, reading the calling app's manifest through a package installed
 * into the shadow package manager, decoding PNG bytes from Base64 and from file and content Uris,
 * fixed theme and orientation constants, and the local address list. Each test gets a freshly
 * built Activity from setUp to use as the Context.
 */
package com.gardetor.pgmp2sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * At xhdpi one dp is two pixels, so the qualifiers give an 800x1400 pixel display, and the
 * expected values below follow from that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp-xhdpi")
public class AppUtilsTest {

	/** 이 SDK를 쓰는 앱의 코드처럼 protected 메소드를 부른다 */
	private static class CallerUtils extends AppUtils {
		/**
		 * Reaches the protected getLocalIpAddress through a subclass, the same way an app that
		 * extends AppUtils would.
		 */
		static java.util.List<String> localIpAddress() {
			return getLocalIpAddress();
		}
	}

	private Activity activity;

	@Before
	public void setUp() {
		// setup() drives the Activity through create, start and resume, so it has a window and
		// resources before any AppUtils call.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Builds a 4x2 solid red PNG in memory, so the image tests can check both size and pixel
	 * colour after decoding.
	 */
	private static byte[] png() {
		Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
		return bytes.toByteArray();
	}

	@Test
	public void measuresScreen() {
		// 10 dp becomes 20 px at density 2, and the width and height are the 400 and 700 dp of the
		// qualifiers doubled; a null Context gives 0 instead of throwing.
		assertEquals(20f, AppUtils.convertDpToPixel(10, activity), 0f);
		assertEquals(800, AppUtils.getDisplayWidth(activity));
		assertEquals(1400, AppUtils.getDisplayHeight(activity));
		assertEquals(0, AppUtils.getDisplayWidth(null));
		assertEquals(53, AppUtils.getStatusBarHeight(activity));
		assertEquals(0, AppUtils.getStatusBarHeight(null));

		assertEquals(400, AppUtils.getPixelByPercent(50, 800));
		assertEquals(0, AppUtils.getPixelByPercent(0, 800));
		// These expected values depend on the emulated display; a work-device size of 0 by 0 must
		// give 0 rather than fail on a division.
		assertEquals(83, AppUtils.getPixelByWorkDevice(100, 800, 400));
		assertEquals(150, AppUtils.getPixelByWorkDevice(100, 720, 1080));
		assertEquals(0, AppUtils.getPixelByWorkDevice(100, 0, 0));
	}

	@Test
	public void readsCallingAppManifest() {
		// The package has to be installed with metaData, requestedPermissions and targetSdkVersion
		// filled in, because AppUtils reads them from the PackageManager and not from a real
		// manifest.
		PackageInfo packageInfo = new PackageInfo();
		packageInfo.packageName = activity.getPackageName();
		packageInfo.requestedPermissions = new String[] {"android.permission.INTERNET"};
		packageInfo.applicationInfo = new ApplicationInfo();
		packageInfo.applicationInfo.packageName = packageInfo.packageName;
		packageInfo.applicationInfo.targetSdkVersion = 33;
		packageInfo.applicationInfo.metaData = new Bundle();
		packageInfo.applicationInfo.metaData.putString("app_key", "key-1");
		shadowOf(activity.getPackageManager()).installPackage(packageInfo);

		assertEquals("key-1", AppUtils.getAndroidManifestMetaData(activity, "app_key"));
		assertNull(AppUtils.getAndroidManifestMetaData(activity, "other_key"));
		// Empty and null keys are expected to give null rather than throw.
		assertNull(AppUtils.getAndroidManifestMetaData(activity, ""));
		assertNull(AppUtils.getAndroidManifestMetaData(activity, null));
		assertTrue(AppUtils.isAndroidManifestInUserPermission(activity, "android.permission.INTERNET"));
		assertFalse(AppUtils.isAndroidManifestInUserPermission(activity, "android.permission.CAMERA"));
		assertFalse(AppUtils.isAndroidManifestInUserPermission(activity, null));
		assertEquals(33, AppUtils.getTargetSdkVersion(activity));
	}

	@Test
	public void readsImagesFromBase64AndUri() throws Exception {
		String base64 = Base64.encodeToString(png(), Base64.DEFAULT);
		// With a requested size of 0 by 0 the image keeps its own 4x2 size.
		Bitmap bitmap = AppUtils.getBitMapBase64CodeToImage(base64, 0, 0);
		assertEquals(4, bitmap.getWidth());
		assertEquals(2, bitmap.getHeight());
		assertEquals(Color.RED, bitmap.getPixel(3, 1));
		// The expected size keeps the aspect ratio: fitting 4x2 into 4 wide by 1 high gives 2x1.
		Bitmap scaled = AppUtils.getBitMapBase64CodeToImage(base64, 4, 1);
		assertEquals(2, scaled.getWidth());
		assertEquals(1, scaled.getHeight());
		assertEquals(4, ((BitmapDrawable) AppUtils.getDrawableBase64CodeToImage(base64, 0, 0)).getBitmap().getWidth());
		// Undecodable input, such as an empty string, is expected to come back as null rather than
		// throw.
		assertNull(AppUtils.getDrawableBase64CodeToImage("", 0, 0));

		File file = new File(activity.getCacheDir(), "image.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(png());
		}
		Uri uri = Uri.fromFile(file);
		Bitmap fromUri = AppUtils.getBitMapFromUri(activity, uri);
		assertEquals(4, fromUri.getWidth());
		assertEquals(Color.RED, fromUri.getPixel(0, 0));
		assertEquals(2, ((BitmapDrawable) AppUtils.getDrawableFromUri(activity, uri)).getBitmap().getHeight());
		// A file Uri that points to no file is expected to give null.
		assertNull(AppUtils.getBitMapFromUri(activity, Uri.fromFile(new File(file.getParent(), "none.png"))));

		boolean[] closed = {false};
		Uri content = Uri.parse("content://images/1");
		// The registered stream records its close() call, so the test can check that AppUtils
		// closes content streams after decoding them.
		shadowOf(activity.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(png()) {
			@Override
			public void close() {
				closed[0] = true;
			}
		});
		assertEquals(4, AppUtils.getBitMapFromUri(activity, content).getWidth());
		assertTrue(closed[0]);
		assertNull(AppUtils.getBitMapFromUri(activity, null));
		assertNull(AppUtils.getDrawableFromUri(activity, null));
	}

	@Test
	public void choosesThemesOrientationsAndVersions() {
		// These pin the Material theme resources and the sensor-driven orientations, and the
		// version checks all pass on Robolectric's default SDK level.
		assertEquals(android.R.style.Theme_Material_Light_Dialog_Alert, AppUtils.getThemeDialogAlert());
		assertEquals(android.R.style.Theme_Material_NoActionBar_Fullscreen, AppUtils.getThemeFullScreen());
		assertEquals(android.R.style.Theme_Material_Light_Panel, AppUtils.getThemePanel());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, AppUtils.getScreenOrientationLandScape());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, AppUtils.getScreenOrientationPortrait());
		assertTrue(AppUtils.isOverVersion_16());
		assertTrue(AppUtils.isOverVersion_21());
		assertTrue(AppUtils.isOverVersion_23());
	}

	@Test
	public void listsLocalIpAddressesWithoutLoopback() throws Exception {
		// Each address must parse and must not be a loopback address; an empty list also passes.
		for (String address : CallerUtils.localIpAddress()) {
			assertFalse(address, InetAddress.getByName(address).isLoopbackAddress());
		}
	}
}
