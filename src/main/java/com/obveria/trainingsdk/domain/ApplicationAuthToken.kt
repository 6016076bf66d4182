/*
 * Holds three tokens, each read as a nullable String and written as a non-null String through
 * paired methods.
 */
package com.obveria.trainingsdk.domain

interface ApplicationAuthToken {
    fun getAuthToken(): String?
    fun setAuthToken(value: String)
    fun getUserToken(): String?
    fun setUserToken(value: String)
    fun getUserRefreshToken(): String?
    fun setUserRefreshToken(value: String)
}
