/*
 * A single method that receives only the load's error code.
 */
package im.zego.zegoexpress.callback;

/**
 * Result of loadResource.
 */
public interface IZegoMediaPlayerLoadResourceCallback {

    void onLoadResourceCallback(int errorCode);
}
