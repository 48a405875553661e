package im.zego.zegoexpress.constants;

/** 音频设备类型 Audio device type */
public enum ZegoAudioDeviceType {

    /***输入设备，麦克风，目前仅 Windows 和 macOS 支持 */
    INPUT(0),

    /***输出设备，扬声器，目前仅 Windows 和 macOS 支持 */
    OUTPUT(1);

    /**
     * Integer code exchanged with the engine; INPUT is 0 and OUTPUT is 1, so reordering constants
     * does not change it.
     */
    private int value;

    ZegoAudioDeviceType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Maps an engine code back to a constant; any code other than 0 or 1 yields null, not an
     * exception.
     */
    public static ZegoAudioDeviceType getZegoAudioDeviceType(int value){
        try{

            if(INPUT.value == value){
                return INPUT;
            }

            if(OUTPUT.value == value){
                return OUTPUT;
            }

            return null;
        }catch(Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

}
