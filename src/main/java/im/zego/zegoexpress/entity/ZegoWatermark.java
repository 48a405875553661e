package im.zego.zegoexpress.entity;

/**
 * A watermark on the published video, passed whole to the engine.
 */
public class ZegoWatermark {
}
