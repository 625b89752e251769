/*
 * Assembles a Dagger graph for the home feature from HomeModule plus a HomeDependencies instance
 * given to the factory, and exposes the HomeViewModel it builds.
 */
package com.dalvabex.features.home.di

import com.dalvabex.features.home.HomeViewModel
import dagger.Component

@HomeScope
@Component(
    modules = [
        HomeModule::class,
    ],
    dependencies = [HomeDependencies::class],
)
interface HomeComponent {
    @Component.Factory
    interface Factory {
        fun create(dependencies: HomeDependencies): HomeComponent
    }

    val viewModel: HomeViewModel
}
