package im.zego.zegoexpress.constants;

/**
 * Playback first frame event type enum class.
 * @deprecated This enum class is deprecated.
 */
@Deprecated
public enum ZegoPlayerFirstFrameEvent {

    //Audio first frame has been received
    AUDIO_RCV(0),
    //Video first frame has been received
    VIDEO_RCV(1),
    //Video first frame has been rendered
    VIDEO_RENDER(2);

    /**
     * The integer code for the event. It is what value() returns and what the lookup matches.
     */
    private int value;
    
    private ZegoPlayerFirstFrameEvent(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Tests the codes in declaration order, so 0, 1 and 2 give AUDIO_RCV, VIDEO_RCV and
     * VIDEO_RENDER. A code outside 0 to 2 returns null rather than throwing.
     */
    public static ZegoPlayerFirstFrameEvent getZegoPlayerFirstFrameEvent(int value) {
        try {
        
            if (AUDIO_RCV.value == value) {
                return AUDIO_RCV;
            }
            
            if (VIDEO_RCV.value == value) {
                return VIDEO_RCV;
            }
            
            if (VIDEO_RENDER.value == value) {
                return VIDEO_RENDER;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
