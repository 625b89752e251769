/*
 * Holds a joint's local pose as a translation plus a quaternion rotation, optionally with the 4x4
 * column-major matrix it came from. getLocalTransform returns the stored matrix when there is one,
 * otherwise it builds translation times rotation. The static interpolate methods blend two
 * keyframe poses at a progression, writing into arrays and a quaternion that the caller supplies,
 * so repeated blending can reuse buffers.
 */
package org.bribevik.android_3d_model_engine.animation;

import android.opengl.Matrix;

import org.bribevik.util.math.Quaternion;

public class JointTransform {

    private final float[] position;
    private final Quaternion rotation;
    private final float[] matrix;

    public JointTransform(float[] matrix) {
        this.matrix = matrix;
        // Elements 12 to 14 of a column-major OpenGL matrix hold the translation, so the array
        // needs at least 15 values.
        this.position = new float[]{matrix[12], matrix[13], matrix[14]};
        this.rotation = Quaternion.fromMatrix(matrix);
    }

    public JointTransform(float[] position, Quaternion rotation) {
        // A null matrix tells getLocalTransform to rebuild the matrix from position and rotation.
        // Both are kept by reference, so later changes the caller makes to them show through here.
        this.matrix = null;
        this.position = position;
        this.rotation = rotation;
    }

    public float[] getPosition() {
        return position;
    }

    public Quaternion getRotation() {
        return rotation;
    }

    public float[] getLocalTransform() {
        if (matrix != null) {
            // Returns the stored array itself, so editing the result changes this transform.
            return matrix;
        } else {
            float[] mat = new float[16];
            Matrix.setIdentityM(mat, 0);
            Matrix.translateM(mat, 0, position[0], position[1], position[2]);
            float[] rations = new float[16];
            // The product is T times R, so a vertex is rotated first and then translated.
            android.opengl.Matrix.multiplyMM(mat, 0, mat, 0, rotation.toRotationMatrix(rations), 0);
            return mat;
        }
    }

    protected static JointTransform interpolate(JointTransform frameA, JointTransform frameB, float progression, float[] position, Quaternion rotation) {
        JointTransform.interpolate(position, frameA.position, frameB.position, progression);
        Quaternion.interpolate(rotation, frameA.rotation, frameB.rotation, progression);
        // The returned transform wraps the caller's buffers, so reusing those buffers for the next
        // blend also changes this result.
        return new JointTransform(position, rotation);
    }

    /**
     * Same blend as above, but builds the matrix directly into mat and uses rations as scratch
     * space for the rotation matrix.
     */
    protected static float[] interpolate(JointTransform frame1, JointTransform frameb, float progression, float[] mat, float[] rations, float[] position, Quaternion rotation) {
        JointTransform.interpolate(position, frame1.position, frameb.position, progression);
        Quaternion.interpolate(rotation, frame1.rotation, frameb.rotation, progression);
        Matrix.setIdentityM(mat, 0);
        Matrix.translateM(mat, 0, position[0], position[1], position[2]);
        android.opengl.Matrix.multiplyMM(mat, 0, mat, 0, rotation.toRotationMatrix(rations), 0);
        return mat;
    }

    private static void interpolate(float[] out, float[] start, float[] end, float progress) {
        // Linear blend per axis: start 0, end 10, progress 0.25 gives 2.5. Progress 0 gives start
        // and 1 gives end; values outside that range extrapolate.
        float x = start[0] + (end[0] - start[0]) * progress;
        float y = start[1] + (end[1] - start[1]) * progress;
        float z = start[2] + (end[2] - start[2]) * progress;
        out[0] = x;
        out[1] = y;
        out[2] = z;
    }
}
