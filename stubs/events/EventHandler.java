// Stand-in for the ad SDK's renamed event handler type; the GDT listener methods carry its events.
package events;

public interface EventHandler {
}
