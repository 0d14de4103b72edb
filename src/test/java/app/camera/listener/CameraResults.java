package app.camera.listener;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/** What the camera view hands its listeners (built as its engine builds them), and its own fields. */
public final class CameraResults {

    /** A PictureResult or VideoResult whose stub holds the given fields (name, value, ...). */
    public static <T> T result(Class<T> type, Object... fields) throws ReflectiveOperationException {
        // The result type's nested Stub class holds the values its constructor takes.
        Class<?> stubType = Class.forName(type.getName() + "$Stub");
        Constructor<?> stub = stubType.getDeclaredConstructor();
        stub.setAccessible(true);
        Object values = stub.newInstance();
        // Name, value pairs: an odd count throws ArrayIndexOutOfBoundsException, and only public
        // fields are found.
        for (int i = 0; i < fields.length; i += 2) {
            stubType.getField((String) fields[i]).set(values, fields[i + 1]);
        }
        // The non-public constructor taking the stub, made accessible.
        Constructor<T> make = type.getDeclaredConstructor(stubType);
        make.setAccessible(true);
        return make.newInstance(values);
    }

    public static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
