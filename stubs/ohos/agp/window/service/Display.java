// Stand-in for the HarmonyOS SDK class ohos.agp.window.service.Display: a 1080 x 1920 px screen.
package ohos.agp.window.service;

import ohos.agp.utils.Point;

public class Display {
    public void getSize(Point point) {
        point.modify(1080, 1920);
    }
}
