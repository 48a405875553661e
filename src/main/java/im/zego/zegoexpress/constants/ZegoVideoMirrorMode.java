package im.zego.zegoexpress.constants;

/**
 * Video mirror mode.
 */
public enum ZegoVideoMirrorMode {

    //Mirror the preview only.
    ONLY_PREVIEW_MIRROR(0),
    //Mirror the preview and the published stream.
    BOTH_MIRROR(1),
    //No mirror.
    NO_MIRROR(2),
    //Mirror the published stream only.
    ONLY_PUBLISH_MIRROR(3);

    /**
     * Code returned by value(); NO_MIRROR is 2, not 0, and 0 means mirroring the preview only.
     */
    private int value;
    
    private ZegoVideoMirrorMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoVideoMirrorMode getZegoVideoMirrorMode(int value) {
        // The first equal code wins; getZegoVideoMirrorMode(2) gives NO_MIRROR.
        try {
        
            if (ONLY_PREVIEW_MIRROR.value == value) {
                return ONLY_PREVIEW_MIRROR;
            }
            
            if (BOTH_MIRROR.value == value) {
                return BOTH_MIRROR;
            }
            
            if (NO_MIRROR.value == value) {
                return NO_MIRROR;
            }
            
            if (ONLY_PUBLISH_MIRROR.value == value) {
                return ONLY_PUBLISH_MIRROR;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Codes such as 4 or -1 return null.
        return null;
    }
    
}
