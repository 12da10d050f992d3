/*
 * Holds one of two static calls on a RoomTrackingLiveData so it can run on an executor. Kind 0
 * selects t and any other value selects s.
 */
package com.lanbelix;

import androidx.room.RoomTrackingLiveData;

public final class LiveDataRunnable implements Runnable {
    public final int switching_field;
    public final RoomTrackingLiveData liveData;

    public LiveDataRunnable(RoomTrackingLiveData liveData, int kind) {
        this.switching_field = kind;
        this.liveData = liveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                RoomTrackingLiveData.t(this.liveData);
                return;
            default:
                RoomTrackingLiveData.s(this.liveData);
                return;
        }
    }
}
