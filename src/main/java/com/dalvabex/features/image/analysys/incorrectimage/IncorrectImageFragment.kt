/*
 * Hosts a Compose screen in a fragment. onCreateView returns a ComposeView whose content is
 * IncorrectImageScreen, given this fragment's view model and its NavController.
 */
package com.dalvabex.features.image.analysys.incorrectimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

/**
 * Host of the incorrectImageFragment destination: shows IncorrectImageScreen, which navigates
 * with this fragment's NavController.
 */
class IncorrectImageFragment : Fragment() {

    /**
     * viewModels() ties the view model to this fragment, so the model is kept when the fragment's
     * view is rebuilt.
     */
    private val viewModel: IncorrectImageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // findNavController needs this fragment to sit inside a NavHost; it is called while
            // the content composes.
            IncorrectImageScreen(viewModel = viewModel, navController = findNavController())
        }
    }
}
