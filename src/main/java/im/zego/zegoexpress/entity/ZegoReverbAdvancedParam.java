package im.zego.zegoexpress.entity;

/**
 * Advanced reverb settings.
 */
public class ZegoReverbAdvancedParam {

    /**
     * Room size.
     */
    public float roomSize;

    /**
     * Reverberance.
     */
    public float reverberance;

    /**
     * High-frequency damping.
     */
    public float damping;

    /**
     * Whether only the wet signal is kept.
     */
    public boolean wetOnly;

    /**
     * Gain of the wet signal, in dB.
     */
    public float wetGain;

    /**
     * Gain of the dry signal, in dB.
     */
    public float dryGain;

    /**
     * Low tone.
     */
    public float toneLow;

    /**
     * High tone.
     */
    public float toneHigh;

    /**
     * Delay before the reverb, in ms.
     */
    public float preDelay;

    /**
     * Stereo width.
     */
    public float stereoWidth;
}
