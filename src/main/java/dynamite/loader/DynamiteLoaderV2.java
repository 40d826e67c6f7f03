package dynamite.loader;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Second loader interface. Both calls take an owner wrapper after the version.
 */
public interface DynamiteLoaderV2 extends IInterface {
  b7.a_2 createModuleContextWithOwner(b7.b contextWrapper, String moduleName, int version, b7.b owner) throws RemoteException;

  b7.a_2 createModuleContextWithOwnerAlt(b7.b contextWrapper, String moduleName, int version, b7.b owner) throws RemoteException;
}
