package im.zego.zegoexpress.constants;

/**
 * Where a played stream is taken from.
 */
public enum ZegoStreamResourceMode {

    //Chosen by the engine.
    DEFAULT(0),
    //CDN only.
    ONLY_CDN(1),
    //L3 only.
    ONLY_L3(2),
    //RTC only.
    ONLY_RTC(3);

    /**
     * Code returned by value(); DEFAULT is 0 and ONLY_RTC is 3.
     */
    private int value;
    
    private ZegoStreamResourceMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoStreamResourceMode getZegoStreamResourceMode(int value) {
        // The first equal code wins, so each mode needs its own code.
        try {
        
            if (DEFAULT.value == value) {
                return DEFAULT;
            }
            
            if (ONLY_CDN.value == value) {
                return ONLY_CDN;
            }
            
            if (ONLY_L3.value == value) {
                return ONLY_L3;
            }
            
            if (ONLY_RTC.value == value) {
                return ONLY_RTC;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // For example, 4 returns null, not DEFAULT.
        return null;
    }
    
}
