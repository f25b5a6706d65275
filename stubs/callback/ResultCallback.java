// Stand-in for the maker's result callback (imported by the callers as callback.ResultCallback):
// the answer of a resource-server or recognition request.
package callback;

public interface ResultCallback<T> {

    /**
     * @param success whether the request worked
     * @param msg     a message, mainly the reason of a failure
     * @param data    the result; null on failure
     */
    void onResult(boolean success, String msg, T data);
}
