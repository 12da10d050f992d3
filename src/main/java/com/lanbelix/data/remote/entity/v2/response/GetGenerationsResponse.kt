/*
 * Response envelope typing the data list as GenerationsData items.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.lanbelix.data.remote.entity.v2.GenerationsData

class GetGenerationsResponse : BaseResponse<GenerationsData>()
