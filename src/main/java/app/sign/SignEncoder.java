package app.sign;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes the request signature (the lower-case MD5 hex of the sorted parameters) for the Sign
 * header: Base64 of its UTF-8 bytes, without line breaks.
 */
public final class SignEncoder {

    private SignEncoder() {
    }

    public static String encode(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
