/*
 * Reads the image format of the activity's crop URI and shows it in its format label. load runs
 * the blocking read on the IO dispatcher through the private reader. Then, back on the caller's
 * dispatcher, it sets the label text and selects the JPG or PNG option from the MIME type.
 */
package app.imagepicker

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.view.View
import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FormatLabelLoader(
    private val activity: ToolsPicFormatActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val mimeType = withContext(Dispatchers.IO) {
            ImageMimeTypeReader(activity).read()
        }

        // A WEBP type only changes the text and leaves both options as they were; a null or any
        // other type hides the label.
        activity.binding?.apply {
            when (mimeType) {
                "image/jpeg" -> {
                    label.text = "当前图片格式：JPG"
                    jpgOption.isSelected = true
                    pngOption.isSelected = false
                }
                "image/png" -> {
                    label.text = "当前图片格式：PNG"
                    jpgOption.isSelected = false
                    pngOption.isSelected = true
                }
                "image/webp" -> label.text = "当前图片格式：WEBP"
                else -> label.visibility = View.GONE
            }
        }
    }

    private class ImageMimeTypeReader(
        private val activity: ToolsPicFormatActivity,
    ) {
        fun read(): String? {
            // Returns null without opening anything when no crop URI is set.
            val uri = activity.cropUri ?: return null
            // Only the bounds are decoded, which is enough to learn the MIME type.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            activity.contentResolver?.openInputStream(uri).use { BitmapFactory.decodeStream(it, Rect(), options) }
            return options.outMimeType
        }
    }
}
