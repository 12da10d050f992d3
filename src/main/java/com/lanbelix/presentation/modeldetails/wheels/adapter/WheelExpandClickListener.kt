package com.lanbelix.presentation.modeldetails.wheels.adapter

import android.view.View
import android.view.animation.DecelerateInterpolator
import com.lanbelix.databinding.ItemWheelBinding
import com.lanbelix.domain.entity.v2.WheelPair
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.misc.getItemAt
import com.lanbelix.presentation.misc.view.setVisible

/**
 * Toggles one wheel row open or closed, keeping the holder's expandedItems set, both detail views
 * and the arrow rotation in step.
 */
class WheelExpandClickListener(val holder: WheelsAdapter2.ItemHolder, val binding: ItemWheelBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.r()
        // Membership in expandedItems is the only record of expanded state, so a click on a listed
        // position collapses it and any other click expands it.
        val expand = !holder.expandedItems.contains(position)
        holder.expandedItems.run {
            if (expand) {
                // The event is tracked even when the item carries no wheel pair
                val wheels: WheelPair? = (getItemAt<WheelsBaseItem>(holder.adapter, position) as? WheelsItem)?.item
                Analytics.track("trim_detail_wheel_details_expand", wheels?.let { mapOf("wheels" to it) })
                add(position)
            } else remove(position)
        }
        // Both detail views follow the same flag, so they show and hide together.
        setVisible(binding.wheelDetails, expand)
        setVisible(binding.wheelDetailsExtra, expand)
        holder.adapter.l(position)

        // The rotation target is absolute, so two quick clicks end at 0 degrees instead of adding
        // up.
        binding.expandArrow.animate()
                .rotation(if (expand) 180f else 0f)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator())
                .start()
    }
}
