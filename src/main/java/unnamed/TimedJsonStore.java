/*
 * Contract for storing a JSON object with an expiration in milliseconds and reading it back.
 */
package unnamed;

import org.json.JSONObject;

public interface TimedJsonStore {
    void saveJson(long expirationMilliseconds, JSONObject json);
    JSONObject getJson();
}
