/*
 * Static helpers for Play services IPC: size sums built on zzbi.s or zzgod.b, a RemoteException
 * returned after logging through zzbzt.zzh, and reading an IObjectWrapper from a Parcel.
 */
package com.lanbelix;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzgod;
import com.google.android.gms.internal.play_billing.zzbi;

public abstract class RemoteCallHelper {
    public static int sumWithBillingSize(int i, int i2, int i3) {
        // If zzbi.s(i) returns 2 and i2, i3 are 3 and 4, the result is 9; int sums wrap on
        // overflow.
        return zzbi.s(i) + i2 + i3;
    }

    public static int sumWithBillingSize(int i, int i2, int i3, int i4) {
        int s = zzbi.s(i);
        return s + i2 + i3 + i4;
    }

    public static RemoteException logAndCreateRemoteException(String str, Throwable th) {
        zzbzt.zzh(str, th);
        return new RemoteException();
    }

    public static IObjectWrapper readObjectWrapperAndRecycle(Parcel parcel) {
        // The binder must be read before recycle returns the parcel to its pool; the caller must
        // not touch the parcel afterwards.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static int sumWithAdsSize(int i, int i2, int i3) {
        return zzgod.b(i) + i2 + i3;
    }

    public static int sumWithAdsSize(int i, int i2, int i3, int i4) {
        int b = zzgod.b(i);
        return b + i2 + i3 + i4;
    }
}
