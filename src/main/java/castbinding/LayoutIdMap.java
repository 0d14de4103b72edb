package castbinding;

import java.util.Collections;
import java.util.Map;

/**
 * Layout tags of the cast module: it owns no binding layout, like its empty layoutIds.
 */
public class LayoutIdMap {

    /**
     * Immutable and empty: every tag lookup finds nothing, and a put throws.
     */
    public static final Map<String, Integer> keys = Collections.emptyMap();
}
