// Stand-in for the HarmonyOS SDK class ohos.multimodalinput.event.TouchEvent. Actions: 1 first finger
// down, 2 first finger up, 3 move, 4 another finger down, 5 another finger up; index is the finger
// that went down or up.
package ohos.multimodalinput.event;

public class TouchEvent {
    private final int action;
    private final int index;
    private final MmiPoint[] pointers;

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
