// Stand-in for Google's User Messaging Platform consent SDK (not served by the registry).
package com.google.android.ump;

public final class FormError {
}
