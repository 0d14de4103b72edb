// Stand-in for the HTTP client's web socket streams type.
package connection;

public class SocketStreams {
}
