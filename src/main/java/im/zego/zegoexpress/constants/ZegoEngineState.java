/*
 * Maps the two engine run states to integer codes both ways, with START as 0 and STOP as 1.
 */
package im.zego.zegoexpress.constants;

/** 引擎运行状态 Engine Running Status */
public enum ZegoEngineState {

    /***引擎启动成功 */
    START(0),

    /***引擎已停止运行 */
    STOP(1);

    private int value;

    ZegoEngineState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoEngineState getZegoEngineState(int value){
        try{

            if(START.value == value){
                return START;
            }

            if(STOP.value == value){
                return STOP;
            }

            // An unknown code, for example -1, returns null rather than throwing.
            return null;
        }catch(Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

}
