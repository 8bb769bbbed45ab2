/*
 * Builds a resized copy of the activity's cropped image and a timestamped destination file, then
 * hands both to the callback. save runs the decode and scale on the IO dispatcher, and only after
 * that names the file, so the timestamp reflects when resizing finished. No file is written here;
 * the callback receives the file and a bitmap that is null if resizing failed.
 */
package app.imagepicker

import android.graphics.Bitmap
import android.os.Environment
import com.lanberia.idphoto.module.tools.ToolsPicPxActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.ImageHelper
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

internal class SaveBitmapToAlbum(
    private val activity: ToolsPicPxActivity,
    private val callback: (File, Bitmap?) -> Unit,
    private val width: Float,
    private val height: Float,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the typed sizes as refs, and the unused completion slot. */
    constructor(activity: ToolsPicPxActivity, callback: (File, Bitmap?) -> Unit, width: Ref.FloatRef, height: Ref.FloatRef, completion: Continuation<*>?) :
        this(activity, callback, width.element, height.element)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        val bitmap = withContext(Dispatchers.IO) {
            SaveResizeTask(activity, width, height).resize()
        }
        // getExternalFilesDir can return null, and File with a null parent then resolves the name
        // alone as a relative path.
        val outputPath = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Locale.US keeps the digits ASCII; the pattern carries milliseconds, so names differ for
        // calls at least one millisecond apart.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
        val fileName: String = simpleDateFormat.format(System.currentTimeMillis()) + "修改尺寸.jpg"
        callback.invoke(File(outputPath, fileName), bitmap)
    }

    private class SaveResizeTask(
        private val activity: ToolsPicPxActivity,
        private val width: Float,
        private val height: Float,
    ) {
        fun resize(): Bitmap? {
            var bitmap: Bitmap? = null
            var resultBitmap: Bitmap? = null
            try {
                bitmap = ImageHelper.decodeUri(activity, activity.cropUri)
                resultBitmap = ImageHelper.scaleBitmap(
                    bitmap,
                    width.toInt(),
                    height.toInt(),
                    true
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return resultBitmap
        }
    }
}
