/*
 * Maps each video rotation to an index from 0 to 3, and back with getZegoOrientation. value()
 * counts quarter turns, not degrees: ORIENTATION_90 is 1 and ORIENTATION_270 is 3.
 */
package im.zego.zegoexpress.constants;

/**
 * Video orientation.
 */
public enum ZegoOrientation {

    //Not rotated.
    ORIENTATION_0(0),
    //Rotated 90 degrees.
    ORIENTATION_90(1),
    //Rotated 180 degrees.
    ORIENTATION_180(2),
    //Rotated 270 degrees.
    ORIENTATION_270(3);

    /**
     * The number of quarter turns, set only in the constructor.
     */
    private int value;
    
    private ZegoOrientation(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoOrientation getZegoOrientation(int value) {
        // Accepts indices only; 90 or 270 returns null, while 1 returns ORIENTATION_90.
        try {
        
            if (ORIENTATION_0.value == value) {
                return ORIENTATION_0;
            }
            
            if (ORIENTATION_90.value == value) {
                return ORIENTATION_90;
            }
            
            if (ORIENTATION_180.value == value) {
                return ORIENTATION_180;
            }
            
            if (ORIENTATION_270.value == value) {
                return ORIENTATION_270;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
