/*
 * Stores and reads encrypted string values in the "vkeyid_settings" shared preferences, writes
 * Glide ByteBuffers to files, looks up an id through OpenIdManager and a content provider, and
 * decodes, crops, scales, flips, overlays and saves bitmaps. The two preference methods share the
 * class lock, so within one process a read and a write never interleave. The bitmap helpers are
 * static and independent, and some of them recycle their input bitmaps, so callers must stop using
 * those inputs afterwards.
 */
package media;

import app.dependency.ComponentRegistrar;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import appconfig.AppConfigHelper;

import c.ReflectionCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;

import t8.ServiceProvider;

import j.ComponentContainer;

import com.bumptech.glide.util.ByteBufferUtil;

import x2.OaidSource;

import e4.ActivityUtils;

import h3.OpenIdCache;
import h3.OpenIdManager;
import h3.OpenIdResult;

import u8.ByteResult;

public final class ImageHelper implements OaidSource, Encoder, ComponentRegistrar {
	
	public static final ImageHelper INSTANCE = new ImageHelper();
	
	
	/**
	 * Encrypts value with ActivityUtils' key and saves it under name through PreferenceStore.save.
	 * A blank name or a null context makes this a no-op, and any failure is swallowed, so the
	 * caller gets no sign that nothing was stored.
	 */
	public static
	void writePreference(
		final Context context,
		final String name,
		final String value)
	{
		synchronized(ImageHelper.class)
		{
			if(AppConfigHelper.isBlank("vkeyid_settings")) {
				return;
			}else if(AppConfigHelper.isBlank(name)) {
				return;
			}else{
				if(context == null) {
					return;
				}else{
					try {
						String encrypted = ActivityUtils.encrypt(ActivityUtils.getKey(), value);
						HashMap<String,String> map = new HashMap<>();
						map.put(name, encrypted);
						PreferenceStore.save(context, "vkeyid_settings", map);
					
					} catch (Throwable throwable) {
					}
				}
			}
		}
	}
	
	/**
	 * Reads the raw string from the same preferences file in private mode (0) and decrypts it. A
	 * null context, a blank name, a missing or blank entry, and any exception, including a failed
	 * decrypt, all return null, so null cannot tell absence from error.
	 */
	public static
	String readPreference(
		final Context context,
		final String name)
	{
		synchronized(ImageHelper.class)
		{
			if(context == null) {
				return null;
			}else{
				if(AppConfigHelper.isBlank("vkeyid_settings")) {
					return null;
				}else{
					if(AppConfigHelper.isBlank(name)) {
						return null;	
					}else{
						try {
							String encrypted = context.getSharedPreferences("vkeyid_settings", 0).getString(name, "");
							if(AppConfigHelper.isBlank(encrypted)) {
								return null;
							}else{
								return ActivityUtils.decrypt(ActivityUtils.getKey(), encrypted);
							}
						} catch (Throwable throwable) {
							return null;
						}
					}
				}
			}
		}
	}
	
	
	
	
	/**
	 * Glide Encoder hook. Data must be a ByteBuffer, or the cast throws before the try. Returns
	 * false on IOException and logs it only when the tag is loggable at level 3 (Log.DEBUG).
	 */
	@Override
	public
	boolean encode(
		Object data,
		File file, 
		Options options)
	{
		ByteBuffer buffer = (ByteBuffer) data;
		try {
			ByteBufferUtil.toFile(buffer, file);
			return true;
		} catch (IOException e) {
			if (Log.isLoggable("ByteBufferEncoder", 3)) {
				Log.d("ByteBufferEncoder", "Failed to write data", e);
			}
			return false;
		}
	}
	
