/*
 * Converts billing config into the domain BillingInfo. A null former-SKU list becomes empty, while
 * the blacklist passes through as it is and may be null. The limits are built inline here, not
 * through LimitDataMapper.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.BillingInfoData
import com.lanbelix.domain.entity.BillingInfo
import com.lanbelix.domain.mapper.ObjectMapper

object BillingInfoDataMapper : ObjectMapper<BillingInfoData, BillingInfo> {

    override fun map(from: BillingInfoData): BillingInfo = BillingInfo(
        from.proSku,
        from.formerSkus ?: emptyList(),
        from.limit.let { BillingInfo.Limit(it.searchDailyLimit, it.calcDailyLimit, it.rewardedAdEnabled) },
        from.blackList
    )

    /**
     * Maps LimitData to BillingInfo.Limit field by field, matching the inline conversion in map;
     * map itself never calls this class.
     */
    class LimitDataMapper : ObjectMapper<BillingInfoData.LimitData, BillingInfo.Limit> {
        override fun map(from: BillingInfoData.LimitData): BillingInfo.Limit = BillingInfo.Limit(
            from.searchDailyLimit,
            from.calcDailyLimit,
            from.rewardedAdEnabled
        )
    }

}
