// Stand-in for a time mapper: one clock's time on another.
package app.time;

public interface TimeMapper {
    long mapTime(long timeMs);
}
