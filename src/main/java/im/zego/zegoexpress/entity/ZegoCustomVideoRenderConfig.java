package im.zego.zegoexpress.entity;

/**
 * Settings of custom video rendering, passed whole to the engine.
 */
public class ZegoCustomVideoRenderConfig {
}
