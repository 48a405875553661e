package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioSourceType;

/**
 * Settings of custom audio IO.
 */
public class ZegoCustomAudioConfig {

    /**
     * Source of the captured audio.
     */
    public ZegoAudioSourceType sourceType = ZegoAudioSourceType.DEFAULT;
}
