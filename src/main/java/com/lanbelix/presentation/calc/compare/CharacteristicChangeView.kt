/*
 * Custom layout that shows one change type as a coloured label with an optional tinted arrow, and
 * lets the caller choose whether positive and negative colours are swapped.
 */
package com.lanbelix.presentation.calc.compare

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.lanbelix.R
import com.lanbelix.databinding.ViewCharacteristicChangeBinding
import com.lanbelix.presentation.misc.getColor

class CharacteristicChangeView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null
) : ConstraintLayout(context, set, 0) {

    companion object {
        private const val ZERO = 0
    }

    /**
     * Inflates the layout into this view, then binds to the inflated child views.
     */
    private val binding: ViewCharacteristicChangeBinding =
        ViewCharacteristicChangeBinding.bind(
            View.inflate(context, R.layout.view_characteristic_change, this)
        )

    fun showChange(
        changeType: CharacteristicChangeType,
        reverseColours: Boolean
    ) {
        val textColorRes = if (reverseColours) {
            changeType.reverseColourRes()
        } else changeType.labelColor

        // The colour is resolved once, so the label and the arrow tint always match.
        val textColor = context.getColor(textColorRes)
        binding.tvLabel.setText(changeType.label)
        binding.tvLabel.setTextColor(textColor)
        changeType.arrowRes?.let {
            binding.ivArrow.apply {
                setImageResource(it)
                ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(textColor))
                visibility = VISIBLE
            }
        } ?: kotlin.run {
            binding.ivArrow.visibility = INVISIBLE
        }
    }
}
