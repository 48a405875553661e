package im.zego.zegoexpress.constants;

/**
 * Publish first frame event type enum class.
 * @deprecated This enum class is deprecated.
 */
@Deprecated
public enum ZegoPublisherFirstFrameEvent {

    //Audio first frame has been captured
    AUDIO_CAPTURED(0),
    //Video first frame has been captured
    VIDEO_CAPTURED(1);

    /**
     * Integer code of the event, matched one to one by the lookup.
     */
    private int value;
    
    private ZegoPublisherFirstFrameEvent(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Maps 0 to AUDIO_CAPTURED and 1 to VIDEO_CAPTURED. Any other code returns null. This class is
     * deprecated, so the lookup is only for existing callers.
     */
    public static ZegoPublisherFirstFrameEvent getZegoPublisherFirstFrameEvent(int value) {
        try {
        
            if (AUDIO_CAPTURED.value == value) {
                return AUDIO_CAPTURED;
            }
            
            if (VIDEO_CAPTURED.value == value) {
                return VIDEO_CAPTURED;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
