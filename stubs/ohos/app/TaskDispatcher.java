// Stand-in for the HarmonyOS SDK task dispatcher that Context.getUITaskDispatcher() returns.
package ohos.app;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaskDispatcher {
    /**
     * One background daemon thread stands for the UI thread.
     */
    private final ScheduledExecutorService uiThread = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "ui");
        thread.setDaemon(true);
        return thread;
    });

    public void delayDispatch(Runnable task, long delay) {
        uiThread.schedule(task, delay, TimeUnit.MILLISECONDS);
    }
}
