package unnamed;

/** Stand-in for a batch loader's callback of one item. */
public interface LoadCallback {

    void onSuccess(Object result);

    void onError(Exception error);
}
