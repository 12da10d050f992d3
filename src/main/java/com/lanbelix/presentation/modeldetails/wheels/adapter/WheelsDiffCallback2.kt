/*
 * Computes list diffs for the wheels screen's mixed rows: group headers, wheel pairs and ad items.
 * Rows of different kinds never match, and the identity and content rules differ by kind.
 * getChangePayload turns field-level differences into a list of WheelsPayloads values so the
 * adapter can rebind only the views concerned. areItemsTheSame and areContentsTheSame index old
 * and new directly, so their positions must be valid for those lists.
 */
package com.lanbelix.presentation.modeldetails.wheels.adapter

import com.miretia.genericadapter.BaseDiffCallback

class WheelsDiffCallback2(private val old: ArrayList<WheelsBaseItem>, private val new: List<WheelsBaseItem>) :
    BaseDiffCallback<WheelsBaseItem>(old, new) {

    /**
     * Each constant names one group of views to refresh; getChangePayload may put several of them
     * into one list.
     */
    enum class WheelsPayloads {
        PAYLOAD_GROUP_NAME,
        PAYLOAD_RIM_DIAMETER_FRONT,
        PAYLOAD_FRONT_DESCRIPTION,
        PAYLOAD_REAR_DESCRIPTION,
        PAYLOAD_RECOMMENDED_FOR_WINTER,
        PAYLOAD_PRESSED_STEEL_RIMS,
        PAYLOAD_RUNFLAT,
        PAYLOAD_LOAD_SPEED_INDEX_FRONT,
        PAYLOAD_LOAD_SPEED_INDEX_REAR,
        PAYLOAD_TIRE_PRESSURE_FRONT,
        PAYLOAD_TIRE_PRESSURE_REAR,
        PAYLOAD_REAR_SECTION_AND_LABELS,
        PAYLOAD_REAR_RIM_RADIUS_CHANGE,
        PAYLOAD_AD_SKELETON_TO_AD
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = old[oldItemPosition]
        val newItem = new[newItemPosition]

        return when {
            // Headers match by title resource alone, so a change in count keeps the same row and
            // shows up as a content change.
            oldItem is WheelsGroupItem && newItem is WheelsGroupItem -> oldItem.titleRes == newItem.titleRes
            oldItem is WheelsItem && newItem is WheelsItem -> oldItem.item == newItem.item
            // Ad rows match only when they hold an equal NativeAd; two placeholders with a null ad
            // also match each other.
            oldItem is AdMobAdItem && newItem is AdMobAdItem -> oldItem.adResult == newItem.adResult
            else -> false
        }
    }

    /**
     * Contents count as changed for matching types when the rows differ, so DiffUtil then calls
     * getChangePayload. The payload list then decides which views rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = old[oldItemPosition]
        val newItem = new[newItemPosition]

        return when {
            oldItem is WheelsGroupItem && newItem is WheelsGroupItem -> oldItem == newItem
            oldItem is WheelsItem && newItem is WheelsItem -> oldItem == newItem
            oldItem is AdMobAdItem && newItem is AdMobAdItem -> oldItem == newItem
            else -> false
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // getOrNull makes an index outside oldItems or newItems give null, which matches no branch
        // and falls through to the base payload.
        val oldItem = oldItems.getOrNull(oldItemPosition)
        val newItem = newItems.getOrNull(newItemPosition)

        val changes = arrayListOf<Any>()

        when {
            oldItem is WheelsGroupItem && newItem is WheelsGroupItem -> {
                if (oldItem.titleRes != newItem.titleRes) {
                    changes.add(WheelsPayloads.PAYLOAD_GROUP_NAME)
                }
            }

            oldItem is WheelsItem && newItem is WheelsItem -> {
                if (oldItem.item.front.rimDiameter != newItem.item.front.rimDiameter)
                    changes.add(WheelsPayloads.PAYLOAD_RIM_DIAMETER_FRONT)

                if (oldItem.item.front.tire != newItem.item.front.tire ||
                    oldItem.item.front.rim != newItem.item.front.rim) {
                    changes.add(WheelsPayloads.PAYLOAD_FRONT_DESCRIPTION)
                }

                if (oldItem.item.isWinter != newItem.item.isWinter)
                    changes.add(WheelsPayloads.PAYLOAD_RECOMMENDED_FOR_WINTER)

                if (oldItem.item.isPressedSteelRims != newItem.item.isPressedSteelRims)
                    changes.add(WheelsPayloads.PAYLOAD_PRESSED_STEEL_RIMS)

                if (oldItem.item.isRunFlat != newItem.item.isRunFlat)
                    changes.add(WheelsPayloads.PAYLOAD_RUNFLAT)

                if (oldItem.item.front.loadIndex != newItem.item.front.loadIndex ||
                    oldItem.item.front.speedIndex != newItem.item.front.speedIndex) {
                    changes.add(WheelsPayloads.PAYLOAD_LOAD_SPEED_INDEX_FRONT)
                }

                // Rear load, speed and pressure are compared even when the rear rim diameter is
                // null; only the rim and tire details below depend on it.
                if (oldItem.item.rear.loadIndex != newItem.item.rear.loadIndex ||
                    oldItem.item.rear.speedIndex != newItem.item.rear.speedIndex) {
                    changes.add(WheelsPayloads.PAYLOAD_LOAD_SPEED_INDEX_REAR)
                }

                if (oldItem.item.front.tirePressure != newItem.item.front.tirePressure)
                    changes.add(WheelsPayloads.PAYLOAD_TIRE_PRESSURE_FRONT)

                if (oldItem.item.rear.tirePressure != newItem.item.rear.tirePressure)
                    changes.add(WheelsPayloads.PAYLOAD_TIRE_PRESSURE_REAR)

                // Fires when a rear rim appears or disappears: old null and new 17 gives true, as
                // does 17 to null, while 16 to 17 gives false here.
                if ((oldItem.item.rear.rimDiameter == null).xor(newItem.item.rear.rimDiameter == null))
                    changes.add(WheelsPayloads.PAYLOAD_REAR_SECTION_AND_LABELS)

                // Rear detail checks need a rear rim in the new row. For 17 to null only the
                // section payload is added, while null to 17 also adds the radius change because
                // null differs from 17.
                if (newItem.item.rear.rimDiameter != null) {

                    if (oldItem.item.rear.rimDiameter != newItem.item.rear.rimDiameter)
                        changes.add(WheelsPayloads.PAYLOAD_REAR_RIM_RADIUS_CHANGE)

                    if (oldItem.item.rear.tire != newItem.item.rear.tire ||
                        oldItem.item.rear.rim != newItem.item.rear.rim) {
                        changes.add(WheelsPayloads.PAYLOAD_REAR_DESCRIPTION)
                    }
                }
            }

            oldItem is AdMobAdItem && newItem is AdMobAdItem -> {
                // Only the placeholder-to-loaded direction is reported; a loaded ad turning null
                // adds nothing here.
                if (oldItem.adResult == null && newItem.adResult != null) {
                    changes.add(WheelsPayloads.PAYLOAD_AD_SKELETON_TO_AD)
                }
            }
        }

        // Example: equal header titles with counts 3 and 5 leave changes empty, so the base class
        // decides the payload.
        return if (changes.isEmpty()) super.getChangePayload(oldItemPosition, newItemPosition) else changes
    }
}
