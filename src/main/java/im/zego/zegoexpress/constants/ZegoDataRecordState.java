package im.zego.zegoexpress.constants;

/**
 * State of the recording of captured data.
 */
public enum ZegoDataRecordState {

    //Not recording.
    IDLE(0),
    //Recording.
    RECORDING(1),
    //The file is written.
    SUCCESS(2);

    /**
     * IDLE is 0 and SUCCESS is 2, so a finished recording never reads as idle.
     */
    private int value;
    
    private ZegoDataRecordState(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoDataRecordState getZegoDataRecordState(int value) {
        try {
        
            if (IDLE.value == value) {
                return IDLE;
            }
            
            if (RECORDING.value == value) {
                return RECORDING;
            }
            
            if (SUCCESS.value == value) {
                return SUCCESS;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Unknown codes give null, not IDLE; callers must check.
        return null;
    }
    
}
