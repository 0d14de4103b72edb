// Stand-in for the media player's supplier interface.
package function;

public interface ObjectSupplier {
    Object get();
}
