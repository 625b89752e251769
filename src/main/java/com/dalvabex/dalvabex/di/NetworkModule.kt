/*
 * Dagger bindings for the network stack: a storage object taken from Koin feeds one shared
 * Retrofit, whose OkHttp client adds basic auth, logging and timeouts.
 */
package com.dalvabex.dalvabex.di

import com.dalvabex.dalvabex.BuildConfig
import com.dalvabex.data.utils.BasicAuthInterceptor
import com.dalvabex.data.utils.SERVER_URL_PROPERTY
import com.dalvabex.data.utils.StorageUtils
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun provideStorage(): StorageUtils {
        // Fetched from Koin's global context instead of being built by Dagger, so both containers
        // resolve the same Koin definition.
        return KoinJavaComponent.get(StorageUtils::class.java)
    }

    @Singleton
    @Provides
    fun provideRetrofit(storage: StorageUtils): Retrofit {
        val okHttpClientBuilder = OkHttpClient.Builder().apply {
            val loggingInterceptor = HttpLoggingInterceptor()
            // Bodies are logged only in debug builds; release builds log nothing.
            loggingInterceptor.level = if (BuildConfig.DEBUG) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
            // As a network interceptor it runs after the application interceptor added below, so
            // logged requests include the headers BasicAuthInterceptor sets.
            networkInterceptors().add(loggingInterceptor)
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            addInterceptor(BasicAuthInterceptor(storage))
        }
        return Retrofit.Builder()
            .baseUrl(System.getProperty(SERVER_URL_PROPERTY) ?: "https://api.dermapp.example")
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.newThread()))
            .build()
    }
}
