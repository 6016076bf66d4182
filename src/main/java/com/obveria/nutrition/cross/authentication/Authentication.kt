/*
 * Keeps the signed-in username in a private SharedPreferences file and writes it synchronously
 * with commit, so a following getUsername sees it; passing null to setUsername removes the stored
 * value.
 */
package com.obveria.nutrition.cross.authentication

import android.content.Context
import android.content.SharedPreferences

class Authentication(val context: Context) {

    private val authenticationLocalStore: SharedPreferences =
        context.getSharedPreferences(
            KEY_AUTHENTICATION_PREFERENCE,
            Context.MODE_PRIVATE
        )

    fun setUsername(username: String?) {
        authenticationLocalStore.edit().putString(KEY_USERNAME, username).commit()
    }

    fun getUsername(): String? {
        return authenticationLocalStore.getString(KEY_USERNAME, null)
    }
}

public const val KEY_AUTHENTICATION_PREFERENCE: String = "authentication"
public const val KEY_USERNAME: String = "username"
