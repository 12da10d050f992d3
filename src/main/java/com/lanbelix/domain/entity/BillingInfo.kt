/*
 * Value type for billing configuration: a proSku string, optional former and blackList string
 * lists, and a nested Limit of daily limits. Both classes compare every field by value. A nullable
 * list matches only null or an equal list, compared element by element in order.
 */
package com.lanbelix.domain.entity

class BillingInfo(
    val proSku: String, // TODO: special type
    val former: List<String>?, // TODO: special type
    val limit: Limit,
    val blackList: List<String>? // TODO: special type
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingInfo) return false
        if (proSku != other.proSku) return false
        if (former != other.former) return false
        if (limit != other.limit) return false
        return blackList == other.blackList
    }

    /**
     * A null list adds 0, so a null list and an empty list hash differently. This stays consistent
     * with equals, which also treats them as different.
     */
    override fun hashCode() =
            ((31 * proSku.hashCode() +
                    (former?.hashCode() ?: 0)) * 31 +
                    limit.hashCode()) * 31 +
                    (blackList?.hashCode() ?: 0)

    override fun toString(): String =
            "BillingInfo(" +
                    "proSku=$proSku, " +
                    "former=$former, " +
                    "limit=$limit, " +
                    "blackList=$blackList" +
                    ")"

    class Limit(
        val searchDailyLimit: Int,
        val calcDailyLimit: Int,
        val rewardedAdEnabled: Boolean
    ) {
        override fun toString(): String =
                "Limit(" +
                        "searchDailyLimit=$searchDailyLimit, " +
                        "calcDailyLimit=$calcDailyLimit, " +
                        "rewardedAdEnabled=$rewardedAdEnabled" +
                        ")"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Limit) return false
            if (searchDailyLimit != other.searchDailyLimit) return false
            if (calcDailyLimit != other.calcDailyLimit) return false
            return rewardedAdEnabled == other.rewardedAdEnabled
        }

        /**
         * The Boolean counts as 1 or 0. For example, limits 3 and 5 with ads enabled give
         * (31*3+5)*31+1 = 3039.
         */
        override fun hashCode() =
                (31 * searchDailyLimit +
                        calcDailyLimit) * 31 +
                        (if (rewardedAdEnabled) 1 else 0)
    }
}
