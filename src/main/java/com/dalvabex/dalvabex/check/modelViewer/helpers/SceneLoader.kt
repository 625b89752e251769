package com.dalvabex.dalvabex.check.modelViewer.helpers

import android.graphics.PointF
import com.dalvabex.data.models.ModelCoordinate
import com.dalvabex.dalvabex.check.modelViewer.ModelObjectFragment

/**
 * Loads the body model that [parent] names (an OBJ asset), keeps it as a triangle mesh and picks
 * the point of the model under a tap. The model is seen from the front (the viewer looks along -z)
 * and projected orthographically, fitted to the view.
 *
 * In view mode ([modeModel]) the given x, y, z are the stored point to show and taps change nothing;
 * otherwise a tap picks a new point, once collision is on, and hands it to [callback].
 */
class SceneLoader(
    private val parent: ModelObjectFragment,
    private val callback: ModelCoordinateInterface,
    x: Float,
    y: Float,
    z: Float,
    private val modeModel: Boolean
) {

    interface ModelCoordinateInterface {
        fun callbackCoordinate(modelCoordinate: ModelCoordinate?)
    }

    /** x, y, z of each vertex, one after another. */
    var vertices = FloatArray(0)
        private set

    /** Three vertex indices per triangle. */
    var triangles = IntArray(0)
        private set

    /** The marked point; all zero is the "no dot" value that storage resets to. */
    var point: FloatArray? =
        if (modeModel && (x != 0f || y != 0f || z != 0f)) floatArrayOf(x, y, z) else null
        private set

    private var isCollision = false
    private var minX = 0f
    private var maxX = 0f
    private var minY = 0f
    private var maxY = 0f

    fun init() {
        val uri = parent.paramUri ?: return
        // "assets://<package>/models/human_body.obj" names the asset "models/human_body.obj".
        val path = if (uri.scheme == "assets") uri.path.orEmpty().removePrefix("/") else uri.toString()
        parent.requireContext().assets.open(path).bufferedReader().use { load(it.readLines()) }
    }

    private fun load(lines: List<String>) {
        val verts = ArrayList<Float>()
        val tris = ArrayList<Int>()
        for (line in lines) {
            val parts = line.trim().split(Regex("\\s+"))
            when (parts[0]) {
                "v" -> (1..3).forEach { verts.add(parts[it].toFloat()) }
                "f" -> {
                    val count = verts.size / 3
                    // "f 1/2/3 ..." keeps the vertex index; negative indices count from the end.
                    val idx = parts.drop(1).map {
                        val i = it.substringBefore('/').toInt()
                        if (i < 0) count + i else i - 1
                    }
                    for (k in 1 until idx.size - 1) tris.addAll(listOf(idx[0], idx[k], idx[k + 1]))
                }
            }
        }
        vertices = verts.toFloatArray()
        triangles = tris.toIntArray()
        val xs = vertices.filterIndexed { i, _ -> i % 3 == 0 }
        val ys = vertices.filterIndexed { i, _ -> i % 3 == 1 }
        minX = xs.minOrNull() ?: 0f
        maxX = xs.maxOrNull() ?: 0f
        minY = ys.minOrNull() ?: 0f
        maxY = ys.maxOrNull() ?: 0f
    }

    fun toggleCollision() {
        isCollision = !isCollision
    }

    private fun scale(width: Int, height: Int): Float {
        val w = (maxX - minX).takeIf { it > 0f } ?: 1f
        val h = (maxY - minY).takeIf { it > 0f } ?: 1f
        return 0.9f * minOf(width / w, height / h)
    }

    /** Projects a model point onto a view of the given size. */
    fun toView(x: Float, y: Float, width: Int, height: Int): PointF {
        val s = scale(width, height)
        return PointF(
            width / 2f + (x - (minX + maxX) / 2f) * s,
            height / 2f - (y - (minY + maxY) / 2f) * s
        )
    }

    /**
     * Casts a tap on the view into model space and takes the front-most triangle under it. The
     * point is marked and handed to the callback; a tap beside the body does nothing.
     */
    fun onTap(viewX: Float, viewY: Float, width: Int, height: Int): Boolean {
        if (modeModel || !isCollision || width == 0 || height == 0) return false
        val s = scale(width, height)
        val px = (minX + maxX) / 2f + (viewX - width / 2f) / s
        val py = (minY + maxY) / 2f - (viewY - height / 2f) / s
        var bestZ: Float? = null
        for (t in triangles.indices step 3) {
            val a = triangles[t] * 3
            val b = triangles[t + 1] * 3
            val c = triangles[t + 2] * 3
            val v = vertices
            val d = (v[b + 1] - v[c + 1]) * (v[a] - v[c]) + (v[c] - v[b]) * (v[a + 1] - v[c + 1])
            if (Math.abs(d) < 1e-9f) continue // edge-on from the front
            val l1 = ((v[b + 1] - v[c + 1]) * (px - v[c]) + (v[c] - v[b]) * (py - v[c + 1])) / d
            val l2 = ((v[c + 1] - v[a + 1]) * (px - v[c]) + (v[a] - v[c]) * (py - v[c + 1])) / d
            val l3 = 1f - l1 - l2
            if (l1 < 0f || l2 < 0f || l3 < 0f) continue
            val z = l1 * v[a + 2] + l2 * v[b + 2] + l3 * v[c + 2]
            if (bestZ == null || z > bestZ) bestZ = z
        }
        val z = bestZ ?: return false
        point = floatArrayOf(px, py, z)
        callback.callbackCoordinate(ModelCoordinate(px, py, z))
        return true
    }
}
