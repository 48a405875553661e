package im.zego.zegoexpress.callback;

/**
 * Processes captured video.
 */
public abstract class IZegoCustomVideoProcessHandler {

}
