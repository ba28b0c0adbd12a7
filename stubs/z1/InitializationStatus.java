/* Stand-in for the ad SDK's initialization status; carries nothing. */
package z1;

public class InitializationStatus {
}
