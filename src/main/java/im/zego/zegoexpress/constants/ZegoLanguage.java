/*
 * Links each language choice to an integer code; value() reads it and getZegoLanguage(int) finds
 * the constant whose code matches.
 */
package im.zego.zegoexpress.constants;

/** 语言类型 Language Type */
public enum ZegoLanguage {

    /***英语 */
    ENGLISH(0),

    /***中文 */
    CHINESE(1);

    private int value;

    ZegoLanguage(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoLanguage getZegoLanguage(int value){
        try{

            if(ENGLISH.value == value){
                return ENGLISH;
            }

            if(CHINESE.value == value){
                return CHINESE;
            }

            // Only 0 and 1 match, so any other code yields null.
            return null;
        }catch(Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

}
