/*
 * Typed response whose data list holds IntegerSearchParamsData items from JSON.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.lanbelix.data.remote.entity.v2.IntegerSearchParamsData

class AspectRatiosMetricReportOutput : BaseResponse<IntegerSearchParamsData>()
