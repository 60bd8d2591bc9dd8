// Stands in for appcompat's AppCompatResources under the name DrawableUtils the recovered classes import from resources (res.DrawableUtils).
package resources;

public class DrawableUtils extends res.DrawableUtils {
}
