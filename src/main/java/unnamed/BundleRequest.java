/*
 * Unwraps the "data" bundle from an RPC response and finishes the request with it, substituting
 * Bundle.EMPTY when it is absent; this request expects a reply.
 */
package unnamed;

import android.os.Bundle;

/**
 * 表示特定包裹请求的请求
 */
public final class BundleRequest extends RpcRequest<Bundle> {
    public BundleRequest(int method, int code, Bundle arguments) {
        super(method, code, arguments);
    }

    @Override
    public final void onResponse(Bundle result) {
        Bundle data = result.getBundle("data");

        finish(data == null ? Bundle.EMPTY : data);
    }


    @Override
    public final boolean isOneWay() {
        return false;
    }
}
