package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoViewMode;

/**
 * Where a video is shown.
 */
public class ZegoCanvas {

    /**
     * The view (a View, SurfaceTexture or Surface).
     */
    public Object view;

    /**
     * How the video fits the view.
     */
    public ZegoViewMode viewMode = ZegoViewMode.ASPECT_FIT;

    /**
     * Background color, as 0xRRGGBB.
     */
    public int backgroundColor;

    /**
     * Only view is set here; viewMode stays ASPECT_FIT and backgroundColor stays 0, that is
     * 0x000000, unless assigned afterwards.
     */
    public ZegoCanvas(Object view) {
        this.view = view;
    }
}
