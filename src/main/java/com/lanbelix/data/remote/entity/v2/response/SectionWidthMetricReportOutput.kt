/*
 * Response envelope typing the data list as IntegerSearchParamsData items.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.lanbelix.data.remote.entity.v2.IntegerSearchParamsData

class SectionWidthMetricReportOutput : BaseResponse<IntegerSearchParamsData>()
