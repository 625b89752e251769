package com.dalvabex.dalvabex.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Hands the Application bound in AppComponent.Factory on as the app-wide Context.
 */
@Module
class AppModule {

    @Singleton
    @Provides
    fun provideAppContext(app: Application): Context = app
}
