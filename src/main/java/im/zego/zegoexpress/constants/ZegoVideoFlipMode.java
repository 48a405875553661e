/*
 * Gives each flip of custom captured video an integer code from 0 to 3. value() reads it, and
 * getZegoVideoFlipMode turns a code back into its constant.
 */
package im.zego.zegoexpress.constants;

/**
 * Flip of custom captured video.
 */
public enum ZegoVideoFlipMode {

    //No flip.
    NONE(0),
    //Horizontal flip.
    X(1),
    //Vertical flip.
    Y(2),
    //Both.
    XY(3);

    /**
     * Code of the constant, written only by the constructor.
     */
    private int value;
    
    private ZegoVideoFlipMode(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoVideoFlipMode getZegoVideoFlipMode(int value) {
        try {
        
            if (NONE.value == value) {
                return NONE;
            }
            
            if (X.value == value) {
                return X;
            }
            
            if (Y.value == value) {
                return Y;
            }
            
            // Example: 3 fails the NONE, X and Y checks and returns XY, while 4 returns null
            // below.
            if (XY.value == value) {
                return XY;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
