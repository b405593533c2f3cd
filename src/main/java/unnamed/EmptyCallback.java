/*
 * Implements Callback while declaring no members of its own.
 */
package unnamed;

public class EmptyCallback implements Callback
{
}
