/*
 * Gives each raw video frame format an integer code from 0 to 8, equal to its position in the
 * declaration. value() returns the code, and getZegoVideoFrameFormat maps a code back by checking
 * the constants one by one.
 */
package im.zego.zegoexpress.constants;

/**
 * Video frame format. The ordinal is the native code.
 */
public enum ZegoVideoFrameFormat {

    //Unknown.
    UNKNOWN(0),
    //I420.
    I420(1),
    //NV12.
    NV12(2),
    //NV21.
    NV21(3),
    //BGRA32.
    BGRA32(4),
    //RGBA32.
    RGBA32(5),
    //ARGB32.
    ARGB32(6),
    //ABGR32.
    ABGR32(7),
    //I422.
    I422(8);

    /**
     * Equals ordinal() for every constant because the codes are declared in order from 0.
     * Inserting a constant mid-list breaks that equality unless the later codes are renumbered.
     */
    private int value;
    
    private ZegoVideoFrameFormat(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoVideoFrameFormat getZegoVideoFrameFormat(int value) {
        try {
        
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            }
            
            if (I420.value == value) {
                return I420;
            }
            
            if (NV12.value == value) {
                return NV12;
            }
            
            if (NV21.value == value) {
                return NV21;
            }
            
            if (BGRA32.value == value) {
                return BGRA32;
            }
            
            if (RGBA32.value == value) {
                return RGBA32;
            }
            
            if (ARGB32.value == value) {
                return ARGB32;
            }
            
            if (ABGR32.value == value) {
                return ABGR32;
            }
            
            // Example: 8 fails the eight earlier checks and returns I422, the last constant.
            if (I422.value == value) {
                return I422;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Codes outside 0 to 8 return null; UNKNOWN is returned only for code 0.
        return null;
    }
    
}
