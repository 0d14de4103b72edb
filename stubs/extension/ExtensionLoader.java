// Stand-in for the media player's extension loader: the constructor of an optional extractor class, found by name.
package extension;

import java.lang.reflect.Constructor;

import extractor.ContainerExtractor;

public final class ExtensionLoader {
    private final String className;

    public ExtensionLoader(String className) {
        this.className = className;
    }

    public Constructor<? extends ContainerExtractor> getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Throws if the class is absent; ExoPlayer's loader treats that as no extension.
        return Class.forName(className).asSubclass(ContainerExtractor.class).getConstructor();
    }
}
