/*
 * LiveData observer for a TireTestsListFragment that serves three streams by kind. 0 passes a List
 * to onItemsChanged, 1 passes a TireTestsFiltersCollection to onFiltersChanged, and any other
 * value passes a DataLoadingState to onLoadingStateChanged.
 */
package com.lanbelix;

import androidx.lifecycle.Observer;

import com.lanbelix.data.remote.entity.TireTestsFiltersCollection;
import com.lanbelix.domain.entity.DataLoadingState;
import com.lanbelix.presentation.benchmarks.tiretests.list.TireTestsListFragment;

import java.util.List;

public final class TireTestsListObserver implements Observer {
    public final int switching_field;
    public final TireTestsListFragment fragment;

    public TireTestsListObserver(TireTestsListFragment fragment, int kind) {
        this.switching_field = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The value is cast per kind on each change, so an instance observing the wrong LiveData
        // fails with ClassCastException at its first emission.
        switch (this.switching_field) {
            case 0:
                TireTestsListFragment.onItemsChanged(this.fragment, (List) obj);
                return;
            case 1:
                TireTestsListFragment.onFiltersChanged(this.fragment, (TireTestsFiltersCollection) obj);
                return;
            default:
                TireTestsListFragment.onLoadingStateChanged(this.fragment, (DataLoadingState) obj);
                return;
        }
    }
}
