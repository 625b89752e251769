package com.dalvabex.dalvabex

import android.app.Application
import com.dalvabex.dalvabex.di.AppComponent

/**
 * Throws ClassCastException if the application is not a DalvabexApplication.
 */
fun Application.provider(): AppComponent = (this as DalvabexApplication).component
