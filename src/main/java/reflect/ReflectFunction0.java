package reflect;

import kotlin.jvm.functions.Function0;

/**
 * Invocable that is also a function without parameters.
 */
public interface ReflectFunction0 extends ReflectInvocable, Function0 {

    /**
     * Redeclares call from ReflectInvocable; calls through Function0 take a separate path.
     */
    @Override
    Object call(Object... args);
}
