// Stand-in for the ad SDK's renamed reward handler type; the GDT listener methods carry its events.
package rewards;

public interface RewardHandler {
}
