package im.zego.zegoexpress.entity;

/**
 * Settings of accurate seek, passed whole to the engine.
 */
public class ZegoAccurateSeekConfig {
}
