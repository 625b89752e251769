/*
 * Declares one navigation hook that takes an optional, possibly null, argument Bundle.
 */
package com.dalvabex.comm

import android.os.Bundle

interface NavigationProvider {

    fun navigateToPreResult(args: Bundle?)

}
