/*
 * Declares two hooks that supply camera and camera AI dependencies, both untyped as Any.
 */
package com.dalvabex.comm

interface DependencyProviderForDiagnosisFlow {
    fun getCameraDependencies(): Any
    fun getCameraAiDependencies(): Any
}
