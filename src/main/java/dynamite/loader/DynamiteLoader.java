package dynamite.loader;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface to the dynamite loader. Every method is one remote call and throws
 * RemoteException if the call fails.
 */
public interface DynamiteLoader extends IInterface {
  b7.a_2 createModuleContext(b7.b contextWrapper, String moduleName, int version) throws RemoteException;

  b7.a_2 createRemoteModuleContext(b7.b contextWrapper, String moduleName, int version) throws RemoteException;

  int getLoaderVersion() throws RemoteException;

  int getModuleVersion(b7.b contextWrapper, String moduleName, boolean flag) throws RemoteException;

  int getRemoteModuleVersion(b7.b contextWrapper, String moduleName, boolean flag) throws RemoteException;
}
