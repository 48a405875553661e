package im.zego.zegoexpress.constants;

/**
 * What the recording of captured data keeps.
 */
public enum ZegoDataRecordType {

    //Chosen by the file name.
    DEFAULT(0),
    //Audio only.
    ONLY_AUDIO(1),
    //Video only.
    ONLY_VIDEO(2),
    //Audio and video.
    AUDIO_AND_VIDEO(3);

    /**
     * Native code for the record type; keep codes unique, since lookup returns the first match.
     */
    private int value;
    
    private ZegoDataRecordType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoDataRecordType getZegoDataRecordType(int value) {
        // Matching is by exact code: 3 gives AUDIO_AND_VIDEO, while 4 or a negative code gives
        // null.
        try {
        
            if (DEFAULT.value == value) {
                return DEFAULT;
            }
            
            if (ONLY_AUDIO.value == value) {
                return ONLY_AUDIO;
            }
            
            if (ONLY_VIDEO.value == value) {
                return ONLY_VIDEO;
            }
            
            if (AUDIO_AND_VIDEO.value == value) {
                return AUDIO_AND_VIDEO;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
