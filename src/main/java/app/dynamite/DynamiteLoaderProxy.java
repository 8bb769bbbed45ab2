/*
 * Wraps a binder for a remote module-loading interface so that each Java call becomes one
 * transaction. Every method follows the same sequence: get a request parcel from the base class,
 * write the caller's wrapper object, the module name and version values in a fixed order, transact
 * with a method-specific code, then read one binder from the reply and wrap it as a RemoteObject.
 * The reply is recycled only after that binder has been read from it.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseBinderProxy;
import binder.ParcelWriter;
import remote.RemoteObject;

/**
 * Binder proxy for the IDynamiteLoader interface. Each call writes its
 * arguments, transacts with a fixed code and reads back a remote object.
 */
public final class DynamiteLoaderProxy extends BaseBinderProxy {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader", 0);
    }

    public final RemoteObject loadModule(RemoteObject wrapper, String moduleName, int version) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeStrongInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        // The write order has to match the order in which the remote implementation reads its
        // arguments, because a parcel carries no field names; swapping the string and the int
        // would misparse the request.
        Parcel reply = transact(2, data);
        // The binder is read before recycle() because a recycled parcel must not be read.
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject loadModuleLegacy(RemoteObject wrapper, String moduleName, int version) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeStrongInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        // Same argument layout as loadModule; only the transaction code differs.
        Parcel reply = transact(4, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject loadModuleWithSelector(RemoteObject wrapper, String moduleName, int version, RemoteObject extra) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeStrongInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        // Unlike loadModule, a second interface follows the version.
        ParcelWriter.writeStrongInterface(data, extra);
        Parcel reply = transact(8, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject loadModuleWithVersion(RemoteObject wrapper, String moduleName, boolean flag, long version) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeStrongInterface(data, wrapper);
        data.writeString(moduleName);
        // The boolean travels as an int, 1 for true and 0 for false. It is followed by a 64-bit
        // version instead of the 32-bit int the other calls send.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(version);
        Parcel reply = transact(7, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
