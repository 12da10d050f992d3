/*
 * Response envelope typing the data list as RegionsData items.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.lanbelix.data.remote.entity.v2.RegionsData

class GetRegionsResponse : BaseResponse<RegionsData>()
