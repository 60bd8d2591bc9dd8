// Stands in for appcompat's AppCompatResources under the name DrawableUtils the recovered classes import from app.drawable (res.DrawableUtils).
package app.drawable;

public class DrawableUtils extends res.DrawableUtils {
}
