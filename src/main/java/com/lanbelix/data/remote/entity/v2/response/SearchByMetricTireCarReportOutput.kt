/*
 * Response envelope typing the data list as SearchParamsCarsData items.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData

class SearchByMetricTireCarReportOutput : BaseResponse<SearchParamsCarsData>()