	/**
	 * Finds the running Application through ActivityThread.currentApplication, which is looked up
	 * once and then kept in ReflectionCache. If that fails, or OpenIdManager reports no support,
	 * the method returns null.
	 */
	@Override
	public String fetchOaid(Context ctx)
	{
		Context currentApp = null;
		try {
			if (ReflectionCache.currentApplicationMethod == null)
			{
				Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
				ReflectionCache.currentApplicationMethod = method;
				ReflectionCache.currentApplicationMethod.setAccessible(true);
			}
			currentApp = (Context)ReflectionCache.currentApplicationMethod.invoke(null, new Object[0]);
		
		} catch (Exception e) {
			Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
		}
	
		if(currentApp == null) {
			return null;
		}
		if (!OpenIdManager.getInstance().isSupported(currentApp, false)) {
			return null;
		}
		OpenIdManager osc = OpenIdManager.getInstance();
		Context ctxAppContext = ctx.getApplicationContext();
		OpenIdCache ytInfo = osc.cache;
		String oaid = null;
		// The id comes only from the manager's cache. An unexpired entry is returned directly; an
		// expired one is refreshed from the provider once support is confirmed with the flag true.
		// With no cache the result is null.
		if (ytInfo != null)
		{
			if (ytInfo.expiry > System.currentTimeMillis())
			{
				oaid = ytInfo.id;
			}
			else if (osc.isSupported(ctxAppContext, true))
			{
				Uri cpUri = Uri.parse("content://com.meizu.flyme.openidsdk/");
				Cursor cursor = null;
				try {
					// The cached package name is the selection argument, and the reply updates the
					// cache's id and expiry in place, so later calls within the new expiry skip
					// this query.
					cursor = ctxAppContext.getContentResolver().query(cpUri, null, null, new String[] {ytInfo.packageName}, null);
				
					if (cursor != null)
					{
						OpenIdResult info = OpenIdManager.parseCursor(cursor);
						oaid = info.id;
						ytInfo.id = oaid;
						ytInfo.expiry = info.expiry;
						// A result code other than 1000 clears the manager's state, but the id
						// just parsed is still returned.
						if (info.code != 1000)
						{
							osc.clear(ctxAppContext);
							if (!osc.isSupported(ctxAppContext, false))
							{
								"not support, forceQuery isSupported: ".concat(String.valueOf(osc.isSupported(ctxAppContext, true)));
							}
						}
					}
					else
					{
						if (osc.isSupported(ctxAppContext, false))
						{
							"forceQuery isSupported : ".concat(String.valueOf(osc.isSupported(ctxAppContext, true)));
						}
					}
				}
				catch (Exception e)
				{
					e.getMessage();
				}
				finally
				{
					if (cursor != null)
					{
						cursor.close();
					}
				}
			}
		}
		return oaid;
	}
	
	@Override
	public Object decode(ComponentContainer component) {
		ServiceProvider provider = (ServiceProvider) component.get(ServiceProvider.class);
		return new ByteResult();
	}
	
