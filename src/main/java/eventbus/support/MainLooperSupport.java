/*
 * Decides once, at class load, whether the process runs on Android, and exposes the result as
 * INSTANCE. Detection reflectively looks up android.os.Looper and calls its static getMainLooper,
 * and a non-null looper counts as Android. On Android, INSTANCE holds the EventBus logger and
 * main-thread support taken from AndroidComponentsImpl, which callers read through the public
 * final fields.
 */
package eventbus.support;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.Logger;
import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.android.AndroidComponents;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class MainLooperSupport {
  public final Logger handler;
  public final MainThreadSupport dispatcher;

  public static final MainLooperSupport INSTANCE;

  public MainLooperSupport(Logger handler, MainThreadSupport dispatcher) {
    this.handler = handler;
    this.dispatcher = dispatcher;
  }

  static {
    boolean isAndroidAtLeastFroyo;
    try {
      Class<?> looperClass = Class.forName("android.os.Looper");
      Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper");
      // invoke(null) works because getMainLooper is static; any lookup or invocation failure is
      // treated as not Android.
      Object mainLooper = getMainLooper.invoke(null);
      isAndroidAtLeastFroyo = mainLooper != null;
    } catch (ClassNotFoundException
        | NoSuchMethodException
        | IllegalAccessException
        | InvocationTargetException e) {
      isAndroidAtLeastFroyo = false;
    }

    // INSTANCE stays null off Android, or when AndroidComponentsImpl cannot be built. On Android it
    // carries that library object's logger and main thread support.
    MainLooperSupport supportImpl = null;
    if (isAndroidAtLeastFroyo) {
      try {
        AndroidComponents components = (AndroidComponents) Class.forName(AndroidComponentsImpl.class.getName()).getConstructor().newInstance();
        // An anonymous subclass is needed because the class is abstract.
        supportImpl = new MainLooperSupport(components.logger, components.defaultMainThreadSupport) {};
      } catch (Throwable t) {
        // ignore
      }
    }

    INSTANCE = supportImpl;
  }
}
