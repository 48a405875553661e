package im.zego.zegoexpress.entity;

/**
 * Reverb settings.
 */
public class ZegoReverbParam {

    /**
     * High-frequency damping.
     */
    public float damping;

    /**
     * Ratio of dry to wet signal.
     */
    public float dryWetRatio;

    /**
     * Reverberance.
     */
    public float reverberance;

    /**
     * Room size.
     */
    public float roomSize;
}
