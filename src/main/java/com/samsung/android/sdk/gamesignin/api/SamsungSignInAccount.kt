/*
 * Holds a signed-in user's profile and error details, filled from an intent's extras by
 * getSamsungSignInAccountFromBundle, which mutates this object and returns it. Each missing string
 * extra becomes an empty string.
 */
package com.samsung.android.sdk.gamesignin.api

import android.os.Bundle

data class SamsungSignInAccount (
    var userId: String = "",
    var familyName: String = "",
    var givenName: String = "",
    var birthDate: Int = 19700101,
    var preferredUserName: String = "",
    var email: String = "",
    var phoneNumber: String = "",
    var picture: String = "",
    var errorCode: String = "",
    var errorMessage: String = ""
) {

    internal fun getSamsungSignInAccountFromBundle(bundle: Bundle): SamsungSignInAccount {
        userId = bundle.getString("sub") ?: ""
        familyName = bundle.getString("family_name") ?: ""
        givenName = bundle.getString("given_name") ?: ""
        preferredUserName = bundle.getString("preferred_username") ?: ""
        email = bundle.getString("email") ?: ""
        val birthDateString = bundle.getString("birthdate") ?: "19700101"
        // Keeps the first eight characters, so "19900215" gives 19900215; a shorter or non-numeric
        // value throws.
        birthDate = birthDateString.substring(0, 8).toInt()
        phoneNumber = bundle.getString("phone_number") ?: ""
        picture = bundle.getString("picture") ?: ""
        errorCode = bundle.getString("ERROR_CODE") ?: ""
        errorMessage = bundle.getString("ERROR_MESSAGE") ?: ""

        return this
    }
}
