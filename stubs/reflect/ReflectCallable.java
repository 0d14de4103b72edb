// Stand-in for Kotlin reflection's callable type (KCallable) under its renamed name.
package reflect;

public interface ReflectCallable {

    Object call(Object... args);
}
