/*
 * Client side of the loader interface. Each method packs its arguments into a Parcel, sends it
 * with a fixed transaction code through the inherited zza helpers, reads one value back and
 * recycles the reply. The codes are 2 for createModuleContext, 3 for getModuleVersion, 4 for
 * createRemoteModuleContext, 5 for getRemoteModuleVersion and 6 for getLoaderVersion.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class DynamiteLoaderProxy extends com.google.android.gms.internal.common.zza implements DynamiteLoader {
  public DynamiteLoaderProxy(IBinder binder) {
    // The descriptor string passed up here names the interface for the remote side, which has to
    // expect the same string.
    super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
  }

  @Override
  public IObjectWrapper createModuleContext(ObjectWrapper contextWrapper, String moduleName, int version) throws RemoteException {
    Parcel data = zza();
    // Arguments are written in the order the receiver reads them: context binder, module name,
    // then version; reordering them would make the receiver misread the data.
    data.writeStrongBinder(contextWrapper);
    data.writeString(moduleName);
    data.writeInt(version);
    Parcel reply = zza(2, data);
    // The returned binder is wrapped back into an IObjectWrapper before the reply parcel is
    // recycled.
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public IObjectWrapper createRemoteModuleContext(ObjectWrapper contextWrapper, String moduleName, int version) throws RemoteException {
    Parcel data = zza();
    data.writeStrongBinder(contextWrapper);
    data.writeString(moduleName);
    data.writeInt(version);
    Parcel reply = zza(4, data);
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public int getLoaderVersion() throws RemoteException {
    // Takes no arguments, so the request carries only what zza() puts in it, and the reply holds a
    // single int.
    Parcel reply = zza(6, zza());
    int result = reply.readInt();
    reply.recycle();
    return result;
  }

  @Override
  public int getModuleVersion(ObjectWrapper contextWrapper, String moduleName, boolean flag) throws RemoteException {
    Parcel data = zza();
    data.writeStrongBinder(contextWrapper);
    data.writeString(moduleName);
    // The boolean travels as an int: 1 for true and 0 for false.
    data.writeInt(flag ? 1 : 0);
    Parcel reply = zza(3, data);
    int result = reply.readInt();
    reply.recycle();
    return result;
  }

  @Override
  public int getRemoteModuleVersion(ObjectWrapper contextWrapper, String moduleName, boolean flag) throws RemoteException {
    Parcel data = zza();
    data.writeStrongBinder(contextWrapper);
    data.writeString(moduleName);
    data.writeInt(flag ? 1 : 0);
    Parcel reply = zza(5, data);
    int result = reply.readInt();
    reply.recycle();
    return result;
  }
}
