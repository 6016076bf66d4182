/*
 * Each instance builds its own Retrofit client at BuildConfig.API_URL with a Gson converter, and
 * forwards every IDataSource call to it.
 */
package com.obveria.lonvital.data.repository

import com.obveria.lonvital.BuildConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ObveRiaDataSource : IDataSource by Retrofit.Builder()
    .baseUrl(BuildConfig.API_URL)
    .addConverterFactory(GsonConverterFactory.create())
    .build()
    .create(ObveRiaAPI::class.java)
