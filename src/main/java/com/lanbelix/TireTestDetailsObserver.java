/*
 * LiveData observer tied to a TireTestDetailsFragment, so one class serves two observed streams.
 * Kind 0 forwards each emitted List to bindItems; any other kind forwards a DataLoadingState to
 * bindLoadingState.
 */
package com.lanbelix;

import androidx.lifecycle.Observer;

import com.lanbelix.domain.entity.DataLoadingState;
import com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsFragment;

import java.util.List;

public final class TireTestDetailsObserver implements Observer {
    public final int switching_field;
    public final TireTestDetailsFragment fragment;

    public TireTestDetailsObserver(TireTestDetailsFragment fragment, int kind) {
        this.switching_field = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Register each instance only on the LiveData whose value type matches its kind; a
        // mismatch throws ClassCastException on the main thread.
        switch (this.switching_field) {
            case 0:
                TireTestDetailsFragment.bindItems(this.fragment, (List) obj);
                return;
            default:
                TireTestDetailsFragment.bindLoadingState(this.fragment, (DataLoadingState) obj);
                return;
        }
    }
}
