package im.zego.zegoexpress.entity;

/**
 * Performance of the app.
 */
public class ZegoPerformanceStatus {

    /**
     * Memory the app uses, in MB.
     */
    public double memoryUsageApp;
}
