/*
 * Response envelope typing the data list as FloatSearchParamsData items.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData

class RimDiameterReportOutput : BaseResponse<FloatSearchParamsData>()
