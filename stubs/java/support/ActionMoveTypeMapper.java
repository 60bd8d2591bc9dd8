// Stands in for an R8 outline the map tiles call (a tile key's text).
package support;

/** Finishes a tile key: builder + number + suffix (an R8 outline). */
public final class ActionMoveTypeMapper {
    private ActionMoveTypeMapper() {
    }

    public static String buildTileKey(StringBuilder builder, int number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }
}
