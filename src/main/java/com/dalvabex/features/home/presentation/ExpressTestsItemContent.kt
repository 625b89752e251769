/*
 * Packages the express-test tile as a composable lazy-list item lambda, forwarding the count text
 * and click callback to ExpressTests.
 */
package com.dalvabex.features.home.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ExpressTestsItemContent(
    private val countExpressTests: String,
    private val onExpressTestsClick: () -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        ExpressTests(
            countExpressTests = countExpressTests,
            onClick = { onExpressTestsClick() },
        )
    }
}
