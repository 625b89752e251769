/*
 * Shows the screen for a rejected image, with a message and two buttons. Button clicks go to the
 * view model only as actions. The view model answers with one-off events, which
 * IncorrectImageScreen collects and turns into navigation. So the buttons never navigate directly:
 * click, then onAction, then an emitted event, then the collector below.
 */
package com.dalvabex.features.image.analysys.incorrectimage

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.dalvabex.comm.blueTextColor
import com.dalvabex.comm.greyColor
import com.dalvabex.features.image.analysys.R

@Composable
fun IncorrectImageScreen(
    viewModel: IncorrectImageViewModel,
    navController: NavController
) {
    // Read during composition so the collector below can later use it to start an activity and get
    // this app's package name.
    val context = LocalContext.current

    // With the constant Unit key, collection starts once when the screen enters composition and is
    // cancelled when it leaves, not restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.event.collect { event ->
            when (event) {
                IncorrectImageEvent.NavigateToInstructions -> {
                    // Opens the guide through an implicit deep-link intent rather than through the
                    // NavController.
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("app://guide/open")
                    )
                    // Limiting the intent to this app's own package means only an activity in this
                    // app can resolve it.
                    intent.setPackage(context.packageName)
                    context.startActivity(intent)
                }

                is IncorrectImageEvent.NavigateToCamera -> {
                    // Clear the back stack up to and including the start destination
                    navController.navigate(
                        Uri.parse("app://modelViewerFragment"),
                        NavOptions.Builder()
                            .setPopUpTo(
                                navController.graph.startDestinationId,
                                inclusive = true
                            )
                            .build()
                    )
                }
            }
        }
    }

    // The content only gets the view model; all navigation stays in the event handler above.
    IncorrectImageContent(viewModel)
}

@Composable
fun IncorrectImageContent(
    viewModel: IncorrectImageViewModel
) {
    // Applying innerPadding keeps the centred content clear of any space the Scaffold reserves.
    Scaffold { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center
        ) {
            // Puts 20dp between each pair of the five children; the instructions button's own
            // padding adds to that.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // Width is 30% of the column and aspectRatio(1f) makes it square, e.g. a 360dp
                // column gives a 108dp by 108dp icon; with a null contentDescription,
                // accessibility services skip it.
                Image(
                    painter = painterResource(R.drawable.error_icon),
                    modifier = Modifier.fillMaxWidth(0.3f).aspectRatio(1f),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    text = stringResource(R.string.incorrect_image),
                    fontSize = 24.sp,
                    color = Color.Black,
                    textAlign = TextAlign.Center
                )
                Text(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    text = stringResource(R.string.incorrect_image_description),
                    fontSize = 14.sp,
                    color = greyColor,
                    textAlign = TextAlign.Center
                )
                // Sends OnInstructions; the guide opens only if the view model then emits
                // NavigateToInstructions.
                InCorrectImageInstructionsButton(
                    onClick = {
                        viewModel.onAction(IncorrectImageAction.OnInstructions)
                    }
                )
                TryAgainButton(
                    onClick = {
                        viewModel.onAction(IncorrectImageAction.OnTryAgain)
                    }
                )
            }
        }
    }
}

@Composable
fun InCorrectImageInstructionsButton(
    onClick: () -> Unit
) {
    // Padding comes after fillMaxWidth(0.9f), so it shrinks the button inside its slot, e.g. a
    // 360dp column gives a 324dp slot and a 304dp button, with 10dp of extra space above and
    // below.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .padding(10.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.White
        ),
        content = ComposableSingletonsIncorrectImageScreenKt.instructionsLabel
    )
}

@Composable
fun TryAgainButton(
    onClick: () -> Unit
) {
    // Has no padding, so at the same 90% width it is 20dp wider than the instructions button above
    // it.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(0.9f),
        colors = ButtonDefaults.buttonColors(
            containerColor = blueTextColor
        ),
        content = ComposableSingletonsIncorrectImageScreenKt.tryAgainLabel
    )
}