	/**
	 * Decodes the whole image at full size. A null uri, or any exception, yields null; the stream
	 * is closed in finally even if decoding throws.
	 */
	public static final Bitmap decodeUri(Context context, Uri uri) {
		Bitmap bitmap = null;
		if (uri != null) {
			try {
				ContentResolver resolver;
				InputStream stream;
				if (context != null && (resolver = context.getContentResolver()) != null) {
					stream = resolver.openInputStream(uri);
				} else {
					stream = null;
				}
				try {
					bitmap = BitmapFactory.decodeStream(stream);
				} finally {
					if (stream != null) {
						stream.close();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}
	
	/**
	 * Crops the image at the given uri around its centre to the aspect ratio of reqWidth x reqHeight.
	 */
	public static final Bitmap decodeSampledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) {
		Bitmap bitmap = null;
		if (uri != null) {
			try {
				ContentResolver resolver = context.getContentResolver();
				InputStream input = (resolver != null) ? resolver.openInputStream(uri) : null;
				Bitmap source;
				try {
					source = BitmapFactory.decodeStream(input);
				} finally {
					if (input != null) {
						input.close();
					}
				}
				int sourceWidth = source.getWidth();
				int sourceHeight = source.getHeight();
				
				// Zero sizes would divide by zero in the ratios below, so they return null. A null
				// context or an undecodable stream throws above, and the catch turns that into
				// null.
				if (sourceHeight == 0 || reqHeight == 0 || sourceWidth == 0 || reqWidth == 0) {
					return null;
				}
				
				float sourceAspect = (float) sourceWidth / (float) sourceHeight;
				float desiredAspect = (float) reqWidth / (float) reqHeight;
				
				float xOff = 0.0F;
				float yOff;
				float newW = sourceWidth;
				float newH;
				// Example: a 400x200 source and a 100x100 request have ratios 2.0 and 1.0, so newW
				// = 200 and xOff = 100, which keeps x from 100 to 300.
				if (sourceAspect > desiredAspect) {
					newH = sourceHeight;
					newW = desiredAspect * sourceHeight;
					xOff = (sourceWidth - newW) / 2.0F;
					yOff = 0.0F;
				} else if (sourceAspect <= desiredAspect) {
					newH = newW / desiredAspect;
					yOff = (sourceHeight - newH) / 2.0F;
				} else {
					newW = 0.0F;
					newH = 0.0F;
					xOff = 0.0F;
					yOff = 0.0F;
				}
				// Sizes are truncated to int, and the crop is not scaled to the requested size;
				// only the ratio of the request is used.
				bitmap = Bitmap.createBitmap(source, (int) xOff, (int) yOff, (int) newW, (int) newH, null, true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bitmap;
	}

	/**
	 * Opening the file truncates it before the format check. The suffix picks PNG or JPEG at
	 * quality 100 with a case-sensitive match, so any other suffix leaves an empty file. Errors
	 * are printed, not thrown.
	 */
	public static final void saveBitmap(Context context, File file, Bitmap bitmap) {
		try {
			FileOutputStream fOut;
			try {
				fOut = new FileOutputStream(file);
			} catch (IOException e) {
				e.printStackTrace();
				fOut = null;
			}
			if (file != null) {
				if (file.getPath().endsWith(".png")) {
					if (bitmap != null) {
						bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					}
				} else if (file.getPath().endsWith(".jpeg") || file.getPath().endsWith(".jpg")) {
					if (bitmap != null) {
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
					}
				}
			}
			try {
				if(fOut != null){
					fOut.flush();
				}
				if(fOut != null){
					fOut.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Negating the y scale mirrors rows top to bottom. The source is always recycled, so only the
	 * returned bitmap stays usable.
	 */
	public static final Bitmap flipVertical(Bitmap origBitmap) {
		Matrix matrix = new Matrix();
		matrix.setScale(1.0F, -1.0F);
		matrix.postTranslate(origBitmap.getWidth(), 0.0F);
		Bitmap bitmap = Bitmap.createBitmap(origBitmap, 0, 0, origBitmap.getWidth(), origBitmap.getHeight(), matrix, false);

		if (!origBitmap.isRecycled())
			origBitmap.recycle();

		return bitmap;
	}
	
	/**
	 * Maps each value from 0 to 15 to the next integer and anything else to 0: 15 gives 16, while
	 * 16 or -1 give 0.
	 */
	public static int shiftOrientation(int orientation) {
		switch (orientation) {
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 3;
			case 3:
				return 4;
			case 4:
				return 5;
			case 5:
				return 6;
			case 6:
				return 7;
			case 7:
				return 8;
			case 8:
				return 9;
			case 9:
				return 10;
			case 10:
				return 11;
			case 11:
				return 12;
			case 12:
				return 13;
			case 13:
				return 14;
			case 14:
				return 15;
			case 15:
				return 16;
			default:
				return 0;
		}
	}

	/**
	 * Stretches the whole frame over a mutable ARGB_8888 copy of bitmap, so a 100x50 frame covers
	 * a 200x200 image fully. When isRecycled is true, both inputs are recycled.
	 */
	public static final Bitmap overlayBitmap(Bitmap bitmap, Bitmap frame, boolean isRecycled) {
		Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(result);
		Rect b = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		Rect s = new Rect(0, 0, frame.getWidth(), frame.getHeight());
		canvas.drawBitmap(frame, s, b, null);
		if (isRecycled) {
			if (!frame.isRecycled())
				frame.recycle();
			if (!bitmap.isRecycled())
				bitmap.recycle();
		}
		return result;
	}

	/**
	 * Scales each axis separately to the exact size, so the aspect ratio can change: 400x200 to
	 * 200x200 uses factors 0.5 and 1.0.
	 */
	public static final Bitmap scaleBitmap(final Bitmap bitmap, final int width, final int height, boolean isRecycled) {
		if (bitmap == null) return null;
		final int old_width = bitmap.getWidth();
		final int old_height = bitmap.getHeight();
		final float scaleWidth = width / (float) old_width;
		final float scaleHeight = height / (float) old_height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, old_width, old_height,
			matrix, true);
		if (!bitmap.isRecycled() && isRecycled) {
			bitmap.recycle();
		}
		return scaledBitmap;
	}

	/**
	 * Gives 180 for ROTATE_180 and FLIP_VERTICAL, 90 for ROTATE_90 and TRANSPOSE, and 270 for
	 * ROTATE_270 and TRANSVERSE. Other values, a missing tag or an IOException give 0. The flip
	 * part of flipped orientations is dropped.
	 */
	public static final int getExifRotation(String imgPath) {
		int rotation = 0;
		try {
			File file = new File(imgPath);
			ExifInterface exif = new ExifInterface(file.getAbsolutePath());
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
				ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_180:
				case ExifInterface.ORIENTATION_FLIP_VERTICAL:
					rotation = 180;
					break;
				case ExifInterface.ORIENTATION_TRANSPOSE:
				case ExifInterface.ORIENTATION_ROTATE_90:
					rotation = 90;
					break;
				case ExifInterface.ORIENTATION_TRANSVERSE:
				case ExifInterface.ORIENTATION_ROTATE_270:
					rotation = 270;
					break;
				default:
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return rotation;
	}
}
