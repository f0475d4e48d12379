// Stand-in for the HarmonyOS SDK class ohos.multimodalinput.event.TouchEvent; index is the finger
// that went down or up.
package ohos.multimodalinput.event;

public class TouchEvent {
    public static final int PRIMARY_POINT_DOWN = 1;
    public static final int PRIMARY_POINT_UP = 2;
    public static final int POINT_MOVE = 3;
    public static final int OTHER_POINT_DOWN = 4;
    public static final int OTHER_POINT_UP = 5;

    private final int action;
    private final int index;
    private final MmiPoint[] pointers;

    /**
     * Unlike the SDK class, whose events come from the system, this lets callers build any event.
     */
    public TouchEvent(int action, int index, MmiPoint... pointers) {
        this.action = action;
        this.index = index;
        this.pointers = pointers;
    }

    public int getAction() {
        return action;
    }

    public int getIndex() {
        return index;
    }

    public int getPointerCount() {
        return pointers.length;
    }

    public MmiPoint getPointerPosition(int index) {
        return pointers[index];
    }
}
