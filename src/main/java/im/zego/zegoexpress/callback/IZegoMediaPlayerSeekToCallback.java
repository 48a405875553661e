/*
 * A single method that receives only the seek's error code, with no position.
 */
package im.zego.zegoexpress.callback;

/**
 * Result of seekTo.
 */
public interface IZegoMediaPlayerSeekToCallback {

    void onSeekToTimeCallback(int errorCode);
}
