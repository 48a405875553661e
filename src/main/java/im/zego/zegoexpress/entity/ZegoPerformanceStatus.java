package im.zego.zegoexpress.entity;

/**
 * Performance of the app.
 */
public class ZegoPerformanceStatus {
}
