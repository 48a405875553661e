/*
 * Gives each video codec choice an integer code from 0 to 3. value() reads it, and
 * getZegoVideoCodecID maps a code back to its constant.
 */
package im.zego.zegoexpress.constants;

/**
 * Video codec.
 */
public enum ZegoVideoCodecID {

    //Chosen by the engine.
    DEFAULT(0),
    //Scalable video coding.
    SVC(1),
    //VP8.
    VP8(2),
    //H.265.
    H265(3);

    /**
     * Code of the constant, set only by the constructor.
     */
    private int value;
    
    private ZegoVideoCodecID(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoVideoCodecID getZegoVideoCodecID(int value) {
        try {
        
            if (DEFAULT.value == value) {
                return DEFAULT;
            }
            
            if (SVC.value == value) {
                return SVC;
            }
            
            if (VP8.value == value) {
                return VP8;
            }
            
            if (H265.value == value) {
                return H265;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        // Codes other than 0 to 3 end here, so callers get null, not DEFAULT, for an unknown code;
        // DEFAULT is returned only for 0.
        return null;
    }
    
}
