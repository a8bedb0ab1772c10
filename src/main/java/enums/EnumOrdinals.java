package enums;

/** Maps a reward type (1 formula, 2 save, 3 history, 4 material, 5 density) to its ordinal. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int rewardType) {
        return rewardType - 1;
    }
}
