/*
 * Shows a full-screen update prompt for one DTOUpdate and carries out the update. onCreate
 * inflates and checks the layout, fills in the version and notes, applies the blue styling, and
 * saves the show time in MMKV under "<version>_cache_key_user_close_time", the key UpdateChecker
 * reads. startUpdate first installs any file in the external "apk" folder whose MD5 matches the
 * update; otherwise it queues a download to "<version>.apk". A forced update (must == 1) stays
 * open with a progress view and finishes the activity once the install starts, while an optional
 * one dismisses the dialog straight away.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.lanberia.library_base.update.dto.DTOUpdate;
import com.jimi.idphoto.R;
import com.tencent.mmkv.MMKV;

import app.address.ui.ClickDispatcher3;
import app.base.BaseApplication;

import databinding.UpdateBinding;

import app.startup.ClickDispatcher;

import download.DownloadAdapter;
import download.DownloadAnnotations;
import download.DownloadBuilder;
import download.DownloadConfig;
import download.DownloadInfo;
import download.Downloader;

import com.blankj.utilcode.util.FileUtils;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;


/**
 * Holds the activity that shows it, the update being offered and the theme flag; binding stays
 * null until onCreate has found every required view.
 */
public final class UpdateDialog extends Dialog {
    public Activity activity;
    public DTOUpdate update;
    public UpdateBinding binding;
    public boolean blueTheme;

