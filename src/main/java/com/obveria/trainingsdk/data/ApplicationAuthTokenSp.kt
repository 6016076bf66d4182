/*
 * Stores the user token, the user refresh token and the auth token as strings in a private
 * SharedPreferences file, to implement ApplicationAuthToken. Each getter returns null while its
 * key has never been set. Each setter writes synchronously with commit, so the value is saved
 * before the call returns.
 */
package com.obveria.trainingsdk.data

import android.content.Context
import android.content.SharedPreferences
import com.obveria.trainingsdk.domain.ApplicationAuthToken

class ApplicationAuthTokenSp constructor(context: Context) : ApplicationAuthToken {

    private var sp: SharedPreferences = context.getSharedPreferences("Training_Token_SP", Context.MODE_PRIVATE)

    override fun getUserToken() = sp.getString("user_token", null)
    override fun setUserToken(value: String) {
        sp.edit().putString("user_token", value).commit()
    }

    override fun getUserRefreshToken() = sp.getString("user_refresh_token", null)
    override fun setUserRefreshToken(value: String) {
        sp.edit().putString("user_refresh_token", value).commit()
    }

    override fun getAuthToken() = sp.getString("auth_token", null)
    override fun setAuthToken(value: String) {
        sp.edit().putString("auth_token", value).commit()
    }
}
