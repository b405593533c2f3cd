package unnamed;

/**
 * Never answers an authentication challenge.
 */
public class NullResponseFactory implements ChallengeHandler
{

    @Override
    public Request authenticate( ConnectionRoute route, Response response ) {
        // Returning null means no follow-up request is made for the challenge.
        return null;
    }
}
