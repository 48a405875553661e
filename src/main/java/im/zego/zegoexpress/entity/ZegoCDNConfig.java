package im.zego.zegoexpress.entity;

/**
 * A CDN to publish to or play from.
 */
public class ZegoCDNConfig {

    /**
     * CDN URL.
     */
    public String url;
}
