package im.zego.zegoexpress.callback;

/**
 * Receives audio data of the engine.
 */
public abstract class IZegoAudioDataHandler {

}
