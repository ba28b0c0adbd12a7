/* Stand-in for the consent SDK's error; the stand-in never reports one. */
package y3;

public abstract class FormError {
    public abstract int getErrorCode();

    public abstract String getMessage();
}
