package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoPlayerVideoLayer;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;

/**
 * Settings for playing a stream.
 */
public class ZegoPlayerConfig {

    /**
     * Video layer; null for the engine's choice.
     */
    public ZegoPlayerVideoLayer videoLayer;

    /**
     * CDN to play from; null for none.
     */
    public ZegoCDNConfig cdnConfig;

    /**
     * Where the stream is taken from; null for the default.
     */
    public ZegoStreamResourceMode resourceMode;
}
