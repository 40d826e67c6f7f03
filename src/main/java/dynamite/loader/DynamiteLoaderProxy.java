package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy for the loader. The argument order written in each method and its number must
 * match the remote side, or the wrong method runs.
 */
public final class DynamiteLoaderProxy extends f7.a_2 implements DynamiteLoader {
  public DynamiteLoaderProxy(IBinder binder) {
    super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
  }

  @Override
  public b7.a_2 createModuleContext(b7.b contextWrapper, String moduleName, int version) throws RemoteException {
    Parcel data = g();
    int ignored = f7.c_2.a;
    // The arguments go in the order wrapper, module name, then version or flag. Reordering them
    // breaks the call.
    data.writeStrongBinder(contextWrapper);
    data.writeString(moduleName);
    data.writeInt(version);
    Parcel reply = h(data, 2);
    b7.a_2 result = b7.a_2.a_3.h(reply.readStrongBinder());
    // The result is read before the reply parcel is recycled. It must not be used after recycling.
    reply.recycle();
    return result;
  }

  @Override
  public b7.a_2 createRemoteModuleContext(b7.b contextWrapper, String moduleName, int version) throws RemoteException {
    Parcel data = g();
    int ignored = f7.c_2.a;
    data.writeStrongBinder(contextWrapper);
    data.writeString(moduleName);
    data.writeInt(version);
    Parcel reply = h(data, 4);
    b7.a_2 result = b7.a_2.a_3.h(reply.readStrongBinder());
    reply.recycle();
    return result;
  }

  @Override
  public int getLoaderVersion() throws RemoteException {
    Parcel reply = h(g(), 6);
    int result = reply.readInt();
    reply.recycle();
    return result;
  }

  @Override
  public int getModuleVersion(b7.b contextWrapper, String moduleName, boolean flag) throws RemoteException {
    Parcel data = g();
    int ignored = f7.c_2.a;
    data.writeStrongBinder(contextWrapper);
    data.writeString(moduleName);
    // The boolean is sent as an int, 1 for true and 0 for false.
    data.writeInt(flag ? 1 : 0);
    Parcel reply = h(data, 3);
    int result = reply.readInt();
    reply.recycle();
    return result;
  }

  @Override
  public int getRemoteModuleVersion(b7.b contextWrapper, String moduleName, boolean flag) throws RemoteException {
    Parcel data = g();
    int ignored = f7.c_2.a;
    data.writeStrongBinder(contextWrapper);
    data.writeString(moduleName);
    data.writeInt(flag ? 1 : 0);
    Parcel reply = h(data, 5);
    int result = reply.readInt();
    reply.recycle();
    return result;
  }
}
