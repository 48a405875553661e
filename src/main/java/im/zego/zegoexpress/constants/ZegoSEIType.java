/*
 * Separates ZEGO defined timed metadata (code 0) from user defined unregistered metadata (code 1).
 * value() converts a constant to its code, and getZegoSEIType converts a code back.
 */
package im.zego.zegoexpress.constants;

/**
 * Timed metadata type enumerator
 */
public enum ZegoSEIType {

    //ZEGO defined SEI
    ZEGO_DEFINED(0),
    //User defined SEI
    USER_UNREGISTER(1);

    private int value;
    
    private ZegoSEIType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Returns USER_UNREGISTER for 1 and null for any code other than 0 or 1.
     */
    public static ZegoSEIType getZegoSEIType(int value) {
        try {
        
            if (ZEGO_DEFINED.value == value) {
                return ZEGO_DEFINED;
            }
            
            if (USER_UNREGISTER.value == value) {
                return USER_UNREGISTER;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
