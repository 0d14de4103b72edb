package reflect;

import functions.FunctionType;

/**
 * Joins callable reflection with a function type. The flags below answer for this one function
 * only.
 */
public interface ReflectFunction extends ReflectCallable, FunctionType {

    /**
     * Redeclares call from ReflectCallable with the same varargs signature.
     */
    @Override
    Object call(Object... args);

    /**
     * Whether this function is a suspend function
     */
    boolean isSuspend();

    /**
     * Whether this function is infix
     */
    boolean isInfix();

    /**
     * Whether this function is external
     */
    boolean isExternal();

    /**
     * Whether this function is inline
     */
    boolean isInline();

    /**
     * Whether this function is an operator
     */
    boolean isOperator();
}
