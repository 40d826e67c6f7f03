/*
 * Declares the remote calls of a module loader reached over Binder: creating a module context from
 * a wrapped context, a module name and a version, and asking for the loader's or a module's
 * version number.
 */
package dynamite.loader;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public interface DynamiteLoader extends IInterface {
  IObjectWrapper createModuleContext(ObjectWrapper contextWrapper, String moduleName, int version) throws RemoteException;

  IObjectWrapper createRemoteModuleContext(ObjectWrapper contextWrapper, String moduleName, int version) throws RemoteException;

  int getLoaderVersion() throws RemoteException;

  int getModuleVersion(ObjectWrapper contextWrapper, String moduleName, boolean flag) throws RemoteException;

  int getRemoteModuleVersion(ObjectWrapper contextWrapper, String moduleName, boolean flag) throws RemoteException;
}
