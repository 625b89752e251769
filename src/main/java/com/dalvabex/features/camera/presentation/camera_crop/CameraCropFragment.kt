/*
 * Hosts the crop screen in a ComposeView, reads its image source from the fragment arguments, and
 * passes navigation callbacks into the composable. In AI camera mode the screen gets the cropPath
 * argument; otherwise it gets the uri argument.
 */
package com.dalvabex.features.camera.presentation.camera_crop

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController

class CameraCropFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {

            val uri = arguments?.getString("uri")
            val cropPath = arguments?.getString("cropPath")
            // A missing flag becomes "false", so only the exact string "true" turns on AI camera
            // mode.
            val aiCamera = arguments?.getString("aiCamera") ?: "false"



            setContent {
                // viewModel() returns the same instance across recompositions for the current
                // ViewModel store owner.
                val cropViewModel = viewModel<CameraCropViewModel>()

                // Encoding keeps characters such as & or ? inside the uri query parameter of the
                // deep link.
                val navigateToAnalyze: (String) -> Unit = { uri ->
                    findNavController().navigate(
                        request = NavDeepLinkRequest.Builder
                            .fromUri(Uri.parse("app://imageAnalysisFragment?uri=${Uri.encode(uri)}"))
                            .build()
                    )
                }

                val navigateBack: () -> Unit = {
                    findNavController().popBackStack()
                }


                val isAiCamera = aiCamera == "true"

                // The chosen argument can be null when it is absent from the bundle.
                CameraCropScreen(if (isAiCamera) cropPath else uri,
                    cropViewModel,
                    navigateToAnalyze,
                    navigateBack,
                    isAiCamera
                )


            }


        }
    }

}
