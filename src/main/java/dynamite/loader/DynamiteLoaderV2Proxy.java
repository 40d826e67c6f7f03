/*
 * Client side of the second loader interface. Both methods send the same argument layout as the
 * first proxy's context calls with an owner binder appended, under transaction codes 2 and 3, and
 * wrap the returned binder as an IObjectWrapper.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends com.google.android.gms.internal.common.zza implements DynamiteLoaderV2 {
  public DynamiteLoaderV2Proxy(IBinder binder) {
    super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
  }

  @Override
  public IObjectWrapper createModuleContextWithOwner(ObjectWrapper contextWrapper, String moduleName, int version, ObjectWrapper owner) throws RemoteException {
    Parcel data = zza();
    data.writeStrongBinder(contextWrapper);
    data.writeString(moduleName);
    data.writeInt(version);
    // The owner goes last, after the version; the receiver reads fields in write order.
    data.writeStrongBinder(owner);
    Parcel reply = zza(2, data);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public IObjectWrapper createModuleContextWithOwnerAlt(ObjectWrapper contextWrapper, String moduleName, int version, ObjectWrapper owner) throws RemoteException {
    Parcel data = zza();
    data.writeStrongBinder(contextWrapper);
    data.writeString(moduleName);
    data.writeInt(version);
    data.writeStrongBinder(owner);
    // The request matches the previous method's exactly; only transaction code 3 tells the two
    // calls apart.
    Parcel reply = zza(3, data);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
}
