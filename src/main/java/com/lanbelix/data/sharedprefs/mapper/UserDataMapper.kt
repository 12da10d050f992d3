/*
 * Converts stored user data into the domain User, passing name and email through unchanged.
 */
package com.lanbelix.data.sharedprefs.mapper

import com.lanbelix.data.sharedprefs.entity.UserData
import com.lanbelix.domain.entity.User
import com.lanbelix.domain.mapper.ObjectMapperRoundTrip

class UserDataMapper : ObjectMapperRoundTrip<UserData, User> {

    override fun map(from: UserData): User {
        return User(from.name, from.email)
    }
}
