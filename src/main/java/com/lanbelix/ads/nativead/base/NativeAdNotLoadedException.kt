package com.lanbelix.ads.nativead.base

class NativeAdNotLoadedException : Exception {
    /**
     * Only the message reaches the base Exception; no cause is attached.
     */
    constructor(message: String) : super(message) {}

    // The int argument is ignored
    constructor(message: String, flags: Int) : super(message) {}
}
