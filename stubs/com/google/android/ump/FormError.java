/* Stand-in for the consent SDK's error; the stand-in never reports one. */
package com.google.android.ump;

public abstract class FormError {
    public abstract int getErrorCode();

    public abstract String getMessage();
}
