// Stand-in for the HarmonyOS SDK class ohos.app.Context, for building and running off the device.
package ohos.app;

public class Context {
    private final TaskDispatcher uiTaskDispatcher = new TaskDispatcher();

    public TaskDispatcher getUITaskDispatcher() {
        return uiTaskDispatcher;
    }
}
