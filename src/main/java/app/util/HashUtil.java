package app.util;

/**
 * @Desc: hash计算 工具类
 */
public final class HashUtil {
    /**
     * Adds {@code s2} to the hash code of {@code s1} and multiplies the sum by {@code prime}.
     *
     * @param s1 the string whose hash code is used
     * @param s2 the value added to the hash code
     * @param prime the factor the sum is multiplied by
     * @return the resulting value
     */
    public static int hashCombine(String s1, int s2, int prime) {
        // Overflow wraps without error, and a null s1 throws. Example: ("a", 3, 31) gives (97 + 3)
        // * 31 = 3100.
        return (s1.hashCode() + s2) * prime;
    }
}
