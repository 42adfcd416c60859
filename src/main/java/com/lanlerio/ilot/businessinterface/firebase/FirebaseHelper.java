/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanlerio.ilot.businessinterface.firebase;

public final class FirebaseHelper {
}
