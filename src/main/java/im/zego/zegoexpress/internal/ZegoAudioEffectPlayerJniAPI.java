package im.zego.zegoexpress.internal;

/**
 * Native entry points of the audio effect player. Each player is addressed by the index returned
 * from createAudioEffectPlayerJni.
 */
public class ZegoAudioEffectPlayerJniAPI {

    /**
     * Returns the new player's index, or a negative value on failure.
     */
    public static native int createAudioEffectPlayerJni();

    /**
     * Takes an index from createAudioEffectPlayerJni; the caller treats 0 as success and anything
     * else as an error.
     */
    public static native int destroyAudioEffectPlayerJni(int index);
}
