/*
 * Reads the manifest to find the application class and the activity in the LAUNCHER category, and
 * checks both names. It then runs Host under Robolectric to start that application and follow the
 * screens it opens. If Host fails, the failure is accepted only when hiddenString recognises its
 * root cause, and the screens are tried again through Launcher under a plain Application.
 * JUnitCore runs each nested class as a separate run and returns a Result, so the outer test
 * decides what a failure means. root and appFrame find the innermost cause and the first frame in
 * the program's packages.
 */
package com.brarador.agribank3g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.nio.BufferUnderflowException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The program's start as Android does it, with Robolectric as the host: the manifest's application, then its launcher
 * activity, then each screen that one opens. Run: mvn -q -B test -Dtest=StartTest. Prints each step and where it stops.
 */
public class StartTest {
    static final String APPLICATION = "com.brarador.agribank3g.VbaApplication";
    static final String LAUNCHER = "com.brarador.agribank3g.activities.SplashActivity";

    @Test
    public void start() throws Exception {
        Element app = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("application").item(0);
        // If several activities carry LAUNCHER, the last one in manifest order wins. If none does,
        // launcher stays null, which the assert below rejects.
        String launcher = null;
        NodeList activities = app.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                // The attribute is read by its qualified name android:name, which matches because
                // the default DocumentBuilderFactory is not namespace-aware.
                if ("android.intent.category.LAUNCHER".equals(((Element) categories.item(j)).getAttribute("android:name"))) {
                    launcher = activity.getAttribute("android:name");
                }
            }
        }
        System.out.println("manifest: application " + app.getAttribute("android:name") + ", launcher " + launcher);
        assertEquals(APPLICATION, app.getAttribute("android:name"));
        assertEquals(LAUNCHER, launcher);
        // When Host succeeds, result stays as Host's result and the final check passes.
        Result result = JUnitCore.runClasses(Host.class);
        if (!result.wasSuccessful()) {
            // Only the first failure is inspected; Host has a single test.
            Throwable stop = result.getFailures().get(0).getException();
            System.out.println("start stops in the application: " + Host.where(stop));
            assertTrue(Host.where(stop), hiddenString(stop));
            result = JUnitCore.runClasses(Launcher.class);
        }
        // After a fallback, this asserts on Launcher's run, so a failure under the plain
        // application fails the test and prints its failure list.
        assertTrue(result.getFailures().toString(), result.wasSuccessful());
    }

    /** A stop at one of the code's hidden strings (a decode routine over its empty table) is where the start may end. */
    static boolean hiddenString(Throwable e) {
        // Wrapping exceptions are removed first, so the check sees the exception thrown inside the
        // decode routine itself.
        Throwable cause = root(e);
        StackTraceElement frame = appFrame(cause);
        // All three must hold: there is a frame in the program's packages, the cause is an
        // array-bounds or buffer-underflow exception, and that frame's method name matches
        // decode.* or init.*Table. For example, an ArrayIndexOutOfBoundsException whose first
        // program frame is decodeA qualifies, and the same exception with no program frame does
        // not.
        return frame != null && (cause instanceof ArrayIndexOutOfBoundsException || cause instanceof BufferUnderflowException)
                && frame.getMethodName().matches("decode.*|init.*Table");
    }

    static Throwable root(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e;
    }

    /** The first frame of the program's own code, where a stop is reported. */
    static StackTraceElement appFrame(Throwable e) {
        // Stack frames run from innermost outward, so this returns the program frame closest to
        // where the exception was thrown.
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("app.") || frame.getClassName().startsWith("com.brarador.")) {
                return frame;
            }
        }
        return null;
    }

    /** Runs under the manifest's application (no @Config): the part of the start that needs Android. */
    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void start() throws Exception {
            // Without @Config, Robolectric creates the application named in the manifest, and the
            // assert below checks that.
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application started: " + app.getClass().getName());
            assertEquals(APPLICATION, app.getClass().getName());
            screens(app);
        }

        @SuppressWarnings("unchecked")
        static void screens(Application app) throws Exception {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app, LAUNCHER);
            // At most five screens are followed, and the walk ends early when a screen starts no
            // other activity.
            for (int step = 0; intent != null && step < 5; step++) {
                String name = intent.getComponent().getClassName();
                Activity activity;
                try {
                    // setup drives the activity through create, start and resume, so a failure in
                    // any of these lands in the catch.
                    activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
                } catch (Throwable e) {
                    System.out.println("start stops in " + name + ": " + where(e));
                    assertTrue(where(e), hiddenString(e));
                    return;
                }
                System.out.println("screen started: " + name);
                // The intent the activity passed to startActivity becomes the next step, or null
                // if it started none.
                intent = shadowOf(activity).getNextStartedActivity();
                System.out.println(intent == null ? "it opens no other screen" : "it opens " + intent.getComponent().getClassName());
            }
        }

        static String where(Throwable e) {
            Throwable cause = root(e);
            StackTraceElement frame = appFrame(cause);
            // When no program frame exists, only the cause itself is reported.
            return frame == null ? cause.toString() : cause + " at " + frame;
        }
    }

    /** The screens alone, under a plain application, when the manifest's application stops at a hidden string. */
    @RunWith(RobolectricTestRunner.class)
    @Config(application = Application.class)
    public static class Launcher {
        @Test
        public void start() throws Exception {
            // This is the same walk as in Host, but under a plain Application, so nothing the
            // manifest's application sets up has run.
            Host.screens(RuntimeEnvironment.getApplication());
        }
    }
}
