// Stand-in for the OAID SDK's id-source interface, which R8 merged into media.ImageHelper (the SDK is not served).
package x2;

import android.content.Context;

public interface OaidSource {
    String fetchOaid(Context context);
}
