package im.zego.zegoexpress.entity;

/**
 * Settings of a network probe, passed whole to the engine.
 */
public class ZegoNetworkProbeConfig {
}
