// Stands in for appcompat's AppCompatResources under the name DrawableLoader the recovered classes import from res (res.DrawableUtils).
package res;

public class DrawableLoader extends DrawableUtils {
}
