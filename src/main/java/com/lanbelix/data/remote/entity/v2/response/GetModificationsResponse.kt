/*
 * Response envelope typing the data list as ModificationsData items.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.lanbelix.data.remote.entity.v2.ModificationsData

class GetModificationsResponse : BaseResponse<ModificationsData>()
