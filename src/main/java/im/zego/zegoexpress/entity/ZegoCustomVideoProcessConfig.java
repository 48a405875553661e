package im.zego.zegoexpress.entity;

/**
 * Settings of custom video processing, passed whole to the engine.
 */
public class ZegoCustomVideoProcessConfig {
}
