/*
 * Callback for an OkHttp call: onFailure receives the I/O error, and onResponse receives the
 * response and may throw IOException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface ResponseCallback {
  void onFailure(Call call, IOException e);

  void onResponse(Call call, Response response) throws IOException;
}
