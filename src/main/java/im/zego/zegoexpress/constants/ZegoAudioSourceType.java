package im.zego.zegoexpress.constants;

/**
 * Source of custom captured audio.
 */
public enum ZegoAudioSourceType {

    //Audio the app sends.
    DEFAULT(0),
    //Custom audio.
    CUSTOM(1),
    //A media player.
    MEDIA_PLAYER(2);

    /**
     * Native code of the source; DEFAULT is 0, so a zeroed code selects the audio the app sends.
     */
    private int value;
    
    private ZegoAudioSourceType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoAudioSourceType getZegoAudioSourceType(int value) {
        try {
        
            if (DEFAULT.value == value) {
                return DEFAULT;
            }
            
            if (CUSTOM.value == value) {
                return CUSTOM;
            }
            
            if (MEDIA_PLAYER.value == value) {
                return MEDIA_PLAYER;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Codes other than 0 to 2 return null; callers must check.
        return null;
    }
    
}
