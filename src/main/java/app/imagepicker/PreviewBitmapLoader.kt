/*
 * Scales the activity's cropped image to the typed width and height and shows it in the preview
 * image view. load runs the decode and scale on the IO dispatcher through the private task. It
 * sets the result on imgPic once back on the caller's dispatcher.
 */
package app.imagepicker

import android.graphics.Bitmap
import com.lanberia.idphoto.module.tools.ToolsPicPxActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.ImageHelper
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The Java-facing constructor copies the ref values once, so later changes to those refs are not
 * seen.
 */
internal class PreviewBitmapLoader(
    private val activity: ToolsPicPxActivity,
    private val width: Float,
    private val height: Float,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: the typed sizes as refs, and the unused completion slot. */
    constructor(activity: ToolsPicPxActivity, width: Ref.FloatRef, height: Ref.FloatRef, completion: Continuation<*>?) :
        this(activity, width.element, height.element)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            PreviewResizeTask(activity, width, height).resize()
        }
        // A null result, from any failure in resize, clears the preview.
        activity.binding?.imgPic?.setImageBitmap(result)
    }

    private class PreviewResizeTask(
        private val activity: ToolsPicPxActivity,
        private val width: Float,
        private val height: Float,
    ) {
        fun resize(): Bitmap? {
            var bitmap: Bitmap? = null
            var resultBitmap: Bitmap? = null
            try {
                bitmap = ImageHelper.decodeUri(activity, activity.cropUri)
                // Sizes are truncated toward zero, so 300.9 by 400.5 becomes 300 by 400 pixels.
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
