package im.zego.zegoexpress.callback;

/**
 * Told when custom video capture starts and stops.
 */
public abstract class IZegoCustomVideoCaptureHandler {

}
