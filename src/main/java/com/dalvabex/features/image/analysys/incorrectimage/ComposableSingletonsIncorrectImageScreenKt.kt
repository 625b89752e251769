/*
 * Holds two text lambdas with RowScope receivers, suitable as row content such as button labels.
 * Keeping them as object properties means each lambda is created once, not rebuilt on every
 * recomposition. Both share the same padding and font size, and they differ in their string and
 * colour.
 */
package com.dalvabex.features.image.analysys.incorrectimage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalvabex.comm.blueTextColor
import com.dalvabex.features.image.analysys.R

internal object ComposableSingletonsIncorrectImageScreenKt {
    /**
     * Reads its text from resources during composition, so it follows the current locale.
     */
    val instructionsLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.instructions),
            modifier = Modifier.padding(10.dp),
            color = blueTextColor,
            fontSize = 14.sp
        )
    }
    /**
     * White text, which sets it apart from the blue instructions label.
     */
    val tryAgainLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.try_again),
            modifier = Modifier.padding(10.dp),
            color = Color.White,
            fontSize = 14.sp
        )
    }
}
