/*
 * Unchecked exception carrying only a message, so callers need not declare or catch it.
 */
package unnamed;

public class SdkException extends RuntimeException
{
    public SdkException( String message ) {
        super( message );
    }
}
