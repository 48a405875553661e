package im.zego.zegoexpress.callback;

/**
 * Gives the audio that is mixed into the published stream.
 */
public abstract class IZegoAudioMixingHandler {

}
