package im.zego.zegoexpress.callback;

/**
 * Result of addPublishCdnUrl and removePublishCdnUrl.
 */
public interface IZegoPublisherUpdateCdnUrlCallback {

    /**
     * One result shape serves both adding and removing a CDN URL.
     */
    void onPublisherUpdateCdnUrlResult(int errorCode);
}
