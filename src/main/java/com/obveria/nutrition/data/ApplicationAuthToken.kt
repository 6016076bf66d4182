package com.obveria.nutrition.data

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps two auth strings in a private preferences file; each setter commits synchronously, and
 * assigning null removes that key.
 */
class ApplicationAuthToken(context: Context) {
    var sp: SharedPreferences = context.getSharedPreferences("Application_Token_SP", Context.MODE_PRIVATE)

    var token: String?
        get() = sp.getString("token", null)
        set(value) {
            sp.edit().putString("token", value).commit()
        }

    var IARCookie: String?
        get() = sp.getString("iar_cookie", null)
        set(value) {
            sp.edit().putString("iar_cookie", value).commit()
        }



}
