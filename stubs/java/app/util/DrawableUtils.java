// Stands in for appcompat's AppCompatResources under the name DrawableUtils the recovered classes import from app.util (res.DrawableUtils).
package app.util;

public class DrawableUtils extends res.DrawableUtils {
}
