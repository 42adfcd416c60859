package testsupport;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubs.server.StandInServer;

/**
 * Robolectric runner for the app's tests and the start command: one stand-in backend on 127.0.0.1 for the whole
 * run, started before any app class loads (the app's addresses are read from system properties), and kept out of
 * Robolectric's sandboxes so that every test class talks to the same server object.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static final StandInServer SERVER = startServer();

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    private static StandInServer startServer() {
        try {
            return new StandInServer().start(0).pointAppHere();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("testsupport")
                .doNotAcquirePackage("stubs.server")
                .build();
    }
}
