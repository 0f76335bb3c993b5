package com.pelrirex.checkout;

import java.io.File;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app: POSApplication and the launcher DashboardActivity under Robolectric, with the
 * stand-ins of stubs/ running. The first session activates the station with the code given as the
 * first argument (default: the sample code) and presses the restart the app asks for; the app then
 * exits its process, and a second session starts it again and reaches the dashboard. PNGs of each
 * screen go to target/.
 */
public class RunApp {

    public static void main(String[] args) throws Exception {
        // Two arguments mark a child run: the code, then the AppSession method to run.
        if (args.length > 1) {
            Result r = new JUnitCore().run(Request.method(AppSession.class, args[1]));
            for (Failure f : r.getFailures()) {
                f.getException().printStackTrace();
            }
            // Robolectric's non-daemon main thread keeps the JVM alive after main() returns.
            System.exit(r.wasSuccessful() ? 0 : 1);
        }
        String code = args.length > 0 ? args[0] : AppDriver.SAMPLE_CODE;
        // Each session runs in its own JVM, so the second starts with fresh static state, as a new
        // app process would.
        int first = session(code, "activate");
        System.out.println(first == 0 ? "The app exited to restart" : "The first session failed (" + first + ")");
        // A failed activation stops here; the second session would lack the station file.
        if (first != 0) {
            System.exit(first);
        }
        int second = session(code, "restarted");
        System.out.println(second == 0 ? "RunApp OK: the app reached its dashboard" : "The restarted session failed");
        System.exit(second);
    }

    private static int session(String code, String method) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Same java and class path as this JVM. The code goes both as start.code, which activate
        // reads, and as the first argument.
        Process p = new ProcessBuilder(java, "-Drobolectric.usePreinstrumentedJars=false", "--add-opens=java.base/java.io=ALL-UNNAMED", "-Dstart.code=" + code,
                "-cp", System.getProperty("java.class.path"), RunApp.class.getName(), code, method)
                .inheritIO().start();
        // The child's exit status: 0 only when the session exited with 0.
        return p.waitFor();
    }
}
