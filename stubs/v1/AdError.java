/* Stand-in for the ad SDK's error type; carries nothing. */
package v1;

public class AdError {
}
