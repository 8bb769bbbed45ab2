package feedback;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import compress.CompressListener;

/**
 * Wraps the picker's listener; the engine reads it back to answer empty input.
 */
public final class CompressCallback implements CompressListener {
    
    public final OnKeyValueResultCallbackListener listener;
    
    public CompressCallback(OnKeyValueResultCallbackListener listener){
        this.listener = listener;
    }
}
