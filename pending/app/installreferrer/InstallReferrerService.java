/*
 * Client side of a Binder interface that fetches a Bundle from another process. asInterface hands
 * back the in-process implementation when the binder has one registered under the descriptor,
 * otherwise it wraps the binder in Proxy, whose single call marshals the request Bundle out and
 * the reply Bundle back.
 */
package app.installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;

public interface InstallReferrerService extends IInterface {
   Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

   public abstract static class Stub extends BaseStub implements InstallReferrerService {
      public static InstallReferrerService asInterface(IBinder binder) {
         InstallReferrerService service;
         // A null binder yields null rather than a Proxy, so callers must check the result before
         // use.
         if (binder == null) {
            service = null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (localInterface instanceof InstallReferrerService) {
               service = (InstallReferrerService)localInterface;
            } else {
               service = new Stub.Proxy(binder);
            }
         }

         return service;
      }

      public static class Proxy extends BaseProxy implements InstallReferrerService {
         public Proxy(IBinder binder) {
            super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
         }

         @Override
         public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
            Parcel parcel = this.obtainAndWriteInterfaceToken();
            Codecs.writeParcelable(parcel, bundle);
            // Transaction code 1 must match the code the remote side dispatches for this method;
            // the reply parcel replaces the request parcel.
            parcel = this.transactAndReadException(1, parcel);
            bundle = (Bundle)Codecs.createParcelable(parcel, Bundle.CREATOR);
            parcel.recycle();
            return bundle;
         }
      }
   }
}
