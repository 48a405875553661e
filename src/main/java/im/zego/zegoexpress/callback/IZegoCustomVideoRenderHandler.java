package im.zego.zegoexpress.callback;

/**
 * Receives video frames to render.
 */
public abstract class IZegoCustomVideoRenderHandler {

}
