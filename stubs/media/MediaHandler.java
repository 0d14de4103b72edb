// Stand-in for the ad SDK's renamed video handler type; the GDT listener methods carry its events.
package media;

public interface MediaHandler {
}
