package im.zego.zegoexpress.entity;

/**
 * Settings of a network speed test, passed whole to the engine.
 */
public class ZegoNetworkSpeedTestConfig {
}
