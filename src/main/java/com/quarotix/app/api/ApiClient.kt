/*
 * Builds one shared Retrofit instance on first use and hands out an ApiService proxy made from it.
 * The instance uses an OkHttp client with basic request logging, connect, read and write timeouts
 * from Constants in seconds, and retries on connection failure. The base URL comes from the
 * quarotix.baseUrl system property, or the built-in default when that is unset. Callers normally
 * go through apiService.
 */
package com.quarotix.app.api

import java.util.concurrent.TimeUnit

import com.quarotix.app.utils.Constants

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    // Base URL — trailing slash CHAHIYE
    private val BASE_URL = System.getProperty("quarotix.baseUrl") ?: "https://backend.example/quarotix/api/"

    /**
     * Stays null until the first getInstance call, and that built instance is reused by every
     * later call.
     */
    private var retrofit: Retrofit? = null

    fun getInstance(): Retrofit {
        if (retrofit == null) {

            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            }

            val client = OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(Constants.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(Constants.READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(Constants.WRITE_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()

            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!
    }

    // Lazy init
    val apiService: ApiService by lazy {
        getInstance().create(ApiService::class.java)
    }
}
