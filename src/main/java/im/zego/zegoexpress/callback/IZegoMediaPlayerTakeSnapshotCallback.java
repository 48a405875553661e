package im.zego.zegoexpress.callback;

import android.graphics.Bitmap;

/**
 * Result of a media player snapshot.
 */
public interface IZegoMediaPlayerTakeSnapshotCallback {

    /**
     * image is the captured frame, passed together with errorCode.
     */
    void onPlayerTakeSnapshotResult(int errorCode, Bitmap image);
}
