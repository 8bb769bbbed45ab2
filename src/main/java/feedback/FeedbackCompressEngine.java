/*
 * Lets the picture picker compress selected images with Luban. It loads the given URIs and routes
 * each outcome through a CompressCallback that wraps the picker's listener.
 */
package feedback;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Compression engine handed to the picker: Luban compresses each source item in turn.
 */
public final class FeedbackCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // Nothing is returned here; the picker learns each compressed path only through the
        // callback.
        Luban.with(context).load(source).setCompressListener(new CompressCallback(call)).launch();
    }
}
