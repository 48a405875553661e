package im.zego.zegoexpress.callback;

/**
 * Processes captured and remote audio.
 */
public abstract class IZegoCustomAudioProcessHandler {

}
