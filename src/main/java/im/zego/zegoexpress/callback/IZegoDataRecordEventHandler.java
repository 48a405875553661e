package im.zego.zegoexpress.callback;

/**
 * Events of the recording of captured data.
 */
public abstract class IZegoDataRecordEventHandler {

}
