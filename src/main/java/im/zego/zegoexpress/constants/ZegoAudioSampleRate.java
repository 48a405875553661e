/*
 * Maps each sample rate to its frequency in hertz, and back with getZegoAudioSampleRate. Here
 * value() is not the ordinal: ZEGO_AUDIO_SAMPLE_RATE_8K has ordinal 1 but value 8000, so
 * conversions must go through value() and the lookup.
 */
package im.zego.zegoexpress.constants;

/**
 * Audio sample rate.
 */
public enum ZegoAudioSampleRate {

    //Unknown.
    UNKNOWN(0),
    //8 kHz.
    ZEGO_AUDIO_SAMPLE_RATE_8K(8000),
    //16 kHz.
    ZEGO_AUDIO_SAMPLE_RATE_16K(16000),
    //22.05 kHz.
    ZEGO_AUDIO_SAMPLE_RATE_22K(22050),
    //24 kHz.
    ZEGO_AUDIO_SAMPLE_RATE_24K(24000),
    //32 kHz.
    ZEGO_AUDIO_SAMPLE_RATE_32K(32000),
    //44.1 kHz.
    ZEGO_AUDIO_SAMPLE_RATE_44K(44100),
    //48 kHz.
    ZEGO_AUDIO_SAMPLE_RATE_48K(48000);

    /**
     * Frequency in hertz, with 0 for UNKNOWN; assigned only by the constructor.
     */
    private int value;
    
    private ZegoAudioSampleRate(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoAudioSampleRate getZegoAudioSampleRate(int value) {
        // Matches exact hertz only: 44100 returns ZEGO_AUDIO_SAMPLE_RATE_44K, but 44000 or 44
        // gives nothing, and 0 returns UNKNOWN.
        try {
        
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            }
            
            if (ZEGO_AUDIO_SAMPLE_RATE_8K.value == value) {
                return ZEGO_AUDIO_SAMPLE_RATE_8K;
            }
            
            if (ZEGO_AUDIO_SAMPLE_RATE_16K.value == value) {
                return ZEGO_AUDIO_SAMPLE_RATE_16K;
            }
            
            // The 22K constant holds 22050 and the 44K one holds 44100, so the names round down.
            if (ZEGO_AUDIO_SAMPLE_RATE_22K.value == value) {
                return ZEGO_AUDIO_SAMPLE_RATE_22K;
            }
            
            if (ZEGO_AUDIO_SAMPLE_RATE_24K.value == value) {
                return ZEGO_AUDIO_SAMPLE_RATE_24K;
            }
            
            if (ZEGO_AUDIO_SAMPLE_RATE_32K.value == value) {
                return ZEGO_AUDIO_SAMPLE_RATE_32K;
            }
            
            if (ZEGO_AUDIO_SAMPLE_RATE_44K.value == value) {
                return ZEGO_AUDIO_SAMPLE_RATE_44K;
            }
            
            if (ZEGO_AUDIO_SAMPLE_RATE_48K.value == value) {
                return ZEGO_AUDIO_SAMPLE_RATE_48K;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
