/*
 * Shared static helpers. Channel, device id and first-seen version values are cached in the
 * default MMKV store; a bitmap can be saved as a JPEG and registered with the media store; a
 * collection can be copied into an array with Java toArray semantics. Each cache getter treats a
 * missing, empty or zero stored value as absent, computes a fresh one and stores it only if it is
 * non-empty or non-zero, so later calls keep returning the first stored value. The object is also
 * an ML Kit failure listener that logs model preload errors.
 */
package app.device2

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.base.BaseApplication
import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.common.internal.MobileVisionBase
import com.tencent.mmkv.MMKV
import java.io.BufferedOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

object DeviceHelper: OnFailureListener {
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    /**
     * Reads UMENG_CHANNEL from the application's manifest meta-data. It returns "NoCid" when there
     * is no application instance or the lookup throws, and null when the meta-data or the key is
     * absent.
     */
    @JvmStatic
    fun getUmengChannel(): String? {
        try {
            val context: Context? = BaseApplication.instance
            if (context != null) {
                val packageManager = context.packageManager
                val applicationInfo: ApplicationInfo? =
                    packageManager?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                return applicationInfo?.metaData?.getString("UMENG_CHANNEL")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "NoCid"
    }

    @JvmStatic
    fun getDeviceUid(): String? {
        var uid: String? = null
        try {
            uid = try {
                MMKV.defaultMMKV().decodeString("cache_key_device_uid", null)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (uid != null && uid.isNotEmpty()) return uid

            // Removing the dashes leaves 32 hex characters, of which the first 16 are kept; for
            // example, 123e4567-e89b-12d3-a456-426614174000 gives 123e4567e89b12d3.
            val newUid = UUID.randomUUID().toString()
            uid = newUid.replace("-", "").substring(0, 16)
            if (uid.isNotEmpty()) {
                MMKV.defaultMMKV().encode("cache_key_device_uid", uid)
            }
        } catch (e: Exception) {
            // If encoding throws, the new uid is still returned but is not cached, so the next
            // call generates a different one.
            e.printStackTrace()
        }
        return uid
    }

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope {
        return owner.lifecycle.coroutineScope
    }

    @JvmStatic
    fun getOriginChannel(): String? {
        var channel: String? = try {
            MMKV.defaultMMKV().decodeString("cache_key_origin_channel", null)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // An empty stored channel counts as missing. A "NoCid" fallback is non-empty, so it is
        // cached and returned from then on.
        if (channel == null || channel.isEmpty()) {
            channel = getUmengChannel()
            if (channel != null && channel.isNotEmpty()) {
                val prefs = MMKV.defaultMMKV()
                if (channel == null) {
                    prefs.remove("cache_key_origin_channel")
                } else {
                    prefs.encode("cache_key_origin_channel", channel)
                }
            }
        }
        return channel
    }

    @JvmStatic
    fun getOriginVersionCode(): Int {
        var code = try {
            MMKV.defaultMMKV().decodeInt("cache_key_origin_version_code", 0)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        // A stored 0 cannot be told apart from an unset value, so a version code of 0 is looked up
        // again on every call. Errors from this lookup or from encode are not caught.
        if (code == 0) {
            val versionCode = BaseApplication.instance?.getVersionCode() ?: 0
            code = versionCode

            if (versionCode != 0) {
                MMKV.defaultMMKV().encode("cache_key_origin_version_code", versionCode)
            }
        }
        return code
    }

    @JvmStatic
    fun getOriginVersionName(): String? {
        var versionName: String? = try {
            MMKV.defaultMMKV().decodeString("cache_key_origin_version_name", null)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Mirrors getOriginChannel: an empty stored name is refetched, and only a non-empty
        // fetched name is cached.
        if (versionName == null || versionName.isEmpty()) {
            val fetchedVersionName = BaseApplication.instance?.getVersionName()
            versionName = fetchedVersionName

            if (fetchedVersionName != null && fetchedVersionName.isNotEmpty()) {
                val prefs = MMKV.defaultMMKV()
                if (fetchedVersionName == null) {
                    prefs.remove("cache_key_origin_version_name")
                } else {
                    prefs.encode("cache_key_origin_version_name", fetchedVersionName)
                }
            }
        }
        return versionName
    }

    override fun onFailure(ex: Exception) {
        val logger = MobileVisionBase.e
        // Log.e is reached only when logger.b(6) returns true; 6 matches Log.ERROR.
        if (logger.b(6)) {
            Log.e("MobileVisionBase", logger.i("Error preloading model resource"), ex)
        }
    }

    /**
     * Splits on every "=", then keeps only the second part with all double quotes removed. For
     * example, key="abc" gives abc, a=b=c gives b, and key= gives null because its trailing empty
     * part is dropped.
     */
    fun extractValue(line: String): String? {
        // Same result as Java's String.split, which drops trailing empty parts
        val parts = line.split("=").dropLastWhile { it.isEmpty() }
        return if (parts.size > 1) {
            val value = parts[1]
            if (value.contains("\"")) value.replace("\"", "") else value
        } else {
            null
        }
    }

    /**
     * With no primary throwable, an exception from close propagates; otherwise it is attached to
     * the primary as suppressed, as Kotlin's use does.
     */
    fun closeQuietly(closeable: Closeable?, closedBySuccess: Throwable?): Unit {
        if (closeable != null) {
            if (closedBySuccess == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (th: Throwable) {
                    closedBySuccess.addSuppressed(th)
                }
            }
        }
    }

    @JvmStatic
    fun notifyMediaScanner(context: Context?, file: File?): Unit {
        if (context == null) return
        try {
            val contentValues = ContentValues().apply {
                put("_data", file?.path)
                put("mime_type", "image/jpeg")
                put("_display_name", file?.name)
            }
            val resolver = context.contentResolver
            resolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            context.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + file?.absolutePath)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes to "<timestamp>_<name>.jpg" in DCIM/JMPhoto with the yyyyMMddHHmmss pattern. A null
     * name leaves a trailing underscore. The file is scanned and returned only when writing did not
     * throw; otherwise the result is null.
     */
    @JvmStatic
    fun saveBitmapAsJpeg(context: Context?, bitmap: Bitmap?, name: String?): File? {
        // mkdir creates only the last directory level. If it fails, opening the stream throws and
        // the method returns null.
        val baseDir = File(Environment.getExternalStorageDirectory(), "DCIM/JMPhoto")
        if (!baseDir.exists()) {
            baseDir.mkdir()
        }
        val suffix = name ?: ""
        // The timestamp has one-second resolution, so two saves with the same name within one
        // second target the same file, and the later one overwrites it.
        val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(System.currentTimeMillis())

        val outputFile = File(baseDir, "${timestamp}_$suffix.jpg")
        var outputStream: BufferedOutputStream? = null
        try {
            outputStream = BufferedOutputStream(FileOutputStream(outputFile))
            // A null bitmap still produces an empty file, which is scanned and returned.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            try {
                outputStream?.close()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        notifyMediaScanner(context, outputFile)
        return outputFile
    }

    /** Copies the collection into a new array, growing it if more elements turn up than its size reported. */
    fun collectionToArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            // A non-zero reported size with an empty iterator yields the shared empty array.
            if (iterator.hasNext()) {
                var result = arrayOfNulls<Any?>(size)
                var index = 0
                while (true) {
                    val next = index + 1
                    // Example: a reported size of 2 with 3 elements fills both slots, grows to
                    // (2*3+1) ushr 1 = 3, stores the third and returns a length-3 array. A
                    // reported size of 3 with 1 element returns copyOf(1).
                    result[index] = iterator.next()
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        var newSize = (next * 3 + 1) ushr 1
                        // If the growth step does not exceed next, the size is capped at
                        // Int.MAX_VALUE - 2, and OutOfMemoryError is thrown once that cap is full.
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        return result.copyOf(next)
                    }
                    index = next
                }
            }
        }
        return EMPTY_ARRAY
    }

    /** Copies the collection into [array] when it fits, otherwise into a new array of the same component type. */
    @Suppress("UNCHECKED_CAST")
    fun collectionToTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        var index = 0
        if (size == 0) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // The new array is created with the component type of the array passed in, so the
                // runtime element type is preserved.
                var result: Array<Any?> = if (size <= array.size) {
                    array
                } else {
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    val next = index + 1
                    result[index] = iterator.next()
                    // When the elements exactly fill the array, it is returned without a null
                    // terminator.
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // When the elements fit in the caller's array with room to spare, the slot
                        // after the last element is set to null, following the Java toArray(T[])
                        // contract.
                        if (result === array) {
                            array[next] = null
                            return array
                        }
                        return result.copyOf(next)
                    }
                    index = next
                }
            }
            // A non-zero reported size with an empty iterator is handled like an empty collection.
            if (array.isNotEmpty()) {
                array[0] = null
            }
        }
        return array
    }
}
