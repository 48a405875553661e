/*
 * Maps pull stream video layer choices to codes 0 to 2: automatic, base only, or base plus
 * extension. Each constant stores its code at construction, and the static lookup reverses that
 * mapping.
 */
package im.zego.zegoexpress.constants;

/**
 * Pull stream video layer enum class.
 */
public enum ZegoPlayerVideoLayer {

    //Automatic layer selection
    AUTO(0),
    //Base video layer
    BASE(1),
    //Base plus extended video layer
    BASE_EXTEND(2);

    /**
     * Set once by the constructor. The codes must stay distinct because the lookup returns the
     * first constant whose code matches.
     */
    private int value;
    
    private ZegoPlayerVideoLayer(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }    
    
    /**
     * For example, 2 fails the AUTO and BASE checks and returns BASE_EXTEND, while 3 returns null.
     */
    public static ZegoPlayerVideoLayer getZegoPlayerVideoLayer(int value) {
        try {
        
            if (AUTO.value == value) {
                return AUTO;
            }
            
            if (BASE.value == value) {
                return BASE;
            }
            
            if (BASE_EXTEND.value == value) {
                return BASE_EXTEND;
            }
            
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        
        return null;
    }
    
}
