// Stand-in for the 3D engine's org.bribevik.util.math.Quaternion (the engine is not shipped):
// the rotation of a joint, with the conversions and blending that JointTransform calls.
package org.bribevik.util.math;

public class Quaternion {

    private float x;
    private float y;
    private float z;
    private float w;

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
        normalize();
    }

    /**
     * Reads the rotation part of a 4x4 column-major matrix (element (row, col) at col * 4 + row).
     */
    public static Quaternion fromMatrix(float[] m) {
        float m00 = m[0], m01 = m[4], m02 = m[8];
        float m10 = m[1], m11 = m[5], m12 = m[9];
        float m20 = m[2], m21 = m[6], m22 = m[10];
        float trace = m00 + m11 + m22;
        float x, y, z, w;
        if (trace > 0) {
            float s = (float) Math.sqrt(trace + 1.0) * 2;
            w = 0.25f * s;
            x = (m21 - m12) / s;
            y = (m02 - m20) / s;
            z = (m10 - m01) / s;
        } else if (m00 > m11 && m00 > m22) {
            float s = (float) Math.sqrt(1.0 + m00 - m11 - m22) * 2;
            w = (m21 - m12) / s;
            x = 0.25f * s;
            y = (m01 + m10) / s;
            z = (m02 + m20) / s;
        } else if (m11 > m22) {
            float s = (float) Math.sqrt(1.0 + m11 - m00 - m22) * 2;
            w = (m02 - m20) / s;
            x = (m01 + m10) / s;
            y = 0.25f * s;
            z = (m12 + m21) / s;
        } else {
            float s = (float) Math.sqrt(1.0 + m22 - m00 - m11) * 2;
            w = (m10 - m01) / s;
            x = (m02 + m20) / s;
            y = (m12 + m21) / s;
            z = 0.25f * s;
        }
        return new Quaternion(x, y, z, w);
    }

    /**
     * Writes the rotation into matrix (16 floats, column-major) and returns it.
     */
    public float[] toRotationMatrix(float[] matrix) {
        float xy = x * y, xz = x * z, xw = x * w, yz = y * z, yw = y * w, zw = z * w;
        float xx = x * x, yy = y * y, zz = z * z;
        matrix[0] = 1 - 2 * (yy + zz);
        matrix[1] = 2 * (xy + zw);
        matrix[2] = 2 * (xz - yw);
        matrix[3] = 0;
        matrix[4] = 2 * (xy - zw);
        matrix[5] = 1 - 2 * (xx + zz);
        matrix[6] = 2 * (yz + xw);
        matrix[7] = 0;
        matrix[8] = 2 * (xz + yw);
        matrix[9] = 2 * (yz - xw);
        matrix[10] = 1 - 2 * (xx + yy);
        matrix[11] = 0;
        matrix[12] = 0;
        matrix[13] = 0;
        matrix[14] = 0;
        matrix[15] = 1;
        return matrix;
    }

    /**
     * Blends a towards b by blend (0 gives a, 1 gives b) along the shorter way round and writes
     * the normalized result into out, which may be a or b.
     */
    public static void interpolate(Quaternion out, Quaternion a, Quaternion b, float blend) {
        float dot = a.w * b.w + a.x * b.x + a.y * b.y + a.z * b.z;
        float sign = dot < 0 ? -1 : 1;
        float rest = 1f - blend;
        float x = rest * a.x + sign * blend * b.x;
        float y = rest * a.y + sign * blend * b.y;
        float z = rest * a.z + sign * blend * b.z;
        float w = rest * a.w + sign * blend * b.w;
        out.x = x;
        out.y = y;
        out.z = z;
        out.w = w;
        out.normalize();
    }

    private void normalize() {
        float length = (float) Math.sqrt(x * x + y * y + z * z + w * w);
        if (length == 0) {
            w = 1;
            return;
        }
        x /= length;
        y /= length;
        z /= length;
        w /= length;
    }
}
