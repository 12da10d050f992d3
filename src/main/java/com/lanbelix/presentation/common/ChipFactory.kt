/*
 * Builds Material Chip views in several fixed styles for chip groups and rows. The companion
 * rebuilds a ChipGroup from a list of regions. Each nested subclass holds its context, text and
 * optional icon, and createChip makes a fresh chip from them, either by inflating a layout or by
 * constructing one directly. Click and close handling is registered as a ClickRouter built from
 * the style object and a number.
 */
package com.lanbelix.presentation.common

import android.content.Context
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.domain.entity.v2.RegionExtra
import com.lanbelix.presentation.calc.view.drawer.utils.displayDensity

import java.util.Objects

import unnamed.AspectRatioDrawable

sealed class ChipFactory {
	
	companion object {
		// Replaces the group's chips with one chip per region.
		fun addRegionChips(group: ChipGroup, regions: List<RegionExtra>) {
			// Clears old chips without requesting layout, because the addView calls below lay out
			// the group again.
			group.removeAllViewsInLayout()
			
			for (region in regions) {
				val chip = View.inflate(group.context, R.layout.chip_no_bg, null) as Chip
				val regionValue = region.region
				// Uses the region's display text, and falls back to displayName when the region or
				// its display is null.
				chip.text = region.region?.display ?: region.displayName
				// The chip id is derived from the region slug.
				chip.id = Objects.hash(regionValue?.slug ?: region.displayName)
				if (regionValue != null) {
					chip.setChipIconResource(regionValue.iconRes)
				}
				group.addView(chip)
			}
		}
	}
	
	class TagStyle(private val context: Context, private val text: String) : ChipFactory() {
        fun createChip(): Chip =
            (View.inflate(
                context,
                R.layout.chip_tag_black,
                null
            ) as Chip).apply {
                this.text = this@TagStyle.text
                this.isCloseIconVisible = false
                this.isClickable = false
            }
	}
	
	/**
	 * Has no members, so it adds no chip-building behaviour of its own.
	 */
	class RoundIconStyle : ChipFactory()
	
	class RedStrokeClosable(private val context: Context, private val icon: Int?, private val text: String, val onClosed: () -> Unit) :
		ChipFactory() {
		fun createChip(): Chip {
		return (View.inflate(
				context,
				R.layout.chip_small,
				null,
			) as Chip)
				.also {
					it.text = text
					it.isCheckable = false
					it.isCloseIconVisible = true
					it.setOnCloseIconClickListener(ClickRouter(this, 3))
					if (icon != null) {
						it.chipIcon = AspectRatioDrawable(context, icon)
						it.isChipIconVisible = true
						// Converts 4 dp to pixels; for example, a display density of 2 gives 8 px
						// of padding.
						it.iconStartPadding = (4f * displayDensity)
					}
					
				}
		}
	}
	
	class SmallUnstroked(private val context: Context, private val text: String) : ChipFactory() {
		fun createChip() = Chip(context, null).apply {
			this.text = this@SmallUnstroked.text
			this.isCloseIconVisible = false
			this.isClickable = false
		}
	}
	
	/**
	 * Declared open so that SearchButtonChip can reuse it with a fixed icon and label.
	 */
	open class SmallUnstrokedWithIcon(private val context: Context, @DrawableRes private val icon: Int?, private val label: String, val onClicked: () -> Unit) :
		ChipFactory() {
		fun createChip() = Chip(context, null).apply {
			if (icon != null) setChipIconResource(icon)
			// Colors come from resources and are resolved against the chip's own context.
			chipBackgroundColor = AppCompatResources.getColorStateList(this.context, R.color.colorWs)
			this.text = label
			this.setTextColor(AppCompatResources.getColorStateList(this.context, R.color.colorAlwaysWhite))
			isCloseIconVisible = false
			isCheckable = false
			isClickable = true
			setOnClickListener(ClickRouter(this@SmallUnstrokedWithIcon, 4))
		}
	}
	
	/**
	 * Always uses the search icon and the search button string as its label, and forwards onClick
	 * as the click callback.
	 */
	class SearchButtonChip(context: Context, onClick: () -> Unit) : SmallUnstrokedWithIcon(context, R.drawable.ic_search, context.getString(R.string.button_search), onClick)
	
}
