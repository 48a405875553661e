/*
 * The publisher snapshot result gives the error code plus a Bitmap image.
 */
package im.zego.zegoexpress.callback;

import android.graphics.Bitmap;

/**
 * Result of takePublishStreamSnapshot.
 */
public interface IZegoPublisherTakeSnapshotCallback {

    void onPublisherTakeSnapshotResult(int errorCode, Bitmap image);
}