    /**
     * Applies the full_screen_dialog style here; the layout itself is built later, in onCreate.
     */
    public UpdateDialog(Activity activity, DTOUpdate update, boolean blueTheme) {
        super(activity, R.style.full_screen_dialog);
        this.activity = activity;
        this.update = update;
        this.blueTheme = blueTheme;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.base_lib_dialog_update, null, false);
        int missingId;
        // Each required id is stored in missingId before its lookup, so breaking out of this block
        // on the first null lookup leaves that view's id for the exception after the block.
        missingId:
        {
            missingId = R.id.bt_confirm;
            Button btConfirm = ViewBindings.findChildViewById(root, missingId);
            if (btConfirm == null) {
                break missingId;
            }
            missingId = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(root, missingId);
            if (imgClose == null) {
                break missingId;
            }
            missingId = R.id.img_top;
            ImageView imgTop = ViewBindings.findChildViewById(root, missingId);
            if (imgTop == null) {
                break missingId;
            }
            missingId = R.id.linear_content;
            LinearLayout linearContent = ViewBindings.findChildViewById(root, missingId);
            if (linearContent == null) {
                break missingId;
            }
            missingId = R.id.progress_download;
            ProgressBar progressDownload = ViewBindings.findChildViewById(root, missingId);
            if (progressDownload == null) {
                break missingId;
            }
            missingId = R.id.rel_content;
            RelativeLayout relContent = ViewBindings.findChildViewById(root, missingId);
            if (relContent == null) {
                break missingId;
            }
            missingId = R.id.rel_download;
            RelativeLayout relDownload = ViewBindings.findChildViewById(root, missingId);
            if (relDownload == null) {
                break missingId;
            }
            missingId = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(root, missingId);
            if (tvDes == null) {
                break missingId;
            }
            missingId = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(root, missingId);
            if (tvError == null) {
                break missingId;
            }
            missingId = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(root, missingId);
            if (tvProgress == null) {
                break missingId;
            }
            missingId = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(root, missingId);
            if (tvVersion == null) {
                break missingId;
            }

            // The inflated root must be a RelativeLayout; otherwise this cast throws
            // ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) root;
            this.binding = new UpdateBinding(rootLayout, btConfirm, imgClose, imgTop, linearContent,
                    progressDownload, relDownload, tvDes, tvError, tvProgress, tvVersion);
            if (rootLayout != null) {
                setContentView(rootLayout);
            }
            // Sets full-screen width and height on the window attributes when a window is present.
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window == null ? null : window.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (update != null) {
                // A forced update cannot be cancelled with back or by touching outside, and its
                // close icon is hidden, so the confirm button is the only way forward.
                if (update.getMust() == 1) {
                    setCancelable(false);
                    setCanceledOnTouchOutside(false);
                    ImageView imageView = binding == null ? null : binding.closeImage;
                    if (imageView != null) imageView.setVisibility(View.GONE);
                }
                TextView textView = binding == null ? null : binding.versionText;
                if (textView != null) {
                    // For example, version "2.3.0" gives "【v2.3.0】更新日志"; a null version is
                    // appended as the text "null".
                    textView.setText(new StringBuilder()
                            .append("【v")
                            .append(update.getVersion())
                            .append("】更新日志")
                            .toString());
                }
                TextView textView1 = binding == null ? null : binding.descText;
                if (textView1 != null) {
                    textView1.setText(update.getDes());
                }
            }
            // Close, confirm and error-text clicks go to dispatchers that receive this dialog and
            // a numeric code; what each code does is decided there. The error text only becomes
            // visible after a failed forced download.
            View view1 = binding == null ? null : binding.closeImage;
            if (view1 != null) {
                view1.setOnClickListener(new ClickDispatcher(this, 16));
            }
            View confirm = binding == null ? null : binding.confirmButton;
            if (confirm != null) {
                confirm.setOnClickListener(new app.address.ui.ClickDispatcher(this, 18));
            }
            View error = binding == null ? null : binding.errorText;
            if (error != null) {
                error.setOnClickListener(new ClickDispatcher3(this, 18));
            }

            if (blueTheme) {
                // A colour of 0 is treated as unavailable (there is no application instance), and
                // in that case the top image keeps its own colours.
                int primaryColor = 0;
                BaseApplication app = BaseApplication.instance;
                if (app != null) {
                    primaryColor = ContextCompat.getColor(app, R.color.base_app_blue);
                }
                if (primaryColor != 0) {
                    try {
                        ImageView view = binding == null ? null : binding.topImage;
                        if (view != null) {
                            view.setColorFilter(primaryColor);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                View confirmView = binding == null ? null : binding.confirmButton;
                if (confirmView != null) {
                    confirmView.setBackgroundResource(R.drawable.shape_update_confirm_blue);
                }
            }

            // Remember when the dialog was shown for this version
            if (update != null) {
                // This write happens every time the dialog is created, forced or not.
                // UpdateChecker measures its interval from this value, and with an interval of 0
                // any stored value stops further optional prompts for this version.
                String key = update.getVersion() + "_cache_key_user_close_time";
                long time = System.currentTimeMillis();
                MMKV.defaultMMKV().encode(key, time);
            }
            return;
        }
        // Reached only through a break above; the message names the resource of the first missing
        // view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does nothing when update is null. Both branches search the external "apk" folder for a
     * matching file and download to "<version>.apk" if none is found. They differ in what the user
     * sees and in whether the activity is finished.
     */
    public final void startUpdate() {
        if (update != null) {
            if (update.getMust() == 1) {
                // Switches the dialog from the release notes to the download view before any file
                // work starts.
                if (binding != null) {
                    View contentLayout = binding == null ? null : binding.contentLayout;
                    if (contentLayout != null) {
                        contentLayout.setVisibility(View.GONE);
                    }
                    View downloadLayout = binding == null ? null : binding.downloadLayout;
                    if (downloadLayout != null) {
                        downloadLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Reuse an already downloaded package with a matching checksum
                final File apkDir = getContext().getExternalFilesDir("apk");
                if (apkDir != null) {
                    File[] fileArray = apkDir.listFiles();
                    if (fileArray != null) {
                        // Every file in the folder is hashed and compared with update.getMd5(),
                        // not only "<version>.apk", so a package saved under any name is reused.
                        // On a match the dialog closes, the install starts and the activity
                        // finishes; returning here skips the download.
                        for (File file : fileArray) {
                            final String md5 = FileUtils.getFileMD5ToString(file);
                            if (TextUtils.equals(md5, update.getMd5())) {
                                dismiss();
                                AppUtils.installApp(file);
                                activity.finish();
                                return;
                            }
                        }
                    }
                }
                DownloadAdapter downloadListener = new DownloadAdapter() {
                    // Runs when the transfer begins: shows the progress bar and text, and hides
                    // any error left by an earlier failed attempt.
                    @Override
                    public final void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, DownloadInfo info) {
                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, info);
                        View progressBar = binding == null ? null : binding.progressBar;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                        View progressText = binding == null ? null : binding.progressText;
                        if (progressText != null) {
                            progressText.setVisibility(View.VISIBLE);
                        }
                        View errorText = binding == null ? null : binding.errorText;
                        if (errorText != null) {
                            errorText.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public final void onDownloadStatusChanged(DownloadInfo info, int status) {
                        super.onDownloadStatusChanged(info, status);
                    }

                    @Override
                    @DownloadAnnotations.UiThread
                    public final void onProgress(String url, long loaded, long length, long usedTime) {
                        super.onProgress(url, loaded, length, usedTime);
                        // The percentage is computed in float; for example, 2,500,000 of
                        // 10,000,000 bytes gives 25. With a length of 0, the division gives NaN
                        // (cast to 0) when nothing has loaded, or infinity (cast to
                        // Integer.MAX_VALUE) otherwise.
                        int progress = (int) ((float) loaded / length * 100);
                        ProgressBar progressBar = binding == null ? null : binding.progressBar;
                        if (progressBar != null) {
                            progressBar.setProgress(progress);
                        }
                        TextView progressText = binding == null ? null : binding.progressText;
                        if (progressText != null) {
                            progressText.setText(new StringBuilder().append(progress).append('%').toString());
                        }
                    }

                    @Override
                    public final boolean onResult(Throwable throwable, Uri path, String url, DownloadInfo info) {

                        // Success with a file closes the dialog, hands the file to the installer
                        // and finishes the activity; success without a path changes nothing. A
                        // failure swaps the progress views for the error text, which has its click
                        // listener set in onCreate.
                        if (throwable == null) {
                            if (path != null) {
                                UpdateDialog.this.dismiss();
                                AppUtils.installApp(path);
                                activity.finish();
                            }
                        } else {
                            View progressBar = binding == null ? null : binding.progressBar;
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            View progressText = binding == null ? null : binding.progressText;
                            if (progressText != null) {
                                progressText.setVisibility(View.GONE);
                            }
                            View errorText = binding == null ? null : binding.errorText;
                            if (errorText != null) {
                                errorText.setVisibility(View.VISIBLE);
                            }
                        }

                        // The adapter's own result is returned unchanged.
                        return super.onResult(throwable, path, url, info);
                    }
                };
                Context context = BaseApplication.instance;

                if (context != null) {
                    // Makes sure the "apk" folder exists before the target path is built from it;
                    // the file is named after the version, for example "2.3.0.apk".
                    FileUtils.createOrExistsDir(context.getExternalFilesDir("apk"));
                    File apkFolder = context.getExternalFilesDir("apk");
                    final File file = new File(new StringBuilder().append(apkFolder != null ? apkFolder.getAbsolutePath() : null).append('/').append(update.getVersion()).append(".apk").toString());
                    final String downloadUrl = update.getDownloadUrl();
                    if (downloadUrl != null) {
                        // Downloader.of(context) is called before Downloader.appContext is read to
                        // create the builder.
                        Downloader.of(context);
                        DownloadBuilder builder = DownloadBuilder.create(Downloader.appContext);
                        builder.setFile(file);
                        DownloadConfig config = builder.config;
                        config.url = downloadUrl;
                        // The same adapter is registered for start, progress and result events, so
                        // the dialog follows the whole transfer; the verifySsl, resumable and
                        // notification flags are all switched on.
                        config.verifySsl = true;
                        config.resumable = true;
                        config.showNotification = true;
                        config.startListener = downloadListener;
                        config.progressListener = downloadListener;
                        config.resultListener = downloadListener;
                        Downloader.of(config.context).enqueue(builder.config);
                    }
                }
            } else {
                // Optional update: the same local search runs, but a match only starts the install
                // and leaves the activity open. With no application instance, the only step is the
                // dismiss below.
                final Activity activity = this.activity;
                Context context = BaseApplication.instance;
                findFile:
                {
                    if (context != null) {
                        File fileDir = context.getExternalFilesDir("apk");
                        if (fileDir != null) {
                            File[] fileArray = fileDir.listFiles();
                            if (fileArray != null) {
                                for (File file : fileArray) {
                                    String localMd5 = FileUtils.getFileMD5ToString(file);
                                    if (TextUtils.equals(localMd5, update.getMd5())) {
                                        AppUtils.installApp(file);
                                        // Leaving findFile on a match skips the download entirely.
                                        break findFile;
                                    }
                                }
                            }
                        }
                        FileUtils.createOrExistsDir(context.getExternalFilesDir("apk"));
                        File apkFolder = context.getExternalFilesDir("apk");
                        final File file = new File(new StringBuilder().append(apkFolder != null ? apkFolder.getAbsolutePath() : null).append('/').append(update.getVersion()).append(".apk").toString());
                        final String downloadUrl = update.getDownloadUrl();
                        if (downloadUrl != null) {
                            Downloader.of(context);
                            DownloadBuilder builder = DownloadBuilder.create(Downloader.appContext);
                            builder.setFile(file);
                            DownloadConfig config = builder.config;
                            config.url = downloadUrl;
                            config.verifySsl = true;
                            config.resumable = true;
                            config.showNotification = true;
                            // Only a start listener is set on this path, a FileOpenCallback tied
                            // to the activity, and the dialog shows no progress.
                            config.startListener = new FileOpenCallback(activity);
                            Downloader.of(config.context).enqueue(builder.config);
                        }
                    }
                }

                // Optional updates always end with the dialog closed, whether an install started,
                // a download was queued or nothing was done.
                dismiss();
            }
        }
    }


    public static final int DEFAULT_FLAG = 0;
    public static final int COUNT_DOWN_NUMBER = 0;
}
