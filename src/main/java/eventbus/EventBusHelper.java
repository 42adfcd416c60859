package eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * One event bus for the whole app under the accessor names callers use. It is greenrobot's
 * default bus, the one BaseVmFragment and BaseActivity register on.
 */
public final class EventBusHelper {

    private EventBusHelper() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
