/*
 * Marks a callable that takes a variable argument list through call.
 */
package reflect;

public interface ReflectInvocable extends ReflectCallable {

    @Override
    Object call(Object... args);
}
