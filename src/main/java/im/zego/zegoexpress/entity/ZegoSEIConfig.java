package im.zego.zegoexpress.entity;

/**
 * SEI settings, passed whole to the engine.
 */
public class ZegoSEIConfig {
}
