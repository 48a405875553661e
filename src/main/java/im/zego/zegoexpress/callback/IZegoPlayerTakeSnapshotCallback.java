/*
 * The snapshot result hands back the error code and a Bitmap image.
 */
package im.zego.zegoexpress.callback;

import android.graphics.Bitmap;

/**
 * Result of takePlayStreamSnapshot.
 */
public interface IZegoPlayerTakeSnapshotCallback {

    void onPlayerTakeSnapshotResult(int errorCode, Bitmap image);
}
