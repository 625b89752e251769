/*
 * Declares one hook that supplies home dependencies typed as Any, so callers must cast.
 */
package com.dalvabex.comm

interface DependencyProvider {
    fun getHomeDependencies(): Any
}
