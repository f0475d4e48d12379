// Stand-in for the HarmonyOS SDK class ohos.agp.components.VelocityDetector: nothing in the project
// reads a velocity, so it only takes the events.
package ohos.agp.components;

import ohos.multimodalinput.event.TouchEvent;

public class VelocityDetector {
    public static VelocityDetector obtainInstance() {
        return new VelocityDetector();
    }

    public void addEvent(TouchEvent touchEvent) {
    }
}
