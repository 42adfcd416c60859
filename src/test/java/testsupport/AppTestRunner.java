package testsupport;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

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
                .doNotAcquirePackage("com.google.gson") // the server's JsonObjects are the tests' JsonObjects
                .build();
    }

    /** As on a phone, Retrofit hands Call callbacks to the main looper: it does so when it sees Android (Dalvik). */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, sandbox.getRobolectricClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
