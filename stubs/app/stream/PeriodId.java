// Stand-in for the media player's media period id type.
package app.stream;

public class PeriodId {
}
