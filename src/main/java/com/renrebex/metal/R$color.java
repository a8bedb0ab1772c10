/*
 * Holds int identifiers for color resources, one per field; a caller passes an id to a lookup such
 * as ContextCompat.getColor or Resources.getColor to get the actual ARGB color, so the numbers
 * here are keys, never colors themselves.
 */
package com.renrebex.metal;

/**
 * The fields are static but not final, so they are not compile-time constants: they cannot serve
 * as switch case labels, and any code reading one sees the field's current value at run time.
 */
public final class R$color {
    /**
     * Values ascend with the field names in sorted order, e.g. black 2131034152, blue 2131034153,
     * blue01 2131034154, but the run has gaps, such as delete_stroke 2131034172 followed by gary01
     * 2131034235, so no id may be computed from a neighbour by adding an offset.
     */
    public static int black = 2131034152;
    public static int blue = 2131034153;
    public static int blue01 = 2131034154;
    public static int blue_edit = 2131034155;
    public static int blue_stroke = 2131034156;
    public static int delete_bac = 2131034171;
    public static int delete_stroke = 2131034172;
    public static int gary01 = 2131034235;
    public static int gary02 = 2131034236;
    public static int gary03 = 2131034237;
    public static int gary04 = 2131034238;
    public static int gary05 = 2131034239;
    public static int gary_bac = 2131034240;
    public static int gary_devide = 2131034241;
    public static int gary_dialog = 2131034242;
    public static int gary_edit = 2131034243;
    public static int gary_item = 2131034244;
    public static int gary_popup = 2131034245;
    /**
     * green 2131034246 and green02 2131034247 are adjacent here, while light_green 2131034257 sits
     * ten further on; each must be read through its own field.
     */
    public static int green = 2131034246;
    public static int green02 = 2131034247;
    public static int light_green = 2131034257;
    /**
     * A jump follows here: light_green 2131034257 is followed by orige 2131034885, a gap of 628.
     */
    public static int orige = 2131034885;
    public static int pink = 2131034890;
    public static int primary_back = 2131034891;
    public static int primary_black = 2131034892;
    public static int primary_blue = 2131034893;
    public static int primary_golden = 2131034896;
    public static int primary_gray = 2131034897;
    public static int primary_green = 2131034898;
    public static int primary_light_gray = 2131034899;
    public static int primary_line = 2131034900;
    public static int primary_white = 2131034907;
    public static int purple = 2131034951;
    public static int purple_200 = 2131034952;
    public static int purple_500 = 2131034953;
    public static int purple_700 = 2131034954;
    public static int red = 2131034955;
    public static int second_black = 2131034958;
    public static int teal_200 = 2131034969;
    public static int teal_700 = 2131034970;
    public static int text = 2131034971;
    public static int text_gary = 2131034972;
    public static int text_gary01 = 2131034973;
    public static int text_green = 2131034974;
    public static int text_org = 2131034975;
    public static int theme = 2131034976;
    public static int tip = 2131034977;
    /**
     * The transparent group runs consecutively from 2131034980 to 2131034984, but the two-digit
     * suffixes are part of the names only; nothing in these ints carries an alpha value.
     */
    public static int transparent = 2131034980;
    public static int transparent_40 = 2131034981;
    public static int transparent_50 = 2131034982;
    public static int transparent_60 = 2131034983;
    public static int transparent_80 = 2131034984;
    public static int webpro = 2131035013;
    public static int white = 2131035014;
    public static int yellow = 2131035015;

    /**
     * Private so the class is never instantiated.
     */
    private R$color() {
    }
}
