// Stand-in for the stark framework's request callback: the result of a request, or its failure message.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {

    void onResult(boolean success, String msg, T result);
}
