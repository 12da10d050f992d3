package com.lanbelix.domain.exception

/** The daily free usage is spent; the user is sent to the limit screen. */
open class UsageLimitException(message: String) : Exception(message)

class CalcLimitReachedException : UsageLimitException("Daily calculation limit reached")

class SearchLimitReachedException : UsageLimitException("Daily search limit reached")

/** Pro users get no ads. */
class NoAdsForPremiumException : Exception("No ads for premium users")
