package im.zego.zegoexpress.constants;

/**
 * Audio capture stereo mode.
 */
public enum ZegoAudioCaptureStereoMode {

    //Stereo capture off.
    NONE(0),
    //Always capture in stereo.
    ALWAYS(1),
    //Stereo capture when publishing only.
    ADAPTIVE(2);

    /**
     * Native code for the mode; NONE is 0, so a zeroed code means stereo capture off.
     */
    private int value;
    
    private ZegoAudioCaptureStereoMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoAudioCaptureStereoMode getZegoAudioCaptureStereoMode(int value) {
        try {
        
            if (NONE.value == value) {
                return NONE;
            }
            
            if (ALWAYS.value == value) {
                return ALWAYS;
            }
            
            if (ADAPTIVE.value == value) {
                return ADAPTIVE;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Any code other than 0, 1 or 2 returns null; callers must handle it.
        return null;
    }
    
}
