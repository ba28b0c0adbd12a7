/* Stand-in for the ad SDK's load error, which the stand-in reports for every load. */
package v1;

public class LoadAdError extends AdError {
}
