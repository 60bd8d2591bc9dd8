// Stands in for appcompat's AppCompatResources under the name DrawableUtils the recovered classes import from drawable (res.DrawableUtils).
package drawable;

public class DrawableUtils extends res.DrawableUtils {
}
