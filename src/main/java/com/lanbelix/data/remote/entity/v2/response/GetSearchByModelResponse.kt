/*
 * Response envelope typing the data list as SearchByModelData items.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.lanbelix.data.remote.entity.v2.SearchByModelData

class GetSearchByModelResponse : BaseResponse<SearchByModelData>()
