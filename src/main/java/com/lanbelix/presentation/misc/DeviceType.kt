package com.lanbelix.presentation.misc

/**
 * Represents different sizes of screens for devices.
 * Can be used in order to provide different layout configs or resources as an example.
 */
enum class DeviceType(val screenType: Int) {
    PHONE(1),
    TABLET_7(2),
    TABLET_10(3);

    companion object {
        /**
         * Maps the integer read from R.integer.device_type back to its enum; screenType values
         * must stay unique or later entries overwrite earlier ones.
         */
        internal val enumMap = values().map { it.screenType to it }.toMap()
    }
}
