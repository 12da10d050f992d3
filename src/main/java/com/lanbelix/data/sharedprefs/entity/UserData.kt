/*
 * User name, which may be null, and a required email for Gson.
 */
package com.lanbelix.data.sharedprefs.entity

import com.google.gson.annotations.SerializedName

class UserData(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String
)
