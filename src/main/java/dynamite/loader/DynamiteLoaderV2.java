/*
 * Declares two loader calls that create a module context in the same way as the first loader
 * interface, but also pass a wrapped owner object.
 */
package dynamite.loader;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public interface DynamiteLoaderV2 extends IInterface {
  IObjectWrapper createModuleContextWithOwner(ObjectWrapper contextWrapper, String moduleName, int version, ObjectWrapper owner) throws RemoteException;

  IObjectWrapper createModuleContextWithOwnerAlt(ObjectWrapper contextWrapper, String moduleName, int version, ObjectWrapper owner) throws RemoteException;
}
