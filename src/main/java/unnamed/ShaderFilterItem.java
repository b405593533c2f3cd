/*
 * shaderConfig gives the value's text, or an empty string when the value is null.
 */
package unnamed;

/** A glitch shader (value: its "@shadertoy vertex fragment [texture] " source). */
public class ShaderFilterItem extends FilterItem {

    public String shaderConfig() {
        return value == null ? "" : value.toString();
    }
}
