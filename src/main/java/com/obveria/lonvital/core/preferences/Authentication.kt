/*
 * Stores login details, a token and the user profile in one private shared-preferences file, with
 * the user kept as Gson JSON; isUserLogged depends only on that stored user, and logOutUser clears
 * every key.
 */
package com.obveria.lonvital.core.preferences

import android.content.Context
import com.google.gson.Gson
import com.obveria.lonvital.data.model.User

class Authentication(context: Context) {

    private val preferences = context.getSharedPreferences(
        PREFERENCES_NAME, Context.MODE_PRIVATE
    )

    /**
     * Assigning null to email, password or token removes that key, since putString with null acts
     * as remove.
     */
    var email: String?
        get() = preferences.getString(EMAIL_KEY, null)
        set(email) {
            preferences.edit().putString(EMAIL_KEY, email).apply()
        }

    var password: String?
        get() = preferences.getString(PASSWORD_KEY, null)
        set(password) {
            preferences.edit().putString(PASSWORD_KEY, password).apply()
        }

    var token: String?
        get() = preferences.getString(TOKEN_KEY, null)
        set(token) {
            preferences.edit().putString(TOKEN_KEY, token).apply()
        }

    var user: User?
        get() {
            val jsonUser = preferences.getString(USER_KEY, null)
            if (jsonUser != null) {
                return Gson().fromJson(jsonUser, User::class.java)
            }
            return null
        }
        set(user) {
            // If a user is already stored, only the profile fields below are copied onto it, so
            // its other fields stay as saved; otherwise the given user is stored whole.
            val oldUser = this.user
            if (oldUser != null) {
                with (oldUser) {
                    name = user!!.name
                    lastName = user.lastName
                    gender = user.gender
                    dob = user.dob
                    height = user.height
                    weight = user.weight
                    activityLevel = user.activityLevel
                }
                preferences.edit().putString(USER_KEY, Gson().toJson(oldUser)).apply()
            } else {
                preferences.edit().putString(USER_KEY, Gson().toJson(user)).apply()
            }
        }

    fun isUserLogged(): Boolean {
        // True whenever user JSON exists, whatever the token holds.
        return this.user != null
    }

    var userDataFilled: Boolean
        get() = preferences.getBoolean(IS_USER_DATA_FILLED_KEY, true)
        set(filled) {
            preferences.edit().putBoolean(IS_USER_DATA_FILLED_KEY, filled).apply()
        }

    fun logOutUser() {
        // Each key is removed in its own edit; afterwards every getter returns its default, so
        // userDataFilled reads true again.
        preferences.all.keys.forEach { key ->
            preferences.edit().remove(key).apply()
        }
    }

    companion object {

        private const val PREFERENCES_NAME = "preferences_cumaca"

        private const val EMAIL_KEY = "email"
        private const val PASSWORD_KEY = "password"
        private const val TOKEN_KEY = "token"
        private const val USER_KEY = "user"
        private const val IS_USER_DATA_FILLED_KEY = "data_filled"
    }
}
