package im.zego.zegoexpress.entity;

/**
 * Settings of custom video capture, passed whole to the engine.
 */
public class ZegoCustomVideoCaptureConfig {
}
