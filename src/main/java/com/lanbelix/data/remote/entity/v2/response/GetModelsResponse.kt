/*
 * Response envelope typing the data list as ModelsData items.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.lanbelix.data.remote.entity.v2.ModelsData

class GetModelsResponse : BaseResponse<ModelsData>()
