/*
 * Adapts Luban's compression callbacks to the picker's key/value listener. Success reports the
 * compressed file's absolute path, failure reports null, and start is ignored.
 */
package feedback;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

/**
 * Hands each compressed file (or null when it failed) back to the picker under its source key.
 */
public final class CompressCallback implements OnNewCompressListener {
    
    /**
     * May be null, in which case every result is dropped.
     */
    public final OnKeyValueResultCallbackListener listener;
    
    public CompressCallback(OnKeyValueResultCallbackListener listener){
        this.listener = listener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String source, File compressFile) {
        if (listener != null) {
            // A null file is reported exactly like an error, so the receiver cannot tell the two
            // apart.
            listener.onCallback(source, compressFile != null ? compressFile.getAbsolutePath() : null);
        }
    }

    @Override
    public void onError(String source, Throwable e) {
        if (listener != null) {
            listener.onCallback(source, null);
        }
    }
}
