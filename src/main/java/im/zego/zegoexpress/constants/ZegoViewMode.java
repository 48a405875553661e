package im.zego.zegoexpress.constants;

/**
 * Video view mode.
 */
public enum ZegoViewMode {

    //Scaled to fit, with bars.
    ASPECT_FIT(0),
    //Scaled to fill, cropped.
    ASPECT_FILL(1),
    //Stretched to fill.
    SCALE_TO_FILL(2);

    /**
     * Code returned by value(); ASPECT_FIT is 0 and SCALE_TO_FILL is 2.
     */
    private int value;
    
    private ZegoViewMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoViewMode getZegoViewMode(int value) {
        // Checked in declaration order; the first equal code wins.
        try {
        
            if (ASPECT_FIT.value == value) {
                return ASPECT_FIT;
            }
            
            if (ASPECT_FILL.value == value) {
                return ASPECT_FILL;
            }
            
            if (SCALE_TO_FILL.value == value) {
                return SCALE_TO_FILL;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Codes such as 3 return null, not ASPECT_FIT.
        return null;
    }
    
}
