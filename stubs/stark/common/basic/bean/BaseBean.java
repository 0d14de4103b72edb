// Stand-in for the stark framework's bean base: a serializable bean.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
