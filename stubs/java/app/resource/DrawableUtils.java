// Stands in for appcompat's AppCompatResources under the name DrawableUtils the recovered classes import from app.resource (res.DrawableUtils).
package app.resource;

public class DrawableUtils extends res.DrawableUtils {
}
