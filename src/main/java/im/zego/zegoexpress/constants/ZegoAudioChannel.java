package im.zego.zegoexpress.constants;

/**
 * Audio channel layout. The ordinal is the channel count.
 */
public enum ZegoAudioChannel {

    //Unknown layout.
    UNKNOWN(0),
    //One channel.
    MONO(1),
    //Two channels.
    STEREO(2);

    private int value;
    
    private ZegoAudioChannel(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoAudioChannel getZegoAudioChannel(int value) {
        // Example: 2 gives STEREO, 0 gives UNKNOWN, and 6 falls through to null, so callers must
        // check before use.
        try {
        
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            }
            
            if (MONO.value == value) {
                return MONO;
            }
            
            if (STEREO.value == value) {
                return STEREO;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
