package support;

/** Finishes a tile key: builder + number + suffix (an R8 outline). */
public final class ActionMoveTypeMapper {
    private ActionMoveTypeMapper() {
    }

    public static String buildTileKey(StringBuilder builder, int number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }
}
