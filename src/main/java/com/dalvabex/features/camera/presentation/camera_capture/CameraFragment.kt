/*
 * Hosts a Compose screen where the user either opens the live camera or picks a gallery image,
 * then sends the image through a cropper and on to an analysis or crop destination via deep links.
 * The UI state lives in private MutableStateFlows that the composition collects. The Detector
 * callbacks write the most confident bounding box into one of those flows. The launchers are
 * property initializers, so they are registered while the fragment is constructed, before it
 * reaches the created state, as the activity result API requires.
 */
package com.dalvabex.features.camera.presentation.camera_capture

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.dalvabex.comm.DependencyProviderForDiagnosisFlow
import com.dalvabex.features.camera.presentation.BoundingBox
import com.dalvabex.features.camera.presentation.Detector
import com.dalvabex.features.camera.presentation.camera_crop.copyUriToTempFile
import com.dalvabex.features.camera.presentation.di.CameraDependencies
import com.dalvabex.features.camera.presentation.di.DaggerCameraComponent
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CameraFragment : Fragment(), Detector.DetectorListener {

    /**
     * Holds the box drawn over the preview; null clears the overlay.
     */
    private val boundingBox = MutableStateFlow<BoundingBox?>(null)
    /**
     * Set from CameraScreen; while false, onDetect drops every result.
     */
    private val aiCameraEnabled = MutableStateFlow(true)
    private val showCameraScreen = MutableStateFlow(false)
    /**
     * Set true by both dialog choices, so the dialog is told to hide instead of being removed from
     * the composition.
     */
    private val sourceDialogHidden = MutableStateFlow(false)
    /**
     * Only records the launcher's answer; the composition also checks the live system permission.
     */
    private val cameraPermissionGranted = MutableStateFlow(false)


    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            cameraPermissionGranted.value = isGranted
        }

    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {

                // The picked URI goes through copyUriToFile, and its path is rewrapped as a file
                // URI for the cropper; a null result throws here because of the !! operator.
                val path = copyUriToFile(
                    requireContext(),
                    uri
                )!!.path
                val uri = Uri.fromFile(File(path))
                cropImageLauncher.launch(
                    CropImageContractOptions(
                        uri = uri, cropImageOptions = CropImageOptions(
                        )
                    )
                )


            } else {
                // Cancelling the picker leaves this screen.
                findNavController().popBackStack()
            }
        }


    /**
     * Shared by the gallery path and the non-AI camera path; on success the cropped URI goes
     * through copyUriToTempFile, and the result is put into the analysis deep link, while a null
     * at either step navigates nowhere and leaves the fragment shown.
     */
    val cropImageLauncher =
        registerForActivityResult(CropImageContract()) { result ->
            if (result.isSuccessful) {
                val imageUri = result.uriContent
                imageUri?.let { copyUriToTempFile(requireContext(), it) }?.let {
                    val req = NavDeepLinkRequest.Builder.fromUri("app://imageAnalysisFragment?uri=$it".toUri())
                        .build()
                    findNavController().navigate(req)
                }

            } else {
                // Handle error if image cropping failed
                result.error
                // A failed or cancelled crop pops back.
                findNavController().popBackStack()
            }
        }

    /**
     * Lazy because requireActivity needs the fragment attached; the cast throws if the activity
     * does not implement the provider or returns another dependency type.
     */
    private val dependencies by lazy {
        (requireActivity() as DependencyProviderForDiagnosisFlow).getCameraAiDependencies() as CameraDependencies
    }
    /**
     * Built on first access and then reused for the life of this fragment instance.
     */
    private val component by lazy {
        DaggerCameraComponent.factory()
            .create(
                dependencies
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel = component.viewModel

        return ComposeView(requireContext()).apply {
            // The permission is treated as held if either the launcher reported a grant or the
            // system check passes; collecting the flow recomposes this block once the grant
            // arrives.
            setContent {
                // Check permission state here in composable
                val hasCameraPermission =
                    cameraPermissionGranted.collectAsState().value ||
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED

                // Without the permission, the keyed-on-Unit effect requests it once; after a
                // denial nothing relaunches it, so the dialog is not shown.
                if (hasCameraPermission)
                    // sourceDialogHidden is passed as hidden and is set true by either choice.
                    CameraOrFromGalleryDialog(
                        onCameraClick = {
                            showCameraScreen.value = true
                            sourceDialogHidden.value = true
                        },
                        onGalleryClick = {
                            pickImageLauncher.launch("image/*")
                            sourceDialogHidden.value = true
                        },
                        onDismiss = { findNavController().popBackStack() },
                        hidden = sourceDialogHidden.collectAsState().value
                    )
                else LaunchedEffect(Unit) { cameraPermissionLauncher.launch(Manifest.permission.CAMERA) }
                // Composed apart from the dialog block and shown only after the camera choice.
                val isVisible = showCameraScreen.collectAsState().value
                if (isVisible)
                    // With the AI camera, both paths go to the crop route, otherwise only the
                    // cropped file goes to the general cropper.
                    CameraScreen(
                        viewModel = viewModel,
                        onNavigateToCrop = { fullPath, cropPath, fromAiCamera ->

                            if (fromAiCamera)

                                findNavController().navigate(
                                    Uri.parse("app://cropFragment?uri=$fullPath&cropPath=$cropPath&aiCamera=$fromAiCamera")
                                )
                            else {
                                // Without the AI camera, only the crop path goes to the general
                                // cropper, whose result then follows the same route as a gallery
                                // pick.
                                cropImageLauncher.launch(
                                    CropImageContractOptions(
                                        uri = Uri.fromFile(File(cropPath)),
                                        cropImageOptions = CropImageOptions(
                                        )

                                    )

                                )

                            }


                        },
                        box = boundingBox.collectAsState().value,
                        onNavigateBack = {
                            findNavController().popBackStack()
                        },
                        onAiCameraChange = {
                            aiCameraEnabled.value = it
                            boundingBox.value = null
                        },

                        detectorListener = this@CameraFragment,

                        )

            }
        }
    }


    /**
     * Clears the overlay when a frame has no detections.
     */
    override fun onEmptyDetect() {
        boundingBox.update {
            null
        }
    }

    /**
     * For boxes with cnf 0.4 and 0.9 the 0.9 box is kept; an empty list leaves the previous box
     * unchanged, because clearing is left to onEmptyDetect.
     */
    override fun onDetect(boundingBoxes: List<BoundingBox>, inferenceTime: Long) {
        if (!aiCameraEnabled.value)
            return

        val box = boundingBoxes
            .maxByOrNull { it.cnf }

        if (box != null)
            boundingBox.update {
                box
            }


    }

}
