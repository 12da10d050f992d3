/*
 * Observer that forwards each LiveData value to one of twelve static SubmitCorrectionFragment
 * methods on its stored fragment. The mode given at construction chooses both the method and the
 * type the value is cast to.
 */
package com.lanbelix;

import androidx.lifecycle.Observer;

import com.lanbelix.domain.entity.DataLoadingState;
import com.lanbelix.presentation.submitcorrection.CorrectionMode;
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionFragment;

import java.util.List;

public final class SubmitCorrectionObserver implements Observer {
    public final int mode;
    public final SubmitCorrectionFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Strings go to Q (mode 0), I (8) and the default H; lists go to T (3); the loading state
        // goes to N (5); the correction mode goes to P (6); booleans go to O, M, R, L, K and U for
        // modes 1, 2, 4, 7, 9 and 10. Boolean values are unboxed, so a null in those modes throws
        // NullPointerException, and a value of the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                SubmitCorrectionFragment.Q(this.fragment, (String) obj);
                return;
            case 1:
                SubmitCorrectionFragment.O(this.fragment, ((Boolean) obj).booleanValue());
                return;
            case 2:
                SubmitCorrectionFragment.M(this.fragment, ((Boolean) obj).booleanValue());
                return;
            case 3:
                SubmitCorrectionFragment.T(this.fragment, (List) obj);
                return;
            case 4:
                SubmitCorrectionFragment.R(this.fragment, ((Boolean) obj).booleanValue());
                return;
            case 5:
                SubmitCorrectionFragment.N(this.fragment, (DataLoadingState) obj);
                return;
            case 6:
                SubmitCorrectionFragment.P(this.fragment, (CorrectionMode) obj);
                return;
            case 7:
                SubmitCorrectionFragment.L(this.fragment, ((Boolean) obj).booleanValue());
                return;
            case 8:
                SubmitCorrectionFragment.I(this.fragment, (String) obj);
                return;
            case 9:
                SubmitCorrectionFragment.K(this.fragment, ((Boolean) obj).booleanValue());
                return;
            case 10:
                SubmitCorrectionFragment.U(this.fragment, ((Boolean) obj).booleanValue());
                return;
            default:
                SubmitCorrectionFragment.H(this.fragment, (String) obj);
                return;
        }
    }

    public SubmitCorrectionObserver(SubmitCorrectionFragment submitCorrectionFragment, int i) {
        this.mode = i;
        this.fragment = submitCorrectionFragment;
    }
}
