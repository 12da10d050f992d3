/*
 * Response envelope typing the data list as SearchParamsModificationsData items.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData

class SearchByMetricTireModificationReportOutput : BaseResponse<SearchParamsModificationsData>()
