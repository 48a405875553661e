package im.zego.zegoexpress.entity;

/**
 * Reverb echo settings, passed whole to the engine.
 */
public class ZegoReverbEchoParam {
}
