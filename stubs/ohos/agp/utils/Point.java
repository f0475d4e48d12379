// Stand-in for the HarmonyOS SDK class ohos.agp.utils.Point.
package ohos.agp.utils;

public class Point {
    private float x;
    private float y;

    public void modify(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public int getPointXToInt() {
        return (int) x;
    }
}
