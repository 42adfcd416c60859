package eventbus.support;

import config.BetConfigViewModel2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class MainLooperSupport {
  public final BetConfigViewModel2 handler;
  public final Dispatcher dispatcher;

  public static final MainLooperSupport INSTANCE;

  public MainLooperSupport(com.afollestad.materialdialogs.utils.b_2 handler, Dispatcher dispatcher) {
    this.handler = handler;
    this.dispatcher = dispatcher;
  }

  static {
    // Looper is found by reflection, so this class can load where Android classes are absent. Any
    // lookup failure counts as not Android.
    boolean isAndroidAtLeastFroyo;
    try {
      Class<?> looperClass = Class.forName("android.os.Looper");
      Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper");
      Object mainLooper = getMainLooper.invoke(null);
      isAndroidAtLeastFroyo = mainLooper != null;
    } catch (ClassNotFoundException
        | NoSuchMethodException
        | IllegalAccessException
        | InvocationTargetException e) {
      isAndroidAtLeastFroyo = false;
    }

    // INSTANCE stays null off Android, or when AndroidComponentsImpl cannot be built or cast.
    // Callers must null-check it.
    MainLooperSupport supportImpl = null;
    if (isAndroidAtLeastFroyo) {
      try {
        supportImpl = (MainLooperSupport) AndroidComponentsImpl.class.getConstructor().newInstance();
      } catch (Throwable t) {
        // ignore
      }
    }

    INSTANCE = supportImpl;
  }
}
