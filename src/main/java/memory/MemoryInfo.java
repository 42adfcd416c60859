package memory;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Locale;

/**
 * Device memory figures.
 */
public final class MemoryInfo {

    private MemoryInfo() {
    }

    /** Total RAM in gigabytes, as text like "3.50 GB"; "" when it cannot be read. */
    public static String getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "";
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return String.format(Locale.US, "%.2f GB", info.totalMem / (1024.0 * 1024.0 * 1024.0));
    }
}
