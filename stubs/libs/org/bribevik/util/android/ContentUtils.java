// Stand-in for the 3D engine's org.bribevik.util.android.ContentUtils (the engine is not
// shipped): only the touch report that ModelObjectFragment asks for.
package org.bribevik.util.android;

import android.content.pm.PackageManager;
import android.util.Log;

public final class ContentUtils {

    private static final String TAG = "ContentUtils";

    private ContentUtils() {
    }

    /** Logs which touch input the device reports, for the model viewer's gestures. */
    public static void printTouchCapabilities(PackageManager packageManager) {
        String[] features = {
                PackageManager.FEATURE_TOUCHSCREEN,
                PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH,
                PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT,
                PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_JAZZHAND
        };
        for (String feature : features) {
            Log.i(TAG, feature + ": " + packageManager.hasSystemFeature(feature));
        }
    }
}
