/*
 * Hosts the Compose image analysis screen and routes what it reports. When the view is created, it
 * builds a Dagger camera component from the activity's camera dependencies and the "uri" argument,
 * then passes the component's view model to ImageAnalysisScreen. A diagnosis response either opens
 * the expired-subscription deep link or is copied by setBundle into a Bundle for the activity's
 * pre-result navigation. An incorrect-image signal opens its own deep link. The lazy properties
 * chain together, so the fragment must be attached and have arguments before onCreateView first
 * reads the component.
 */
package com.dalvabex.features.image.analysys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dalvabex.comm.DependencyProviderForDiagnosisFlow
import com.dalvabex.comm.NavigationProvider
import com.dalvabex.data.diagnosis.DiagnosisResponse
import com.dalvabex.features.image.analysys.di.CameraComponent
import com.dalvabex.features.image.analysys.di.CameraDependencies
import com.dalvabex.features.image.analysys.di.DaggerCameraComponent
import com.dalvabex.features.image.analysys.presentation.ImageAnalysisScreen

class ImageAnalysisFragment : Fragment() {
    val bundle = Bundle()
    val navigationProvider by lazy {
        (activity as? NavigationProvider)?.navigateToPreResult(bundle)
    }
    /**
     * The cast throws if the host activity does not implement DependencyProviderForDiagnosisFlow,
     * and requireActivity throws if the fragment is detached.
     */
    private val dependencies: CameraDependencies by lazy {
        val dependencyProvider = requireActivity() as DependencyProviderForDiagnosisFlow
        dependencyProvider.getCameraDependencies() as CameraDependencies
    }
    /**
     * requireArguments throws when no arguments were set, while a missing "uri" key only gives
     * null.
     */
    private val uri: String? by lazy {
        requireArguments().getString("uri")
    }

    private val cameraComponent: CameraComponent by lazy {
        // Built once per fragment instance; a null uri reaches the factory as an empty string.
        DaggerCameraComponent.factory().create(dependencies, uri ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The view model is read once, outside setContent, so recompositions reuse the same
            // instance.
            val viewModel = cameraComponent.viewModel
            setContent {
                // Any errorCode other than 1, including 0, goes to the activity's
                // navigateToPreResult; if the activity is not a NavigationProvider, nothing
                // happens. The incorrect-image route pops back to and including the graph's start
                // destination before it opens the deep link.
                ImageAnalysisScreen(
                    viewModel = viewModel,
                    onNavigateToPreResult = {
                        when(it.errorCode){
                            // Error code 1 sends the user to the expired subscription screen
                            1 -> {
                                findNavController().navigate("app://subscribeExpiredFragment".toUri())
                            } else ->  {
                            (activity as? NavigationProvider)?.navigateToPreResult(setBundle(it))
                            }
                        }
                    },
                    onNavigateToIncorrectImage = {
                        findNavController().navigate(
                            "app://incorrectImageFragment".toUri(),
                            NavOptions.Builder().setPopUpTo(
                                findNavController().graph.startDestinationId,
                                true
                            ).build()
                        )
                    })
            }
        }
    }

    /**
     * Each value is stored under a fixed string key, so the reader must use the same keys; null
     * strings are stored as null.
     */
    private fun setBundle(diagnosisEntity: DiagnosisResponse): Bundle {
        val bundle = Bundle().apply {
            putString("KEY_TYPE_DIAGNOSIS", diagnosisEntity.type)
            putString("KEY_DESEASE_DIAGNOSIS", diagnosisEntity.desease)
            putString("KEY_PROB_DIAGNOSIS", diagnosisEntity.prob)
            putString("KEY_DESCRIPTION_DIAGNOSIS", diagnosisEntity.description)
            putParcelableArrayList(
                "KEY_PRE_RESULT_LIST",
                diagnosisEntity.preResult
            )
            putString("KEY_COLOR_IMAGE_DIAGNOSIS", diagnosisEntity.colorImage)
            putString("KEY_MASK_IMAGE_DIAGNOSIS", diagnosisEntity.maskImage)
            putString("KEY_SOURCE_IMAGE_DIAGNOSIS", diagnosisEntity.sourceImage)
            putString("KEY_ATLAS_ARTICLE_URL", diagnosisEntity.atlasArticleUrl)
            putString("KEY_UID_DIAGNOSIS", diagnosisEntity.uid)
            putString("KEY_CHECK_DATE", diagnosisEntity.checkDate)
            putString("KEY_RISK", diagnosisEntity.risk)
            putString("KEY_RISK_LEVEL", diagnosisEntity.riskLevel)
            putString(
                "KEY_RISK_LEVEL_RECOMMENDATION",
                diagnosisEntity.riskLevelRecommendation
            )
            // Scaled by 100 and stored as a Float, so 0.42 becomes 42.0. A null probability leaves
            // the key absent.
            diagnosisEntity.riskLevelProb?.let { putFloat("KEY_RISK_LEVEL_PROB", it.times(100).toFloat()) }
            putInt("KEY_CHECK_ID", diagnosisEntity.checkId)
        }
        return bundle
    }


}
