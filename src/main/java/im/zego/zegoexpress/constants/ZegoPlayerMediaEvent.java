/*
 * Maps each audio or video stall and resume event of a played stream to a fixed integer code and
 * back. value() gives a constant's code, and getZegoPlayerMediaEvent turns a code into its
 * constant, so the two are inverses for codes 0 to 3.
 */
package im.zego.zegoexpress.constants;

/**
 * Media event of a played stream.
 */
public enum ZegoPlayerMediaEvent {

    //Audio stalled.
    AUDIO_BREAK_OCCUR(0),
    //Audio resumed.
    AUDIO_BREAK_RESUME(1),
    //Video stalled.
    VIDEO_BREAK_OCCUR(2),
    //Video resumed.
    VIDEO_BREAK_RESUME(3);

    /**
     * Code of the constant; it is private and only the constructor writes it.
     */
    private int value;
    
    private ZegoPlayerMediaEvent(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoPlayerMediaEvent getZegoPlayerMediaEvent(int value) {
        try {
        
            // Example: code 2 fails the first two checks and returns VIDEO_BREAK_OCCUR.
            if (AUDIO_BREAK_OCCUR.value == value) {
                return AUDIO_BREAK_OCCUR;
            }
            
            if (AUDIO_BREAK_RESUME.value == value) {
                return AUDIO_BREAK_RESUME;
            }
            
            if (VIDEO_BREAK_OCCUR.value == value) {
                return VIDEO_BREAK_OCCUR;
            }
            
            if (VIDEO_BREAK_RESUME.value == value) {
                return VIDEO_BREAK_RESUME;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Codes outside 0 to 3, such as -1 or 4, reach here, so the result can be null.
        return null;
    }
    
}
