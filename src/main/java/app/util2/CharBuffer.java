package app.util2;

/** Holds a shared char array. */
public final class CharBuffer {
  /**
   * volatile covers only the reference: a swapped array is visible to other threads, but element
   * writes are not ordered by it.
   */
  public volatile char[] buffer;
}
