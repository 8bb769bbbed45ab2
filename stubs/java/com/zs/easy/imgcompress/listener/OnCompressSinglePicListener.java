// Stand-in for EasyImgCompress's listener (the library is not served by the registry): the outcome of one compression.
package com.zs.easy.imgcompress.listener;

import java.io.File;

public interface OnCompressSinglePicListener {
    void onStart();

    void onSuccess(File file);

    void onError(String error);
}
