/*
 * Gathers stateless static helpers that mostly make one direct platform call each: building
 * notification channels, render nodes, camera stream descriptions and an inspection exception,
 * reading a dialog's back dispatcher, setting a configuration's color mode, and casting untyped
 * values to window callback interfaces. No call order is required, and arguments are forwarded
 * unchanged.
 */
package androidx.activity

import android.app.NotificationChannel
import android.content.res.Configuration
import android.graphics.RenderNode
import android.hardware.camera2.params.MultiResolutionStreamInfo
import android.hardware.camera2.params.OutputConfiguration
import android.util.Size
import android.view.WindowInsetsAnimationControlListener
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object ComponentDialogApiModelOutline0 {
    /**
     * The JvmStatic annotation on each helper lets Java code call it as a static method on the
     * object's class, without going through INSTANCE.
     */
    @JvmStatic
    fun createNotificationChannel(id: String?, name: CharSequence?, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun doNothing() {
    }

    @JvmStatic
    fun createRenderNode(name: String?): RenderNode {
        return RenderNode(name)
    }

    @JvmStatic
    fun createMultiResolutionStreamInfo(
        maxWidth: Int,
        maxHeight: Int,
        physicalCameraId: String
    ): MultiResolutionStreamInfo {
        return MultiResolutionStreamInfo(maxWidth, maxHeight, physicalCameraId)
    }

    @JvmStatic
    fun <T : Any> createOutputConfiguration(surfaceSize: Size, klass: Class<T>): OutputConfiguration {
        return OutputConfiguration(surfaceSize, klass)
    }

    @JvmStatic
    fun asWindowInsetsAnimationControlListener(value: Any?): WindowInsetsAnimationControlListener {
        // The cast throws if value is an object of another type, and a null value also throws
        // because the target type is non-nullable.
        return value as WindowInsetsAnimationControlListener
    }

    @JvmStatic
    fun createUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException {
        return InspectionCompanion.UninitializedPropertyMapException()
    }

    @JvmStatic
    fun getOnBackInvokedDispatcher(componentDialog: ComponentDialog): OnBackInvokedDispatcher? {
        return componentDialog.onBackInvokedDispatcher
    }

    @JvmStatic
    fun asOnBackInvokedCallback(value: Any?): OnBackInvokedCallback {
        return value as OnBackInvokedCallback
    }

    @JvmStatic
    fun setColorMode(instance: Configuration, value: Int) {
        // Writes the field directly on the given instance, so the caller's Configuration object
        // itself is changed.
        instance.colorMode = value
    }
}
