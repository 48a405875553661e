package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

/**
 * Told when the engine starts and stops wanting custom captured video on a channel.
 */
public abstract class IZegoCustomVideoCaptureHandler {

    /**
     * Frames should be sent for a channel only between onStart and onStop.
     */
    public void onStart(ZegoPublishChannel channel) {}

    public void onStop(ZegoPublishChannel channel) {}
}
