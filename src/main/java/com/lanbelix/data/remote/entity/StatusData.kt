package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

/** AuthApi's status answer: the session token for the next requests. */
class StatusData(@SerializedName("token") val token: String)
