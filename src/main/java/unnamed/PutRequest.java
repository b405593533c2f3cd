/*
 * Request type that hands its arguments to BaseRequest with the HTTP method fixed to PUT.
 */
package unnamed;

public class PutRequest extends BaseRequest {
  public PutRequest(Item item, String backupEngineID, String path, Converter converter) {
    super(item, backupEngineID, path, converter, HttpMethod.PUT);
  }
}
