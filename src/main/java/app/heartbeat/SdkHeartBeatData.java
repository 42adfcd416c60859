/*
 * Immutable heartbeat record that pairs an SDK name with a millisecond value and can be used
 * wherever the Firebase SdkHeartBeatResult type is expected. Equality, hashing and the text form
 * are all built from those two fields.
 */
package app.heartbeat;

import com.google.firebase.heartbeatinfo.SdkHeartBeatResult;

public final class SdkHeartBeatData extends SdkHeartBeatResult {
    public final String sdkName;
    public final long millis;

    /**
     * A null name is rejected up front, so equals, hashCode and toString can dereference sdkName
     * without further checks.
     */
    public SdkHeartBeatData(String sdkName, long millis) {
        if (sdkName != null) {
            this.sdkName = sdkName;
            this.millis = millis;
        } else {
            throw new NullPointerException("Null sdkName");
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean matches = true;
        if(other == this) {
            return true;
        }

        if(!(other instanceof SdkHeartBeatResult)) {
            return false;
        }

        // The comparison goes through the base type's getters, so any SdkHeartBeatResult with the
        // same name and millis counts as equal.
        String otherSdkName = ((SdkHeartBeatResult)other).getSdkName();
        if(this.sdkName.equals(otherSdkName) && this.millis == ((SdkHeartBeatResult)other).getMillis()) {
            return matches;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Shifting right by 0x20 (32) folds the high half of millis into the int. For example,
        // 1L<<32 folds to 1, so it hashes differently from 0.
        return (this.sdkName.hashCode() ^ 1000003) * 1000003 ^ ((int)(this.millis ^ this.millis >>> 0x20));
    }

    @Override
    public final String toString() {
        return new StringBuilder("SdkHeartBeatResult{sdkName=").append(this.sdkName).append(", millis=").append(this.millis).append("}").toString();
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }

    @Override
    public final String getSdkName() {
        return this.sdkName;
    }
}
