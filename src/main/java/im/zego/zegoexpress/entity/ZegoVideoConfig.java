package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoCodecID;

/**
 * Video encoding settings of a publish channel.
 */
public class ZegoVideoConfig {

    /**
     * Codec.
     */
    public ZegoVideoCodecID codecID = ZegoVideoCodecID.DEFAULT;
}
