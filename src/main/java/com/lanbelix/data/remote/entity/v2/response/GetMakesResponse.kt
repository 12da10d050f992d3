/*
 * Response envelope typing the data list as MakesData items.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.lanbelix.data.remote.entity.v2.MakesData

class GetMakesResponse : BaseResponse<MakesData>()
