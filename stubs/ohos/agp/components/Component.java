// Stand-in for the HarmonyOS SDK class ohos.agp.components.Component: it keeps the state that the
// project sets and reads, and draws nothing.
package ohos.agp.components;

import ohos.app.Context;
import ohos.multimodalinput.event.TouchEvent;

public class Component {
    public static final int INVISIBLE = 1;

    private final Context context;
    private TouchEventListener touchEventListener;
    private float contentPositionX;
    private float rotation;
    private float alpha = 1.0F;
    private int visibility;

    /**
     * The attribute set and style name are dropped here, whereas the SDK constructor applies them
     * to the component.
     */
    public Component(Context context, AttrSet attrSet, String styleName) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setTouchEventListener(TouchEventListener listener) {
        touchEventListener = listener;
    }

    /**
     * Plays the framework's part: hands the event to the registered listener.
     */
    public boolean dispatchTouchEvent(TouchEvent touchEvent) {
        return touchEventListener != null && touchEventListener.onTouchEvent(this, touchEvent);
    }

    public float getContentPositionX() {
        return contentPositionX;
    }

    public void setContentPositionX(float x) {
        contentPositionX = x;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public interface TouchEventListener {
        boolean onTouchEvent(Component component, TouchEvent touchEvent);
    }
}
