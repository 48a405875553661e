package im.zego.zegoexpress.entity;

/**
 * Beautify settings, passed whole to the engine.
 */
public class ZegoBeautifyOption {
}
