package result;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * A request's result, or its failure message: the framework's request callback under the name the
 * screens give it.
 */
public interface ResultCallback<T> extends IReqRetCallback<T> {
}
