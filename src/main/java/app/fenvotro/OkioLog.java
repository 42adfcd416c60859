package app.fenvotro;

import java.util.logging.Logger;

public final class OkioLog {
    /**
     * Logger.getLogger returns one shared instance per name, so this uses the okio.Okio logger and
     * its level settings.
     */
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
