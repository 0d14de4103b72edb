package reflect;

import kotlin.jvm.functions.Function1;

/**
 * Invocable that is also a function with one parameter.
 */
public interface ReflectFunction1 extends ReflectInvocable, Function1 {

    /**
     * Redeclares call from ReflectInvocable; calls through Function1 take a separate path.
     */
    @Override
    Object call(Object... args);
}
