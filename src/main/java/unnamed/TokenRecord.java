package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class representing a persisted token.
 */
public final class TokenRecord {

  /**
   * Application version the token was stored with.
   */
  public final String appVersion;

  // Tokens older than seven days need a refresh.
  public static final long tokenMaxAge = TimeUnit.DAYS.toMillis(7);

  /**
   * Instance ID token.
   */
  public final String token;

  /**
   * Timestamp when token was last refreshed. We treat the instance token
   * as expired if it has been a week since the last refresh.
   */
  public final long timestamp;

  /**
   * A record rebuilt from a bare token string has a null appVersion and a timestamp of 0.
   */
  public TokenRecord(String token, String appVersion, long timestamp) {
    this.token = token;
    this.appVersion = appVersion;
    this.timestamp = timestamp;
  }

  /**
   * Parse a stored token string into a {@code TokenRecord}. The string is either a serialized JSON
   * object or a bare token.
   * @param prefsString is the string to parse.
   * @return a {@code TokenRecord} object with correctly initialized variables. Will return null if
   * {@code prefsString} passed in is empty or invalid
   */
  public static TokenRecord parse(String prefsString) {
    // Stays null only when JSON parsing fails; the bare-token branch always assigns it.
    TokenRecord tokenRecord = null;
    if (TextUtils.isEmpty(prefsString)) {
      return null;
    }
    // Only a leading "{" selects JSON, so a string with leading whitespace is kept as a bare
    // token.
    if (prefsString.startsWith("{")) {
      // JSON string
      try {
        // A missing "token", "appVersion" or "timestamp" key throws JSONException, and the method
        // then returns null.
        JSONObject json = new JSONObject(prefsString);
        tokenRecord =
            new TokenRecord(
                json.getString("token"), json.getString("appVersion"), json.getLong("timestamp"));
      } catch (JSONException e) {
        String valueOf = String.valueOf(e);
        // The capacity 23 is the length of "Failed to parse token: ".
        Log.w("FirebaseInstanceId", new StringBuilder(valueOf.length() + 23).append("Failed to parse token: ").append(valueOf).toString());
      }
    } else {
      tokenRecord = new TokenRecord(prefsString, null, 0L);
    }
    return tokenRecord;
  }

  /**
   * Encode the token information as a JSON string.
   * @param token is the instance token
   * @param appVersion is the installed application version
   * @param timestamp is the time of the last refresh
   * @return the JSON string encoding of the parameters, or null if encoding fails.
   */
  public static String encode(String token, String appVersion, long timestamp) {
    try {
      JSONObject json = new JSONObject();
      json.put("token", token);
      // A null appVersion leaves the key out, and parse later returns null for that string.
      json.put("appVersion", appVersion);
      json.put("timestamp", timestamp);
      return json.toString();
    } catch (JSONException e) {
      String valueOf = String.valueOf(e);
      // The capacity 24 is the length of "Failed to encode token: ".
      Log.w("FirebaseInstanceId", new StringBuilder(valueOf.length() + 24).append("Failed to encode token: ").append(valueOf).toString());
      return null;
    }
  }

  /**
   * Returns true if the token is more than seven days old or the given version differs
   * from the persisted version.
   * @param appVersion represents the current installed version of the application.
   */
  public boolean needsRefresh(String appVersion) {
    // The maximum age is 604,800,000 ms. A bare-token record (timestamp 0, null appVersion) always
    // needs a refresh. The argument must be non-null.
    return System.currentTimeMillis() > timestamp + tokenMaxAge || !appVersion.equals(this.appVersion);
  }
}
