package com.lanbelix.misc.analytics

class AppsFlyerStartHelper {
}
