/*
 * Hosts a 3D model viewer whose surface view becomes the fragment's view, and saves coordinates
 * that the scene reports back. onCreate loads the stored X, Y and Z values and the mode flag,
 * builds a SceneLoader from them with this fragment as its ModelCoordinateInterface, and then
 * creates the ModelSurfaceView that onCreateView returns. callbackCoordinate writes new values
 * back to storage, so the next onCreate starts the scene from the last reported position.
 */
package com.dalvabex.dalvabex.check.modelViewer

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import com.dalvabex.data.models.ModelCoordinate
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.dalvabex.check.modelViewer.helpers.SceneLoader
import com.dalvabex.dalvabex.check.modelViewer.view.ModelSurfaceView
import com.dalvabex.dalvabex.utils.FirebaseAnalyticsUtil
import org.bribevik.util.android.ContentUtils
import org.koin.android.ext.android.inject

class ModelObjectFragment : Fragment(), SceneLoader.ModelCoordinateInterface {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    private var coordinateX: Float? = null
    private var coordinateY: Float? = null
    private var coordinateZ: Float? = null
    private var modeModel: Boolean = false

    private val storage: StorageUtils by inject()

    /**
     * Scoped to the host activity, so the setNext call is seen by the activity and by any other
     * fragment that shares this view model.
     */
    private val modelViewerViewModel: ModelViewerViewModel by activityViewModels()

    private val REQUEST_CODE_LOAD_TEXTURE = 1000

    var gLView: ModelSurfaceView? = null
        private set

    /**
     * Model loader
     */
    var scene: SceneLoader? = null
        private set

    var paramUri: Uri? = null
        private set
    val paramType = 0

    private var handler: Handler? = null
    private val FULLSCREEN_DELAY = 10000
    private var immersiveMode = true

    val backgroundColor = floatArrayOf(255.0f, 255.0f, 255.0f, 1.0f)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Nothing is inflated here, and the surface view built in the earlier onCreate is reused
        // as the fragment's view.
        return gLView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only here and not in onDestroyView, so the same surface view is returned again
        // if the view is recreated while the fragment lives.
        gLView = null
    }

    override fun onDestroyView() {
        if (view != null) {
            val parent: ViewParent? = requireView().parent
            (parent as? ViewGroup)?.removeAllViews()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ContentUtils.printTouchCapabilities(requireActivity().packageManager)
        scene?.toggleCollision()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFirebaseAnalytics()
        paramUri =
            Uri.parse("assets://" + activity?.packageName + "/models/human_body.obj")
        immersiveMode = true
        loadStoredCoordinates()
        handler = Handler(Looper.getMainLooper())

        // Needs loadStoredCoordinates to have run first; each !! throws if storage returned no
        // value for that coordinate.
        scene =
            SceneLoader(
                this@ModelObjectFragment, this@ModelObjectFragment,
                coordinateX!!, coordinateY!!, coordinateZ!!, modeModel
            ).apply {
                init()
            }

        gLView = ModelSurfaceView(this)
    }

    private fun initFirebaseAnalytics() {
        firebaseAnalytics = Firebase.analytics
    }

    private fun loadStoredCoordinates() {
        coordinateX = storage.getCoordinateX()
        coordinateY = storage.getCoordinateY()
        coordinateZ = storage.getCoordinateZ()
        modeModel = storage.getModeViewModel()
    }

    override fun callbackCoordinate(modelCoordinate: ModelCoordinate?) {
        // A null coordinate object, or a null component, leaves the matching stored value
        // unchanged, and setNext and the analytics step below still run.
        modelCoordinate?.x?.let { storage.setCoordinateX(it) }
        modelCoordinate?.y?.let { storage.setCoordinateY(it) }
        modelCoordinate?.z?.let { storage.setCoordinateZ(it) }
        modelViewerViewModel.setNext(true)
        // The tap event is logged only when storage holds a user ID.
        storage.getUserId()?.let {
            FirebaseAnalyticsUtil.trackUserInteractionTapEvent(
                firebaseAnalytics,
                it,
                "set_skin_object_to_3D_model"
            )
        }
    }
}
