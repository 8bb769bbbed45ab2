/*
 * Loads a photo into the beauty screen. The bitmap's background is removed on the IO dispatcher,
 * and ML Kit face detection runs on the cut-out image. When a face is found, a filter view, a
 * clothing view and an overlay view are added to the activity's containers, each sized from the
 * width and height refs; otherwise the activity's face-check failure is shown. LoadPhotoCoroutine
 * wraps the suspend function as a function of scope and continuation, so Java code can pass it as
 * a launch block.
 */
package app.beauty

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import com.lanberia.idphoto.module.beauty.BeautyActivity
import com.google.mlkit.vision.face.FaceDetection
import face.crop.FaceContourPoints
import com.google.mlkit.vision.face.FaceDetectorOptions
import app.clothing.view.ClothingGlView
import app.clothing.view.FilterGLView
import app.clothing.view.OverlayGlView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import app.matting.MattingProcessor

/**
 * Returns once the detection listeners are registered, not when detection finishes, so the
 * trailing progress and background steps can run before the views exist.
 */
suspend fun loadPhotoCoroutine(
    activity: BeautyActivity,
    bitmap: Bitmap,
    widthRef: Ref.IntRef,
    heightRef: Ref.IntRef
) {
    withContext(Dispatchers.IO) {
        val helper = MattingProcessor()
        // A null result ends the load early: no detection runs and only the progress indicator is
        // hidden.
        val removeBackground = helper.removeBackground(activity, bitmap)
        if (removeBackground != null) {
            // Ignores the raw face list and uses only the contour points. It reads widthRef and
            // heightRef when it runs, so values the caller sets after launching still take effect.
            // All three views receive the same size so they stack exactly.
            val successCallback: (List<Face>, FaceContourPoints) -> Unit = { _, face ->
                val glFilter = FilterGLView(activity, removeBackground, face)
                glFilter.setPreFilterParams(activity.helper)

                activity.glView = glFilter
                activity.binding?.previewContainer?.addView(glFilter)

                val lp = activity.glView?.layoutParams
                lp?.width = widthRef.element
                lp?.height = heightRef.element
                activity.glView?.layoutParams = lp

                activity.cameraView = ClothingGlView(activity)
                activity.binding?.clothingContainer?.addView(activity.cameraView)

                val layoutParams = activity.cameraView?.layoutParams
                layoutParams?.width = widthRef.element
                layoutParams?.height = heightRef.element
                activity.cameraView?.layoutParams = layoutParams
                val overlayView = OverlayGlView(activity)
                activity.binding?.overlayContainer?.addView(overlayView)
                val layoutParams3 = overlayView.layoutParams
                layoutParams3?.width = widthRef.element
                layoutParams3?.height = heightRef.element
                overlayView.layoutParams = layoutParams3
            }
            val noFaceHandler: () -> Unit = { BeautyActivity.showFaceCheckFailed(activity) }
            // In FaceDetectorOptions, 2 is the ALL value for the landmark, contour and
            // classification modes, which FaceContourPoints.from needs.
            val options = FaceDetectorOptions.Builder().setLandmarkMode(2).setContourMode(2).setClassificationMode(2).build()
            // The rotation is 0 degrees, so the bitmap is taken as already upright.
            val image = InputImage.fromBitmap(removeBackground, 0)
            val faceDetector = FaceDetection.getClient(options) as FaceDetectorImpl
            // This flag is shared between the success and completion listeners so that the
            // completion listener can tell whether any face was reported.
            val faceFound = Ref.BooleanRef()
            val task = faceDetector.process(image)
            // Task listeners added without an executor run on the main thread, so the views can be
            // added here from the IO block.
            task.addOnSuccessListener { faces ->
                if (faces.isNotEmpty()) {
                    faceFound.element = true
                    successCallback(faces, FaceContourPoints.from(faces))
                }
            }
            // Detection finished without reporting a face
            task.addOnCompleteListener {
                // The completion listener also fires when detection fails, and the flag is still
                // false then, so failures also reach noFaceHandler.
                if (!faceFound.element) {
                    noFaceHandler()
                }
            }
        } else {
            withContext(Dispatchers.Main) { activity.hideProgress() }
        }
    }
    // Runs in the caller's context after the IO block returns. It then reapplies the colors of the
    // background adapter's selected entry, if that entry has data.
    activity.hideProgress()
    activity.bgAdapter?.let {
        val list = it.getData(it.selectedPosition)
        if (list != null) {
            BeautyActivity.applyBackgroundColors(activity, list)
        }
    }
}

/**
 * loadPhotoCoroutine as the block of a launch from Java (PhotoCropCallback): invoking it runs the load with the
 * given continuation, as a suspend lambda does.
 */
class LoadPhotoCoroutine(
    private val activity: BeautyActivity,
    private val bitmap: Bitmap,
    private val widthRef: Ref.IntRef,
    private val heightRef: Ref.IntRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Each invoke runs a fresh loadPhotoCoroutine with the captured arguments.
     */
    private val block: suspend CoroutineScope.() -> Unit = { loadPhotoCoroutine(activity, bitmap, widthRef, heightRef) }

    /**
     * On the JVM, a suspend CoroutineScope.() -> Unit is also a Function2 of scope and
     * continuation. The call may return COROUTINE_SUSPENDED when the load suspends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<in Unit>, Any?>).invoke(scope, continuation)
}
