// Stand-in for the ad SDK's renamed load handler type; the GDT listener methods carry its events.
package loading;

public interface LoadHandler {
}
