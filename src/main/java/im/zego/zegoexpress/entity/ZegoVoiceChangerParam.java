package im.zego.zegoexpress.entity;

/**
 * Voice changer settings.
 */
public class ZegoVoiceChangerParam {

    /**
     * Pitch change in semitones.
     */
    public float pitch;
}
