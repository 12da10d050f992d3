package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

/** Answer of POST /mobile/corrections/: the id the images are uploaded under. */
class SubmitCorrectionResponse(@SerializedName("id") val id: Long)
