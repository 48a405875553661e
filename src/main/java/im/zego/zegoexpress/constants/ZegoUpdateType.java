/*
 * Codes a list update as 0 for an addition or 1 for a deletion. value() gives the code, and
 * getZegoUpdateType maps it back, returning null for any other code.
 */
package im.zego.zegoexpress.constants;

/**
 * Update type of a list.
 */
public enum ZegoUpdateType {

    //Added.
    ADD(0),
    //Deleted.
    DELETE(1);

    private int value;
    
    private ZegoUpdateType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * Any other code returns null.
     */
    public static ZegoUpdateType getZegoUpdateType(int value) {
        try {
        
            if (ADD.value == value) {
                return ADD;
            }
            
            // Example: 1 fails the ADD check and returns DELETE.
            if (DELETE.value == value) {
                return DELETE;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
