/*
 * Six capture resolutions, each named by its pixel dimensions and tied to a code from 0 to 5 in
 * ascending size. value() gives the code, and getZegoResolution walks the constants from smallest
 * to largest to find the one with that code.
 */
package im.zego.zegoexpress.constants;

/**
 * Video capture resolution enum class.
 * @deprecated This enum class is deprecated.
 */
@Deprecated
public enum ZegoResolution {

    //180x320
    RESOLUTION_180x320(0),
    //270x480
    RESOLUTION_270x480(1),
    //360x640
    RESOLUTION_360x640(2),
    //540x960
    RESOLUTION_540x960(3),
    //720x1280
    RESOLUTION_720x1280(4),
    //1080x1920
    RESOLUTION_1080x1920(5);

    /**
     * The code is a position in the list, not a pixel count: RESOLUTION_540x960 holds 3.
     */
    private int value;
    
    private ZegoResolution(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Tries each of the six codes in turn. 4 matches on the fifth check and returns
     * RESOLUTION_720x1280, while 6 or -1 matches none and returns null.
     */
    public static ZegoResolution getZegoResolution(int value) {
        try {
        
            if (RESOLUTION_180x320.value == value) {
                return RESOLUTION_180x320;
            }
            
            if (RESOLUTION_270x480.value == value) {
                return RESOLUTION_270x480;
            }
            
            if (RESOLUTION_360x640.value == value) {
                return RESOLUTION_360x640;
            }
            
            if (RESOLUTION_540x960.value == value) {
                return RESOLUTION_540x960;
            }
            
            if (RESOLUTION_720x1280.value == value) {
                return RESOLUTION_720x1280;
            }
            
            if (RESOLUTION_1080x1920.value == value) {
                return RESOLUTION_1080x1920;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
