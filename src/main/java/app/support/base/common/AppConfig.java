/*
 * Keeps the app name in a static field so that code without a Context can read it.
 */
package app.support.base.common;

public class AppConfig {
    /**
     * The app's name, the manifest's label. Set by the Application when the process starts.
     */
    public static String appName;
}
