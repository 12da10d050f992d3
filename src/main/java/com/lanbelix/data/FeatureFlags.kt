package com.lanbelix.data

/** Features switched by the Pro status: the watermark shows for users without Pro. */
class FeatureFlags(val enableWatermark: Boolean)
