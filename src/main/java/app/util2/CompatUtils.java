/*
 * Gathers one-line static forwarders to java.time, Collections, Android vibration and AppBarLayout
 * calls, so callers can reach them through a single class. No method keeps state or relies on
 * another, so any call order works. Each method returns or invokes the wrapped call, and that
 * call's exceptions, such as DateTimeException or ClassCastException, pass straight to the caller.
 */
package app.util2;

import android.os.VibrationEffect;
import android.os.Vibrator;

import com.google.android.material.appbar.AppBarLayout;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.Collections;
import java.util.Date;
import java.util.NavigableSet;
import java.util.TreeSet;

/** Static wrappers around java.time, collection, vibration and view calls. */
public abstract class CompatUtils {

  /**
   * The offset is counted in seconds east of UTC, so +08:00 yields 28800 and -05:30 yields -19800.
   */
  public static int totalSecondsOf(final ZoneOffset offset) {
    return offset.getTotalSeconds();
  }

  public static int secondOf(final OffsetDateTime dt) {
    return dt.getSecond();
  }

  public static int nanoOf(final OffsetDateTime dt) {
    return dt.getNano();
  }

  public static int yearOf(final OffsetDateTime dt) {
    return dt.getYear();
  }

  public static ZoneOffset offsetOf(final OffsetDateTime dt) {
    return dt.getOffset();
  }

  public static ZoneOffset offsetOfZoned(final ZonedDateTime dateTime) {
    return dateTime.getOffset();
  }

  /**
   * Throws DateTimeException when year lies outside the valid YEAR range; otherwise returns it
   * narrowed to int.
   */
  public static int checkYear(final long year) {
    return ChronoField.YEAR.checkValidIntValue(year);
  }

  public static ChronoField secondOfDayField() {
    return ChronoField.SECOND_OF_DAY;
  }

  public static ChronoField yearField() {
    return ChronoField.YEAR;
  }

  public static Class<?> offsetTimeClass() {
    return OffsetTime.class;
  }

  public static Class<?> offsetDateTimeClass() {
    return OffsetDateTime.class;
  }

  /**
   * Returns nothing; its only effect is a DateTimeException when second lies outside 0 to 86399.
   */
  public static void checkSecondOfDay(final long second) {
    ChronoField.SECOND_OF_DAY.checkValidValue(second);
  }

  /**
   * Looks up the region ID on each call; ZoneRulesException is thrown if the runtime has no rules
   * for it.
   */
  public static ZoneId shanghaiZone() {
    return ZoneId.of("Asia/Shanghai");
  }

  public static long epochMillisOf(final Instant instant) {
    return instant.toEpochMilli();
  }

  /**
   * Each as… method is a bare cast: a null argument returns null, and an object of another type
   * throws ClassCastException.
   */
  public static Instant asInstant(final Object object) {
    return (Instant) object;
  }

  public static OffsetDateTime asOffsetDateTime(final Object object) {
    return (OffsetDateTime) object;
  }

  public static LocalDate asLocalDate(final Object object) {
    return (LocalDate) object;
  }

  public static LocalTime asLocalTime(final Object object) {
    return (LocalTime) object;
  }

  public static LocalDateTime asLocalDateTime(final Object object) {
    return (LocalDateTime) object;
  }

  /**
   * Returns a read-only view rather than a copy: later changes to s show through it, and mutators
   * called on the view throw UnsupportedOperationException.
   */
  public static NavigableSet unmodifiableNavigableSet(final TreeSet s) {
    return Collections.unmodifiableNavigableSet(s);
  }

  /**
   * A repeat index of -1 makes the waveform play once; pattern and amplitude must have equal
   * lengths or the platform throws IllegalArgumentException.
   */
  public static VibrationEffect createWaveform(final long[] pattern, final int[] amplitude) {
    return VibrationEffect.createWaveform(pattern, amplitude, -1);
  }

  public static void vibrate(final Vibrator vibrator, final VibrationEffect vibrationEffect) {
    vibrator.vibrate(vibrationEffect);
  }

  /**
   * Each format method throws DateTimeException when the formatter asks for a field the value
   * lacks, such as an hour pattern applied to a LocalDate.
   */
  public static String formatDate(final DateTimeFormatter formatter, final LocalDate localDate) {
    return formatter.format(localDate);
  }

  public static String formatLocalDateTime(final DateTimeFormatter formatter, final LocalDateTime localDate) {
    return formatter.format(localDate);
  }

  public static String formatOffsetDateTime(final DateTimeFormatter formatter, final OffsetDateTime dateTime) {
    return formatter.format(dateTime);
  }

  public static String formatZonedDateTime(final DateTimeFormatter formatter, final ZonedDateTime dateTime) {
    return formatter.format(dateTime);
  }

  /**
   * Seconds are fixed at 0; invalid fields, such as month 13 or February 30, throw
   * DateTimeException.
   */
  public static LocalDateTime localDateTimeOf(final int year, final int monthOfYear, final int dayOfMon, final int hourOfDay, final int minute) {
    return LocalDateTime.of(year, monthOfYear, dayOfMon, hourOfDay, minute, 0);
  }

  public static Instant toInstant(final Date date) {
    return date.toInstant();
  }

  /**
   * A null a throws NullPointerException from the StringBuilder constructor, while a null b is
   * appended as the text null.
   */
  public static String concat(final String a, final String b) {
    return new StringBuilder(a).append(b).toString();
  }

  public static void setKeyboardNavigationCluster(final AppBarLayout appbar, final boolean isCluster) {
    appbar.setKeyboardNavigationCluster(isCluster);
  }
}
