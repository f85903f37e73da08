package app;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this (listed in META-INF/services) before it creates each test's application, so even the first
 * test's Application.onCreate, whose requests start at once, finds the stand-in server up and the app pointed at it.
 */
public final class ServerFirst implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AppTestSupport.server();
    }
}
