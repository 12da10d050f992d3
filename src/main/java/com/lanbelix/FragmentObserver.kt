/*
 * Receives androidx Observer updates for a fragment; only kind 1 does anything, showing the
 * compare view of a CompareChooserFragment2 for an oem and replacement pair of wheels.
 */
package com.lanbelix

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserFragment2

class FragmentObserver(val fragment: Fragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(p0: Any?) {
        return when (kind) {
            1 -> {
                // The value must be a Pair; either wheel may be null, and then its text view is
                // given null.
                val (oem, replace) = p0 as Pair<Wheel2?, Wheel2?>
                (fragment as CompareChooserFragment2).apply {
                    // The add mode is left and the pair shown on every update.
                    binding.grAdd.hide()
                    binding.grCompare.show()
                    binding.tvOemParams.setText(oem?.toString())
                    binding.tvReplacementParams.setText(replace?.toString())
                    // Compare is enabled only when both wheels are set; for example, (wheel, null)
                    // shows the one wheel but leaves the button disabled.
                    binding.btnCompare.isEnabled = oem != null && replace != null
                }

                Unit
            }
            // The other kinds' screens observe their data directly.
            else -> Unit
        }
    }
}
