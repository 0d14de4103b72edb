// Stand-in for Kotlin's function marker type (kotlin.Function) under its renamed name.
package functions;

/**
 * Kotlin's Function takes a result type parameter; this one takes none.
 */
public interface FunctionType {
}
