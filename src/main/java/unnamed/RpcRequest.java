/*
 * Holds what a reply produced: result and finished start as null and false and change only through
 * finish, while the id, kind and argument bundle are fixed at construction.
 */
package unnamed;

import android.os.Bundle;

/**
 * A request sent with an id, a kind and its arguments; {@link #onResponse} reads the reply and
 * {@link #finish} keeps the result.
 */
public abstract class RpcRequest<T> {
    public final int id;
    public final int what;
    public final Bundle arguments;
    public T result;
    public boolean finished;

    public RpcRequest(int id, int what, Bundle arguments) {
        this.id = id;
        this.what = what;
        this.arguments = arguments;
    }

    public abstract void onResponse(Bundle response);

    /**
     * Whether the request expects no reply.
     */
    public abstract boolean isOneWay();

    /**
     * A later call overwrites both fields, so the last result wins.
     */
    public void finish(T result) {
        this.result = result;
        this.finished = true;
    }
}
