/*
 * Builds one Retrofit client at construction, over an OkHttp client with 30-second timeouts, a
 * body-level logger and BasicAuthInterceptor, and hands out ServiceAPI proxies to the gateways.
 * The logger is a network interceptor and the auth interceptor an application one, so the logger
 * runs after the auth headers are set and sees them.
 */
package com.dalvabex.data.utils

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HttpClientUtils(settingsProvider: SettingsProvider) : KoinComponent {

    /**
     * Resolved lazily, but init reads it, so Koin must already be able to provide StorageUtils
     * when this class is constructed.
     */
    private val storage: StorageUtils by inject()

    private val retrofit: Retrofit

    init {
        val builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                // Request and response lines carry the URL; its query string is left out.
                val line = if (message.startsWith("-->") || message.startsWith("<--")) {
                    // For example --> GET /x?id=5 http/1.1 is logged as --> GET /x?██ http/1.1,
                    // since \S* stops at the space.
                    message.replace(Regex("\\?\\S*"), "?██")
                } else {
                    message
                }
                HttpLoggingInterceptor.Logger.DEFAULT.log(line)
            }
        })
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // Keep credentials out of the request log
        interceptor.redactHeader("Authorization")

        builder
            .networkInterceptors()
            .add(interceptor)
        with(builder) {
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }

        builder.addInterceptor(interceptor = BasicAuthInterceptor(storage))

        retrofit = Retrofit.Builder()
            .baseUrl(settingsProvider.serverUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.newThread()))
            .build()
    }

    /**
     * Each read calls retrofit.create, making a new proxy over the shared Retrofit client.
     */
    val instance: ServiceAPI
        get() = retrofit.create(ServiceAPI::class.java)

    // Most gateways call this form; it gives the same proxy as instance.
    @JvmName("newInstance")
    fun getInstance(): ServiceAPI = instance
}
