package im.zego.zegoexpress.entity;

/**
 * Result of a network speed test.
 */
public class ZegoNetworkSpeedTestQuality {
}
