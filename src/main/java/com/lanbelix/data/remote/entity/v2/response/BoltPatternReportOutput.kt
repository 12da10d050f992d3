/*
 * Response envelope whose data list holds BoltPatternData items parsed by Gson.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.lanbelix.data.remote.entity.v2.BoltPatternData

class BoltPatternReportOutput : BaseResponse<BoltPatternData>()
