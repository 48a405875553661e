package im.zego.example;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part, on Robolectric with the engine stand-in: launches ExampleActivity with the
 * appID and appSign system properties as its extras, lets it run, destroys it and prints what it
 * logged.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {

    @Test
    public void run() {
        // A missing appID property becomes 0; a non-numeric one makes Long.parseLong throw
        // NumberFormatException before launch.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExampleActivity.class)
                .putExtra("appID", Long.parseLong(System.getProperty("appID", "0")))
                .putExtra("appSign", System.getProperty("appSign"));
        ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class, intent).setup();
        // Runs tasks queued on the main looper so callbacks posted during setup are logged before
        // teardown.
        ShadowLooper.idleMainLooper();
        controller.pause().stop().destroy();
        // Drained again so anything posted during destroy is captured before the log is read.
        ShadowLooper.idleMainLooper();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ExampleActivity.TAG)) {
            System.out.println(ExampleActivity.TAG + ": " + item.msg);
        }
    }
}
