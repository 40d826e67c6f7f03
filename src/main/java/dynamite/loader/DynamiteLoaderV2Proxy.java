package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for the second loader interface. Numbers 2 and 3 select its two methods.
 */
public final class DynamiteLoaderV2Proxy extends f7.a_2 implements DynamiteLoaderV2 {
  public DynamiteLoaderV2Proxy(IBinder binder) {
    super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
  }

  @Override
  public b7.a_2 createModuleContextWithOwner(b7.b contextWrapper, String moduleName, int version, b7.b owner) throws RemoteException {
    Parcel data = g();
    int ignored = f7.c_2.a;
    data.writeStrongBinder(contextWrapper);
    data.writeString(moduleName);
    data.writeInt(version);
    // The owner goes last, after the version. The remote side reads it in this order.
    data.writeStrongBinder(owner);
    Parcel reply = h(data, 2);
    b7.a_2 result = b7.a_2.a_3.h(reply.readStrongBinder());
    reply.recycle();
    // The reply is recycled only after the binder has been read from it.
    return result;
  }

  @Override
  public b7.a_2 createModuleContextWithOwnerAlt(b7.b contextWrapper, String moduleName, int version, b7.b owner) throws RemoteException {
    Parcel data = g();
    int ignored = f7.c_2.a;
    data.writeStrongBinder(contextWrapper);
    data.writeString(moduleName);
    data.writeInt(version);
    data.writeStrongBinder(owner);
    Parcel reply = h(data, 3);
    b7.a_2 result = b7.a_2.a_3.h(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
}
