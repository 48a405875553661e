package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;

/**
 * Audio encoding settings of a publish channel.
 */
public class ZegoAudioConfig {

    /**
     * Bitrate in kbps.
     */
    public int bitrate = 48;

    /**
     * Channel layout.
     */
    public ZegoAudioChannel channel = ZegoAudioChannel.MONO;

    /**
     * Codec.
     */
    public ZegoAudioCodecID codecID = ZegoAudioCodecID.DEFAULT;
}
