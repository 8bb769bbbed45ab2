/*
 * Decodes the image at a given URI, removes its background through the activity's matting helper
 * and shows the result. load shows progress, runs the decoder on the IO dispatcher, hides
 * progress, then reads the bitmap the decoder left in activity.bitmap. That field is the only
 * channel between the two steps, so it must be written before withContext returns.
 */
package app.imagepicker

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.lanberia.idphoto.module.tools.ToolsMattingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

internal class MattingResultLoader(
    private val activity: ToolsMattingActivity,
    private val uri: Uri?,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches, with the unused completion slot. */
    constructor(activity: ToolsMattingActivity, uri: Uri?, completion: Continuation<*>?) : this(activity, uri)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        activity.showProgress(true)
        withContext(Dispatchers.IO) {
            UriBitmapDecoder(activity, uri).decode()
        }
        activity.hideProgress()

        // When decoding yields nothing, activity.bitmap keeps its earlier value, and a non-null
        // earlier bitmap is shown again here.
        val bitmap = activity.bitmap ?: return
        activity.binding?.apply {
            preview.setImageBitmap(bitmap)
            // selectedIndex is passed directly as the background ARGB color int.
            preview.setBackgroundColor(activity.selectedIndex)
            placeholder.visibility = View.GONE
            resultContainer.visibility = View.VISIBLE
        }
    }

    private class UriBitmapDecoder(
        private val activity: ToolsMattingActivity,
        private val uri: Uri?,
    ) {
        fun decode() {
            val bitmap = if (uri == null) null else try {
                activity.contentResolver?.openInputStream(uri)?.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The matted result is cleared when no matting helper is available.
            bitmap?.let { activity.bitmap = activity.mattingHelper?.removeBackground(activity, it) }
        }
    }
}
