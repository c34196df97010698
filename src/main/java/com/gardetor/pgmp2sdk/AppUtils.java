/*
 * Static Android helpers for screen metrics, image decoding, package queries and API-level
 * choices, with no state kept between calls. The image helpers form a chain: BitmapFactory decodes
 * bytes from Base64 text or a content Uri, getBitMapScaleDown can resize the result, and the
 * Drawable variants wrap it in a BitmapDrawable. The package helpers read the calling app's own
 * PackageInfo or ApplicationInfo. The version and theme helpers choose a value from
 * Build.VERSION.SDK_INT. Almost every method catches its own exceptions, prints the stack trace
 * and returns a default such as 0, null, false or an empty list, so callers must check results
 * rather than expect exceptions.
 */
package com.gardetor.pgmp2sdk;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class AppUtils {

	/**
	 * Multiplies by densityDpi over the 160 dpi baseline: densityDpi 480 gives a factor of 3, so
	 * 10 dp becomes 30 px. Any exception, such as a null activity, returns 0.
	 */
	public static float convertDpToPixel(final float dp, final Activity activity) {
		float px = 0;
		try {
			Resources resources = activity.getResources();
			DisplayMetrics metrics = resources.getDisplayMetrics();
			px = dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return px;
	}

	/**
	 * Returns null for a null activity, a null or empty key, a missing meta-data bundle, a key
	 * that isn't present, or a failed package lookup.
	 */
	public static String getAndroidManifestMetaData(final Activity activity, String metaDataKey) {
		String metaDataValue = null;
		try {
			if (activity == null || metaDataKey == null || metaDataKey.isEmpty()) {
				return metaDataValue;
			}
			// GET_META_DATA is needed here; without it the returned ApplicationInfo carries no
			// metaData bundle.
			ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
			if (appInfo != null && appInfo.metaData != null) {
				metaDataValue = appInfo.metaData.getString(metaDataKey);
			}
		} catch (final NameNotFoundException e) {
			e.printStackTrace();
		}
		return metaDataValue;
	}

	/** Base64Code转换成Bitmap */
	public static Bitmap getBitMapBase64CodeToImage(final String base64Image, final float inWidth, final float inHeight) {
		Bitmap bm = null;
		try {
			// RGB_565 stores 2 bytes per pixel and has no alpha channel, so any transparency in
			// the source image is lost. Sample size 1 decodes at full resolution.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inSampleSize = 1;
			options.inDither = true;

			// A null base64Image or malformed Base64 throws at this point, and the catch turns it
			// into a null result.
			InputStream inputStream = new ByteArrayInputStream(Base64.decode(base64Image.getBytes(), Base64.DEFAULT));
			bm = BitmapFactory.decodeStream(inputStream, null, options);
			// Scaling runs only when both target sizes are positive; otherwise the bitmap keeps
			// its decoded size.
			if (bm != null && inWidth > 0 && inHeight > 0) {
				bm = getBitMapScaleDown(bm, inWidth, inHeight);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return bm;
	}

	/** 获取指定图片资源的bitmap */
	public static Bitmap getBitMapFromUri(Context context, Uri uri) {
		Bitmap bm = null;
		// A null context or uri returns null. The try-with-resources closes the stream, and a
		// failure to open or read also gives null. BitmapFactory returns null when the data isn't
		// a decodable image.
		if (context == null || uri == null) {
			return bm;
		}
		try (InputStream input = context.getContentResolver().openInputStream(uri)) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 1;
			bm = BitmapFactory.decodeStream(input, null, options);
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return bm;
	}

	/** bitmap大小缩放 */
	private static Bitmap getBitMapScaleDown(Bitmap bitmap, float inWidth, float inHeight) {
		if (null != bitmap) {
			try {
				// The smaller of the two target-to-source ratios sets the new width. For a 400x200
				// source and a 100 by 100 target the ratios are 0.25 and 0.5, so the width is
				// round(400*0.25) = 100.
				float nWidthScale = inWidth / bitmap.getWidth();
				float nHeightScale = inHeight / bitmap.getHeight();
				float nBitmapScale = Math.min(nWidthScale, nHeightScale);
				inWidth = Math.round(bitmap.getWidth() * nBitmapScale);
				// A positive inHeight is used as the height directly; only a non-positive one is
				// derived from the same ratio.
				if (inHeight > 0) {
					inHeight = Math.round(inHeight);
				} else {
					inHeight = Math.round(bitmap.getHeight() * nBitmapScale);
				}
				return Bitmap.createScaledBitmap(bitmap, (int) inWidth, (int) inHeight, true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// A null bitmap, or an exception while scaling, returns null rather than the unscaled
		// bitmap.
		return null;
	}

	@SuppressWarnings("deprecation")
	public static int getDisplayHeight(Context ctx) {
		// Returns the default display's height in pixels, or 0 if the lookup fails. Above
		// HONEYCOMB_MR2 it fills a Point through getSize; at or below that it uses the older
		// getHeight.
		int ht = 0;
		try {
			Display display = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
				Point point = new Point();
				display.getSize(point);
				ht = point.y;
			} else {
				ht = display.getHeight();
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return ht;
	}

	@SuppressWarnings("deprecation")
	public static int getDisplayWidth(Context ctx) {
		// Same version split and 0-on-failure rule as getDisplayHeight, but returns the x
		// dimension.
		int wd = 0;
		try {
			Display display = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR2) {
				Point point = new Point();
				display.getSize(point);
				wd = point.x;
			} else {
				wd = display.getWidth();
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return wd;
	}

	/** Base64Code转换成Drawable */
	public static Drawable getDrawableBase64CodeToImage(final String baseImage, final float inWidth, final float inHeight) {
		BitmapDrawable bitmapDrawable = null;
		// Null or empty input returns null without decoding. Otherwise the Base64 bitmap, scaled
		// only when both sizes are positive, is wrapped in a BitmapDrawable.
		if (baseImage == null || baseImage.isEmpty()) {
			return bitmapDrawable;
		}
		try {
			Bitmap bitmap = getBitMapBase64CodeToImage(baseImage, inWidth, inHeight);
			if (null != bitmap) {
				bitmapDrawable = new BitmapDrawable(null, bitmap);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return bitmapDrawable;
	}

	/** 获取指定文件图片资源返回Drawable */
	public static Drawable getDrawableFromUri(Context context, Uri uri) {
		// Passes 0 for both sizes, so the private overload skips scaling and wraps the decoded
		// bitmap as it is.
		return getDrawableFromUri(context, uri, 0, 0);
	}

	/** 获取指定图片资源的Drawable，inWidth大于0进行图片实际大小的缩放 */
	private static Drawable getDrawableFromUri(Context context, Uri uri, float inWidth, float inHeight) {
		BitmapDrawable bitmapDrawable = null;
		if (context == null || uri == null) {
			return bitmapDrawable;
		}
		try {
			Bitmap bitmap = getBitMapFromUri(context, uri);
			// The choice to scale depends on inWidth alone. Both branches wrap the bitmap with the
			// context's Resources, so the drawable uses the display density.
			if (inWidth > 0) {
				bitmap = getBitMapScaleDown(bitmap, inWidth, inHeight);
				bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
			} else {
				bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		return bitmapDrawable;
	}

	/** 获得本地所有非回环 Ip 地址 */
	protected static List<String> getLocalIpAddress() {
		// Collects every non-loopback address of every interface, IPv4 and IPv6 alike, in
		// enumeration order. A SocketException keeps whatever was gathered before it, which may be
		// an empty list.
		List<String> listIpAddress = new ArrayList<String>();
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						listIpAddress.add(inetAddress.getHostAddress());
					}
				}
			}
		} catch (SocketException ex) {
			ex.printStackTrace();
		}
		return listIpAddress;
	}

	public static int getPixelByPercent(int percentValue, int screenScale) {
		// Multiplies before dividing, so integer division loses only the final remainder: 50
		// percent of 1080 gives 540, and 33 percent of 100 gives 33. Zero or negative percentages
		// give 0.
		return percentValue > 0 ? (screenScale * percentValue / 100) : 0;
	}

	public static int getPixelByWorkDevice(int pixelValue, int workWidth, int currentWidth) {
		// Both branches divide the larger width by the smaller, so the result is about pixelValue
		// * smaller width / 480. For 100 with widths 720 and 1080, in either order, currentHeight
		// = ceil(480*1.5) = 720 and the result is 100*1080/720 = 150.
		if (currentWidth < workWidth) {
			try {
				int currentHeight = (int) Math.ceil(480 * ((double) workWidth / currentWidth));
				return pixelValue * workWidth / currentHeight;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			try {
				int currentHeight = (int) Math.ceil(480 * ((double) currentWidth / workWidth));
				return pixelValue * currentWidth / currentHeight;
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		// Reached only when the arithmetic throws; the larger width is returned. For example, two
		// widths of 0 make currentHeight 0, and the integer division then fails.
		return currentWidth < workWidth ? workWidth : currentWidth;
	}

	public static int getScreenOrientationLandScape() {
		// Below API 9 the sensor-based constant doesn't exist, so fixed landscape is returned.
		// From API 9 the sensor may choose either landscape direction.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		} else {
			return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
		}
	}

	/** 根据设备系统版本获取最适合用户显示的ScreenOrientation Portrait */
	public static int getScreenOrientationPortrait() {
		// Same version split as the landscape helper: fixed portrait before API 9, sensor portrait
		// from API 9.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		} else {
			return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
		}
	}

	public static int getStatusBarHeight(Context context) {
		try {
			int result = 0;
			Resources resources = context.getResources();
			// Looks up the platform's status_bar_height dimension by name. An id of 0 means it
			// wasn't found, and then 0 is returned.
			int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
			if (resourceId > 0) {
				result = resources.getDimensionPixelSize(resourceId);
				// Adds 5 pixels to the platform value, so 63 becomes 68. Callers get this padded
				// height, not the raw dimension.
				result += 5;
			}
			return result;
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}

	/** 获得应用的目标SDK版本 */
	public static int getTargetSdkVersion(Activity activity) {
		int targetSdkVersion = 0;
		try {
			// Reads the target SDK from the app's own package. A lookup failure is logged under
			// the tag as written and returns 0. Only NameNotFoundException is caught, so a null
			// activity throws to the caller.
			PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
		} catch (NameNotFoundException e) {
			Log.e("SMMPSDK", e.getMessage());
		}
		return targetSdkVersion;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static int getThemeDialogAlert() {
		// @TargetApi silences lint for the Material style, which is only referenced once
		// isOverVersion_21 confirms API 21 or later. Older devices get the pre-Material dialog
		// theme.
		if (isOverVersion_21()) {
			return android.R.style.Theme_Material_Light_Dialog_Alert;
		} else {
			return android.R.style.Theme_Dialog;
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static int getThemeFullScreen() {
		// Same API 21 split: Material full-screen without an action bar, otherwise the legacy
		// no-title full-screen theme.
		if (isOverVersion_21()) {
			return android.R.style.Theme_Material_NoActionBar_Fullscreen;
		} else {
			return android.R.style.Theme_NoTitleBar_Fullscreen;
		}
	}

	/** 5.0 后使用新方式：Material.Light.Panel */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static int getThemePanel() {
		if (isOverVersion_21()) {
			return android.R.style.Theme_Material_Light_Panel;
		} else {
			return android.R.style.Theme_Panel;
		}
	}

	/**
	 * 校验配置文件中是否有请求该权限
	 */
	public static boolean isAndroidManifestInUserPermission(final Activity activity, final String permissionName) {
		// Checks only what the manifest declares, not whether the permission is granted at run
		// time. A null activity or a null or empty name gives false.
		if (activity == null || permissionName == null || permissionName.isEmpty()) {
			return false;
		}
		try {
			PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
			// requestedPermissions is null when the manifest declares none, so it is checked
			// before the loop. Matching is exact and case-sensitive.
			if (packageInfo.requestedPermissions == null) {
				return false;
			}
			for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
				if (packageInfo.requestedPermissions[i].equals(permissionName)) {
					return true;
				}
			}
		} catch (final NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	/** Android 4.1版本检测 */
	public static boolean isOverVersion_16() {
		// True when SDK_INT is 16 or higher, which covers 4.1 and every later release.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
	}

	/** Android 5.0版本检测 */
	public static boolean isOverVersion_21() {
		// The theme helpers use this check to choose between Material and legacy styles.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	/** Android 6.0版本检测 */
	public static boolean isOverVersion_23() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

}
