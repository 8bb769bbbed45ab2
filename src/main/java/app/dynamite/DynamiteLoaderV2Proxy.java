/*
 * Binder client for a second version of the module-loading interface. Both methods send the same
 * argument layout (wrapper, name, int version, extra interface) and differ only in the transaction
 * code, 2 or 3. Each returns the binder read from the reply as a RemoteObject.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseBinderProxy;
import binder.ParcelWriter;
import remote.RemoteObject;

/**
 * Binder proxy for the IDynamiteLoaderV2 interface.
 */
public final class DynamiteLoaderV2Proxy extends BaseBinderProxy {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 0);
    }

    public final RemoteObject loadModuleV2(RemoteObject wrapper, String moduleName, int version, RemoteObject extra) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeStrongInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelWriter.writeStrongInterface(data, extra);
        // The reply is recycled only after the returned binder has been read from it.
        Parcel reply = transact(2, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject loadModuleWithSelectorV2(RemoteObject wrapper, String moduleName, int version, RemoteObject extra) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeStrongInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelWriter.writeStrongInterface(data, extra);
        // Identical to loadModuleV2 apart from code 3, so the two calls are told apart only by
        // that code.
        Parcel reply = transact(3, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
