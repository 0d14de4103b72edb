// Stand-in for the music screen's playing flag (renamed).
package support;

public class FlagHolder {
    public boolean active;
}
