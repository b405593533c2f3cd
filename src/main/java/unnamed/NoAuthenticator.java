/*
 * Gives up on every HTTP authentication challenge, so OkHttp hands the challenge response itself
 * back to the caller.
 */
package unnamed;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Never answers an authentication challenge.
 */
public class NoAuthenticator implements Authenticator
{

    @Override
    public Request authenticate( Route route, Response response ) {
        // Returning null means no follow-up request is made for the challenge.
        return null;
    }
}
