/*
 * Routes LiveData changes into MainFragment: each observer is bound to one fragment and one type
 * code, and onChanged() casts the new value to a List, a LoadingState or a Boolean and forwards it
 * to the matching static handler.
 */
package com.lanbelix;

import androidx.lifecycle.Observer;

import com.lanbelix.presentation.base.LoadingState;
import com.lanbelix.presentation.main.MainFragment;

import java.util.List;

public final class MainFragmentObserver implements Observer {
    public final int type;
    public final MainFragment fragment;

    public MainFragmentObserver(MainFragment mainFragment, int i) {
        this.type = i;
        this.fragment = mainFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                MainFragment.onArticlesUpdated(this.fragment, (List) obj);
                return;
            case 1:
                MainFragment.onArticlesLoadingState(this.fragment, (LoadingState) obj);
                return;
            case 2:
                MainFragment.bindFavorites(this.fragment, (List) obj);
                return;
            case 3:
                MainFragment.onHistoryUpdated(this.fragment, (List) obj);
                return;
            // Type 4 and any other unlisted value unbox a Boolean, so a null value here throws
            // NullPointerException.
            default:
                MainFragment.onRecentsChanged(this.fragment, ((Boolean) obj).booleanValue());
                return;
        }
    }
}
