package im.zego.zegoexpress.constants;

/**
 * What happens below the minimum video bitrate.
 */
public enum ZegoTrafficControlMinVideoBitrateMode {

    //Video is stopped.
    NO_VIDEO(0),
    //Video is sent at a very low frame rate.
    ULTRA_LOW_FPS(1);

    /**
     * Code returned by value(); NO_VIDEO is 0 and ULTRA_LOW_FPS is 1.
     */
    private int value;
    
    private ZegoTrafficControlMinVideoBitrateMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoTrafficControlMinVideoBitrateMode getZegoTrafficControlMinVideoBitrateMode(int value) {
        // Checked in declaration order; the first equal code wins.
        try {
        
            if (NO_VIDEO.value == value) {
                return NO_VIDEO;
            }
            
            if (ULTRA_LOW_FPS.value == value) {
                return ULTRA_LOW_FPS;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // For example, 2 returns null.
        return null;
    }
    
}
