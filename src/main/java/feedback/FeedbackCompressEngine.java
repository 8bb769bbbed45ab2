package feedback;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import compress.CompressListener;
import compress.CompressTask;
import compress.FileStreamProvider;
import compress.ImageCompressor;
import compress.PathStreamProvider;
import compress.StreamProvider;
import compress.UriStreamProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Compression engine handed to the picker; queues one compression task per source item.
 */
public final class FeedbackCompressEngine implements CompressFileEngine {
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        ImageCompressor.Builder builder = new ImageCompressor.Builder(context);
        // Starts at -1 so the first provider gets index 0; each provider keeps its position in the
        // source.
        int i = -1; // 文件索引
        for (Object data : source) {
            i++;
            // Items are checked as Object, so String and File entries are accepted too. Any other
            // type, including null, throws.
            if (data instanceof String) {
                builder.providers.add(new PathStreamProvider((String) data, i));
            } else if (data instanceof File) {
                builder.providers.add(new FileStreamProvider((File) data, i));
            } else if (data instanceof Uri) {
                builder.providers.add(new UriStreamProvider(builder, (Uri) data, i));
            } else {
                throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
            }
        }
        builder.listener = new CompressCallback(call);
        ImageCompressor compressor = new ImageCompressor(builder);
        // 启动异步任务，但不等待结果
        Context context2 = builder.context; // 上下文对象
        ArrayList taskList = compressor.providers; // 获取任务列表
        if (taskList != null && taskList.size() != 0) {
            Iterator iterator = compressor.providers.iterator();
            while (iterator.hasNext()) {
                StreamProvider task = (StreamProvider) iterator.next();
                // SERIAL_EXECUTOR runs the tasks one at a time in the order queued. Each provider
                // leaves the list once queued.
                AsyncTask.SERIAL_EXECUTOR.execute(new CompressTask(compressor, context2, task));
                iterator.remove();
            }
        } else {
            CompressListener compressListener = compressor.listener;
            if (compressListener != null) {
                OnKeyValueResultCallbackListener callback = ((CompressCallback) compressListener).listener;
                if (callback != null) {
                    callback.onCallback("", null);
                }
            }
        }
    }
}
