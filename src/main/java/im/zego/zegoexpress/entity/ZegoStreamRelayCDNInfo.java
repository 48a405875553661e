package im.zego.zegoexpress.entity;

/**
 * State of a relay to a CDN.
 */
public class ZegoStreamRelayCDNInfo {

    /**
     * CDN URL.
     */
    public String url;
}
