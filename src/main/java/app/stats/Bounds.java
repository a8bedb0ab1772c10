package app.stats;

/**
 * Holds two parameters together with a narrow interval around a value.
 */
public final class Bounds {
   public final double mean;
   public final double scale;
   public final double lower;
   public final double upper;

   //~--- constructors ----------------------------------------------------------

   public Bounds(final double value, final double mean, final double scale) {
      this.mean = mean;
      this.scale = scale;

      lower = value - 1e-13;
      upper = value + 1e-13;
   }
}
