package im.zego.zegoexpress.constants;

/**
 * Video layer of a played stream.
 */
public enum ZegoVideoStreamType {

    //Chosen by the engine.
    DEFAULT(0),
    //Small resolution.
    SMALL(1),
    //Big resolution.
    BIG(2);

    /**
     * Code returned by value(); DEFAULT is 0 and BIG is 2.
     */
    private int value;
    
    private ZegoVideoStreamType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoVideoStreamType getZegoVideoStreamType(int value) {
        // Checked in declaration order; the first equal code wins.
        try {
        
            if (DEFAULT.value == value) {
                return DEFAULT;
            }
            
            if (SMALL.value == value) {
                return SMALL;
            }
            
            if (BIG.value == value) {
                return BIG;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // For example, 3 returns null, not DEFAULT.
        return null;
    }
    
}
