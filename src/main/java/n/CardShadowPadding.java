package n;

/** Padding a card needs around its content to leave room for its shadow and corners. */
public final class CardShadowPadding {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private CardShadowPadding() {
    }

    /** Horizontal padding for a shadow size and corner radius. */
    public static float horizontal(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }

    /** Vertical padding: the shadow is 1.5 times deeper below than at the sides. */
    public static float vertical(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius) : maxShadowSize * 1.5f;
    }
}
