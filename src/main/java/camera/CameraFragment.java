/*
 * Runs a CameraX capture screen. onCreateView inflates the layout and builds the view binding;
 * onViewCreated styles the status bar, wires the button clicks, creates the background executor
 * and posts bindCameraUseCases to the preview view. Binding chooses an aspect ratio and rotation
 * from the preview, binds preview, capture and analysis use cases to the fragment's lifecycle, and
 * observes the camera state. takePhoto writes a JPEG to the external cache and reports its Uri,
 * the rotation last seen by RotationAnalyzer and the lens through onPhotoTakenListener, the same
 * callback the album picker feeds. The executor must exist before binding and is shut down in
 * onDestroyView.
 */
package camera;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.AspectRatio;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.address.ui.ClickDispatcher;
import app.address.ui.ClickDispatcher2;
import app.address.ui.ClickDispatcher3;
import app.startup.ClickHandler;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;

import databinding.FragmentCameraBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CameraFragment extends Fragment {
    /**
     * Companion has no members; both static fields refer to the same instance.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    /**
     * Assigned only in onCreateView and null before it, which is why every use below checks it for
     * null.
     */
    public FragmentCameraBinding binding;

    /**
     * Obtained lazily in bindCameraUseCases and reused on later calls; it stays null if obtaining
     * it failed, and then nothing gets bound.
     */
    public ProcessCameraProvider cameraProvider;
    /**
     * Passed to requireLensFacing. The field's default of 0 equals
     * CameraSelector.LENS_FACING_FRONT, and takePhoto compares it with that constant to mirror the
     * output and to report the front lens.
     */
    public int lensFacing;
    public Preview preview;
    public ImageCapture imageCapture;
    public ImageAnalysis imageAnalysis;
    /**
     * The camera from the last successful bind, kept so that its state observers can be removed
     * before the next bind.
     */
    public Camera camera;

    public boolean isCountingDown;
    /**
     * Receives the photo Uri, a rotation in degrees and a front-lens flag. takePhoto invokes it on
     * the executor thread, and AlbumResultListener invokes it with 0 and false. While it is null,
     * results are dropped.
     */
    public Function3<? super Uri, ? super Integer, ? super Boolean, Unit> onPhotoTakenListener;

    // 分析器回传的图像旋转角度
    public int countdownSeconds;
    /**
     * Single-thread executor created in onViewCreated and shut down in onDestroyView. It runs both
     * the analyzer and the capture callbacks, so it must exist before bindCameraUseCases runs.
     */
    public ExecutorService cameraExecutor;

    /**
     * Rebuilds every use case on each call, so running it again replaces the previous binding
     * instead of adding to it.
     */
    public final void bindCameraUseCases() {
        FragmentCameraBinding widthBinding = binding;
        // Width and height read 0 when the binding or preview is missing or not laid out yet,
        // which keeps the 16:9 default.
        int width = widthBinding != null && widthBinding.preview != null ? widthBinding.preview.getWidth() : 0;
        FragmentCameraBinding heightBinding = binding;
        int height = heightBinding != null && heightBinding.preview != null ? heightBinding.preview.getHeight() : 0;

        // 根据比例选择最合适的画面比例
        int aspectRatio = AspectRatio.RATIO_16_9;
        if (width != 0 && height != 0) {
            // Dividing the long side by the short side makes orientation irrelevant. Example:
            // 1080x2340 gives 2.17, which is 0.39 from 16:9 against 0.83 from 4:3, so 16:9 stays.
            // 1080x1440 gives 1.33 and picks 4:3. Because of <=, a tie goes to 4:3.
            double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
            if (Math.abs(previewRatio - 4.0 / 3.0) <= Math.abs(previewRatio - 16.0 / 9.0)) {
                aspectRatio = AspectRatio.RATIO_4_3;
            }
        }

        FragmentCameraBinding rotationBinding = binding;
        Display display = rotationBinding != null && rotationBinding.preview != null
                ? rotationBinding.preview.getDisplay() : null;
        // The display is null while the view isn't attached, so the rotation then falls back to
        // ROTATION_0.
        int rotation = display != null ? display.getRotation() : Surface.ROTATION_0;

        try {
            if (cameraProvider == null) {
                // get() blocks the calling thread until the provider future completes. On failure
                // the exception is printed and cameraProvider stays null.
                cameraProvider = ProcessCameraProvider.getInstance(requireContext()).get();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ProcessCameraProvider provider = cameraProvider;
        if (provider != null) {
            // 选择前后置摄像
            CameraSelector selector = new CameraSelector.Builder()
                    .requireLensFacing(lensFacing)
                    .build();

            // 预览摄像头捕获到的图像
            preview = new Preview.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build();

            // 捕获相机的图像. 生成照片
            imageCapture = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build();

            // 捕获相机的图像. 用于分析
            ImageAnalysis analysis = new ImageAnalysis.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setTargetRotation(rotation)
                    .build();
            // Each analysed frame's rotation in degrees is written to countdownSeconds on the
            // executor thread. takePhoto later reads that field as the rotation it reports.
            analysis.setAnalyzer(cameraExecutor, new RotationAnalyzer(rotationDegrees -> {
                countdownSeconds = rotationDegrees;
                return Unit.INSTANCE;
            }));
            imageAnalysis = analysis;
            // Removes every use case the provider holds, including those from an earlier call,
            // before the new set is bound.
            provider.unbindAll();

            // 绑定前，先解绑并移除旧观察者，避免重复绑定
            Camera oldCamera = camera;
            if (oldCamera != null) {
                // Done before camera is reassigned; otherwise the old camera would keep its
                // CameraStateObserver registered on the same view lifecycle.
                oldCamera.getCameraInfo().getCameraState().removeObservers(getViewLifecycleOwner());
            }

            try {
                // The use cases follow the fragment's own lifecycle, while the state observer
                // below follows the view lifecycle owner.
                camera = provider.bindToLifecycle(this, selector, preview, imageCapture, imageAnalysis);

                Preview currentPreview = preview;
                if (currentPreview != null) {
                    FragmentCameraBinding previewBinding = binding;
                    // The preview is connected to the PreviewView surface only after binding has
                    // succeeded. If binding throws, the surface and observer steps are skipped and
                    // camera keeps its earlier value.
                    currentPreview.setSurfaceProvider(previewBinding != null && previewBinding.preview != null
                            ? previewBinding.preview.getSurfaceProvider() : null);
                }

                Camera boundCamera = camera;
                if (boundCamera != null) {
                    boundCamera.getCameraInfo().getCameraState()
                            .observe(getViewLifecycleOwner(), new CameraStateObserver(this));
                }
            } catch (Exception exc) {
                // 绑定失败时忽略
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity or no bound ImageCapture. Otherwise the save
     * is asynchronous and the method returns at once.
     */
    public final void takePhoto() {
        Context activity = getActivity();
        if (activity != null) {
            // Millisecond timestamp names give each shot its own file in the external cache
            // directory, and Locale.US keeps the digits ASCII.
            File photoFile = new File(
                    activity.getExternalCacheDir(),
                    new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                            .format(System.currentTimeMillis()) + ".jpg");

            // 配置
            ImageCapture.Metadata metadata = new ImageCapture.Metadata();
            // Front-lens captures are saved mirrored left to right; back-lens captures are not.
            metadata.setReversedHorizontal(lensFacing == CameraSelector.LENS_FACING_FRONT);

            ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile)
                    .setMetadata(metadata)
                    .build();

            ImageCapture capture = imageCapture;
            if (capture != null) {
                // The callbacks run on cameraExecutor, not on the main thread, so the listener is
                // invoked off the UI thread.
                capture.takePicture(outputOptions, cameraExecutor, new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults result) {
                        Uri uri = result.getSavedUri();
                        // For file outputs the saved Uri can be null, so the Uri is then built
                        // from the target file.
                        if (uri == null) {
                            uri = Uri.fromFile(photoFile);
                        }

                        // 回调 拍照后的URI 图像旋转角度 是否前置镜头
                        Function3<? super Uri, ? super Integer, ? super Boolean, Unit> listener = onPhotoTakenListener;
                        if (listener != null) {
                            listener.invoke(uri, countdownSeconds, lensFacing == CameraSelector.LENS_FACING_FRONT);
                        }
                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                        exception.printStackTrace();
                        // The Toast is posted to the UI thread because this callback runs on the
                        // executor. String.valueOf turns a null message into the text "null".
                        FragmentActivity host = getActivity();
                        if (host != null) {
                            host.runOnUiThread(() -> Toast.makeText(host,
                                    String.valueOf(exception.getMessage()), Toast.LENGTH_SHORT).show());
                        }
                    }
                });
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera, container, false);
        // Before each lookup its ID is stored in id, so if a view is missing the exception names
        // exactly that view.
        int id = R.id.img_album;
        ImageView imgAlbum = (ImageView) ViewBindings.findChildViewById(view, R.id.img_album);
        if (imgAlbum != null) {
            id = R.id.img_back;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(view, R.id.img_back);
            if (imgBack != null) {
                id = R.id.img_capture;
                ImageView imgCapture = (ImageView) ViewBindings.findChildViewById(view, R.id.img_capture);
                if (imgCapture != null) {
                    id = R.id.img_count_down;
                    ImageView imgCountDown = (ImageView) ViewBindings.findChildViewById(view, R.id.img_count_down);
                    if (imgCountDown != null) {
                        id = R.id.img_lens_facing;
                        ImageView imgLensFacing = (ImageView) ViewBindings.findChildViewById(view, R.id.img_lens_facing);
                        if (imgLensFacing != null) {
                            id = R.id.img_light;
                            ImageView imgLight = (ImageView) ViewBindings.findChildViewById(view, R.id.img_light);
                            if (imgLight != null) {
                                id = R.id.preview;
                                PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, R.id.preview);
                                if (previewView != null) {
                                    id = R.id.rel_bottom;
                                    // rel_bottom has to exist, but it is not kept in the binding.
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rel_bottom) != null) {
                                        id = R.id.rel_top;
                                        RelativeLayout relTop = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                R.id.rel_top);
                                        if (relTop != null) {
                                            id = R.id.tv_count_down;
                                            TextView tvCountDown = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.tv_count_down);
                                            if (tvCountDown != null) {
                                                // The root is cast to RelativeLayout, so the
                                                // layout's root must be one.
                                                RelativeLayout root = (RelativeLayout) view;
                                                binding = new FragmentCameraBinding(root, imgAlbum, imgBack, imgCapture,
                                                        imgCountDown, imgLensFacing, imgLight, previewView, relTop,
                                                        tvCountDown);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last recorded ID
        // into its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        FragmentCameraBinding barBinding = binding;
        RelativeLayout titleBar = barBinding != null ? barBinding.relTop : null;
        // 指定顶部栏作为标题栏视图
        if (titleBar != null) {
            immersionBar.titleBar(titleBar);
        }
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        // 返回
        FragmentCameraBinding backBinding = binding;
        if (backBinding != null && backBinding.imgBack != null) {
            // Each click listener here is built from this fragment and an integer; the handling
            // itself lives in the listener class.
            backBinding.imgBack.setOnClickListener(new ClickDispatcher2(this, 2));
        }

        // 拍照
        FragmentCameraBinding captureBinding = binding;
        if (captureBinding != null && captureBinding.imgCapture != null) {
            captureBinding.imgCapture.setOnClickListener(new ClickHandler(this, 3));
        }

        // 切换前后摄像头
        FragmentCameraBinding lensBinding = binding;
        if (lensBinding != null && lensBinding.imgLensFacing != null) {
            lensBinding.imgLensFacing.setOnClickListener(new app.startup.ClickDispatcher(this, 2));
        }

        // 闪光灯
        FragmentCameraBinding lightBinding = binding;
        if (lightBinding != null && lightBinding.imgLight != null) {
            lightBinding.imgLight.setOnClickListener(new ClickDispatcher3(this, 2));
        }

        // 倒计时按钮
        FragmentCameraBinding countDownBinding = binding;
        if (countDownBinding != null && countDownBinding.imgCountDown != null) {
            countDownBinding.imgCountDown.setOnClickListener(new ClickDispatcher(this, 3));
        }

        // 相册
        FragmentCameraBinding albumBinding = binding;
        if (albumBinding != null && albumBinding.imgAlbum != null) {
            albumBinding.imgAlbum.setOnClickListener(new app.listeners.ClickDispatcher(this, 1));
        }

        // Created before the bind is posted because bindCameraUseCases hands this executor to the
        // analyzer and capture code. Each new view gets a new executor.
        cameraExecutor = Executors.newSingleThreadExecutor();

        FragmentCameraBinding previewBinding = binding;
        if (previewBinding != null && previewBinding.preview != null) {
            // Posted to the preview so that binding runs on the main thread after the view is
            // attached, when its size and display can be read.
            previewBinding.preview.post(() -> bindCameraUseCases());
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops the executor used by analysis and capture. The use cases stay bound to the
        // fragment lifecycle, not to the view's.
        cameraExecutor.shutdown();
    }

    public static final class Companion {
    }

    /**
     * Reports each frame's rotation in degrees to every function in listeners. The list starts
     * with the constructor's listener when it is non-null.
     */
    public static final class RotationAnalyzer implements ImageAnalysis.Analyzer {
        public Function1<? super Integer, Unit> listener;
        public final ArrayList<Function1<? super Integer, Unit>> listeners;

        public RotationAnalyzer(Function1<? super Integer, Unit> listener) {
            this.listener = listener;
            ArrayList<Function1<? super Integer, Unit>> list = new ArrayList<>();
            if (this.listener != null) {
                list.add(this.listener);
            }
            listeners = list;
        }

        @Override
        public final void analyze(ImageProxy image) {
            if (!listeners.isEmpty()) {
                for (Function1<? super Integer, Unit> item : listeners) {
                    item.invoke(image.getImageInfo().getRotationDegrees());
                }
            }
            // Each frame has to be closed before ImageAnalysis delivers the next one, so this runs
            // even when there are no listeners.
            image.close();
        }
    }
}
