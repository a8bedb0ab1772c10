/*
 * Builds an object whose 477 public final String fields are each filled once, at construction, by
 * a two-step lookup. A literal slot number picks an entry of the shared int table, and that entry
 * picks a String from the shared string table. All shared state sits in the two static tables. An
 * instance keeps only the references it read, so later writes to either array's elements leave
 * existing instances unchanged. The constructor visits slots in rising order from 1 to 531 and
 * skips 55 slots in that range. The int table therefore needs at least 532 entries, and each entry
 * read must be a valid position in the string table.
 */
package text;

/**
 * Final, so no subclass can add fields or run code during construction. There are no methods: the
 * strings are reached only by building an instance and reading its fields. Each instance repeats
 * the full 477 lookups against the same two tables.
 */
public final class StringConstants {
    /**
     * Maps a slot number to a position in the string table. The reference is final, but the array
     * is public and its elements are writable, so the values an instance gets depend on when it is
     * built. The constructor reads slots 1 to 531, with slot 0 among the 55 gaps, so the array
     * must have at least 532 entries. Entries in skipped slots never reach any field of this
     * class.
     */
    public static final int[] indexTable = null;
    /**
     * Holds the strings the fields end up referring to. Its length bounds every value read from
     * the index table: a negative or too large value ends construction with
     * ArrayIndexOutOfBoundsException. If two read slots hold the same position, both fields refer
     * to the same String object, so even a reference comparison between them holds. A null element
     * simply becomes a null field.
     */
    public static final String[] stringTable = null;
    /**
     * Each field is final and is assigned exactly once in the constructor, as Java's
     * definite-assignment rule requires. Adding a field here therefore needs a matching assignment
     * line, and removing one needs its line removed. A field's number is not its slot: the gap
     * between them grows from 0 for text1 to 54 for text69 onward, as traced in the constructor.
     */
    public final String text1,
	text2,
	text3,
	text4,
	text5,
	text6,
	text7,
	text8,
	text9,
	text10,
	text11,
	text12,
	text13,
	text14,
	text15,
	text16,
	text17,
	text18,
	text19,
	text20,
	text21,
	text22,
	text23,
	text24,
	text25,
	text26,
	text27,
	text28,
	text29,
	text30,
	text31,
	text32,
	text33,
	text34,
	text35,
	text36,
	text37,
	text38,
	text39,
	text40,
	text41,
	text42,
	text43,
	text44,
	text45,
	text46,
	text47,
	text48,
	text49,
	text50,
	text51,
	text52,
	text53,
	text54,
	text55,
	text56,
	text57,
	text58,
	text59,
	text60,
	text61,
	text62,
	text63,
	text64,
	text65,
	text66,
	text67,
	text68,
	text69,
	text70,
	text71,
	text72,
	text73,
	text74,
	text75,
	text76,
	text77,
	text78,
	text79,
	text80,
	text81,
	text82,
	text83,
	text84,
	text85,
	text86,
	text87,
	text88,
	text89,
	text90,
	text91,
	text92,
	text93,
	text94,
	text95,
	text96,
	text97,
	text98,
	text99,
	text100,
	text101,
	text102,
	text103,
	text104,
	text105,
	text106,
	text107,
	text108,
	text109,
	text110,
	text111,
	text112,
	text113,
	text114,
	text115,
	text116,
	text117,
	text118,
	text119,
	text120,
	text121,
	text122,
	text123,
	text124,
	text125,
	text126,
	text127,
	text128,
	text129,
	text130,
	text131,
	text132,
	text133,
	text134,
	text135,
	text136,
	text137,
	text138,
	text139,
	text140,
	text141,
	text142,
	text143,
	text144,
	text145,
	text146,
	text147,
	text148,
	text149,
	text150,
	text151,
	text152,
	text153,
	text154,
	text155,
	text156,
	text157,
	text158,
	text159,
	text160,
	text161,
	text162,
	text163,
	text164,
	text165,
	text166,
	text167,
	text168,
	text169,
	text170,
	text171,
	text172,
	text173,
	text174,
	text175,
	text176,
	text177,
	text178,
	text179,
	text180,
	text181,
	text182,
	text183,
	text184,
	text185,
	text186,
	text187,
	text188,
	text189,
	text190,
	text191,
	text192,
	text193,
	text194,
	text195,
	text196,
	text197,
	text198,
	text199,
	text200,
	text201,
	text202,
	text203,
	text204,
	text205,
	text206,
	text207,
	text208,
	text209,
	text210,
	text211,
	text212,
	text213,
	text214,
	text215,
	text216,
	text217,
	text218,
	text219,
	text220,
	text221,
	text222,
	text223,
	text224,
	text225,
	text226,
	text227,
	text228,
	text229,
	text230,
	text231,
	text232,
	text233,
	text234,
	text235,
	text236,
	text237,
	text238,
	text239,
	text240,
	text241,
	text242,
	text243,
	text244,
	text245,
	text246,
	text247,
	text248,
	text249,
	text250,
	text251,
	text252,
	text253,
	text254,
	text255,
	text256,
	text257,
	text258,
	text259,
	text260,
	text261,
	text262,
	text263,
	text264,
	text265,
	text266,
	text267,
	text268,
	text269,
	text270,
	text271,
	text272,
	text273,
	text274,
	text275,
	text276,
	text277,
	text278,
	text279,
	text280,
	text281,
	text282,
	text283,
	text284,
	text285,
	text286,
	text287,
	text288,
	text289,
	text290,
	text291,
	text292,
	text293,
	text294,
	text295,
	text296,
	text297,
	text298,
	text299,
	text300,
	text301,
	text302,
	text303,
	text304,
	text305,
	text306,
	text307,
	text308,
	text309,
	text310,
	text311,
	text312,
	text313,
	text314,
	text315,
	text316,
	text317,
	text318,
	text319,
	text320,
	text321,
	text322,
	text323,
	text324,
	text325,
	text326,
	text327,
	text328,
	text329,
	text330,
	text331,
	text332,
	text333,
	text334,
	text335,
	text336,
	text337,
	text338,
	text339,
	text340,
	text341,
	text342,
	text343,
	text344,
	text345,
	text346,
	text347,
	text348,
	text349,
	text350,
	text351,
	text352,
	text353,
	text354,
	text355,
	text356,
	text357,
	text358,
	text359,
	text360,
	text361,
	text362,
	text363,
	text364,
	text365,
	text366,
	text367,
	text368,
	text369,
	text370,
	text371,
	text372,
	text373,
	text374,
	text375,
	text376,
	text377,
	text378,
	text379,
	text380,
	text381,
	text382,
	text383,
	text384,
	text385,
	text386,
	text387,
	text388,
	text389,
	text390,
	text391,
	text392,
	text393,
	text394,
	text395,
	text396,
	text397,
	text398,
	text399,
	text400,
	text401,
	text402,
	text403,
	text404,
	text405,
	text406,
	text407,
	text408,
	text409,
	text410,
	text411,
	text412,
	text413,
	text414,
	text415,
	text416,
	text417,
	text418,
	text419,
	text420,
	text421,
	text422,
	text423,
	text424,
	text425,
	text426,
	text427,
	text428,
	text429,
	text430,
	text431,
	text432,
	text433,
	text434,
	text435,
	text436,
	text437,
	text438,
	text439,
	text440,
	text441,
	text442,
	text443,
	text444,
	text445,
	text446,
	text447,
	text448,
	text449,
	text450,
	text451,
	text452,
	text453,
	text454,
	text455,
	text456,
	text457,
	text458,
	text459,
	text460,
	text461,
	text462,
	text463,
	text464,
	text465,
	text466,
	text467,
	text468,
	text469,
	text470,
	text471,
	text472,
	text473,
	text474,
	text475,
	text476,
	text477;

    /** Reads each field through its slot, in the slot order of the shared table. */
    public StringConstants() {
        // Slot 0 is never read, so the first three fields use slots equal to their numbers: text1
        // reads indexTable[1], then uses that value as a position in stringTable. Each line names
        // its slot as a literal rather than computing it, so editing one line's slot changes only
        // that field.
        this.text1 = stringTable[indexTable[1]];
        this.text2 = stringTable[indexTable[2]];
        this.text3 = stringTable[indexTable[3]];
        // Slots 4 and 5 are skipped, so from here the slot runs two ahead of the field number:
        // text4 reads slot 6, and text7, three lines on, reads slot 9.
        this.text4 = stringTable[indexTable[6]];
        this.text5 = stringTable[indexTable[7]];
        this.text6 = stringTable[indexTable[8]];
        this.text7 = stringTable[indexTable[9]];
        // Slot 10 is skipped and the gap becomes 3 for the next 17 fields, text8 at slot 11
        // through text24 at slot 27.
        this.text8 = stringTable[indexTable[11]];
        this.text9 = stringTable[indexTable[12]];
        this.text10 = stringTable[indexTable[13]];
        this.text11 = stringTable[indexTable[14]];
        this.text12 = stringTable[indexTable[15]];
        this.text13 = stringTable[indexTable[16]];
        this.text14 = stringTable[indexTable[17]];
        this.text15 = stringTable[indexTable[18]];
        this.text16 = stringTable[indexTable[19]];
        this.text17 = stringTable[indexTable[20]];
        this.text18 = stringTable[indexTable[21]];
        this.text19 = stringTable[indexTable[22]];
        this.text20 = stringTable[indexTable[23]];
        this.text21 = stringTable[indexTable[24]];
        this.text22 = stringTable[indexTable[25]];
        this.text23 = stringTable[indexTable[26]];
        this.text24 = stringTable[indexTable[27]];
        // Slots 28 and 29 are skipped; text25 reads slot 30 and text26 slot 31, a gap of 5.
        this.text25 = stringTable[indexTable[30]];
        this.text26 = stringTable[indexTable[31]];
        // Slot 32 is skipped, so text27 reads slot 33, a gap of 6.
        this.text27 = stringTable[indexTable[33]];
        // Slot 34 is skipped; text28 to text30 read slots 35 to 37, a gap of 7.
        this.text28 = stringTable[indexTable[35]];
        this.text29 = stringTable[indexTable[36]];
        this.text30 = stringTable[indexTable[37]];
        // Slots 38 and 39 are skipped; text31 and text32 read slots 40 and 41, a gap of 9.
        this.text31 = stringTable[indexTable[40]];
        this.text32 = stringTable[indexTable[41]];
        // Five slots, 42 through 46, are skipped, so text33 reads slot 47 and the gap jumps from 9
        // to 14.
        this.text33 = stringTable[indexTable[47]];
        // Slots 48 and 49 are skipped; text34 reads slot 50, a gap of 16.
        this.text34 = stringTable[indexTable[50]];
        // Slot 51 is skipped; text35 reads slot 52, a gap of 17.
        this.text35 = stringTable[indexTable[52]];
        // Slot 53 is skipped, and a run of 19 fields at gap 18 starts here: text36 at slot 54
        // through text54 at slot 72.
        this.text36 = stringTable[indexTable[54]];
        this.text37 = stringTable[indexTable[55]];
        this.text38 = stringTable[indexTable[56]];
        this.text39 = stringTable[indexTable[57]];
        this.text40 = stringTable[indexTable[58]];
        this.text41 = stringTable[indexTable[59]];
        this.text42 = stringTable[indexTable[60]];
        this.text43 = stringTable[indexTable[61]];
        this.text44 = stringTable[indexTable[62]];
        this.text45 = stringTable[indexTable[63]];
        this.text46 = stringTable[indexTable[64]];
        this.text47 = stringTable[indexTable[65]];
        this.text48 = stringTable[indexTable[66]];
        this.text49 = stringTable[indexTable[67]];
        this.text50 = stringTable[indexTable[68]];
        this.text51 = stringTable[indexTable[69]];
        this.text52 = stringTable[indexTable[70]];
        this.text53 = stringTable[indexTable[71]];
        this.text54 = stringTable[indexTable[72]];
        // Slot 73 is skipped; the gap becomes 19 for 12 fields, text55 at slot 74 through text66
        // at slot 85.
        this.text55 = stringTable[indexTable[74]];
        this.text56 = stringTable[indexTable[75]];
        this.text57 = stringTable[indexTable[76]];
        this.text58 = stringTable[indexTable[77]];
        this.text59 = stringTable[indexTable[78]];
        this.text60 = stringTable[indexTable[79]];
        this.text61 = stringTable[indexTable[80]];
        this.text62 = stringTable[indexTable[81]];
        this.text63 = stringTable[indexTable[82]];
        this.text64 = stringTable[indexTable[83]];
        this.text65 = stringTable[indexTable[84]];
        this.text66 = stringTable[indexTable[85]];
        // Slots 86 and 87 are skipped, so text67 reads slot 88, a gap of 21.
        this.text67 = stringTable[indexTable[88]];
        // Slot 89 is skipped, so text68 reads slot 90, a gap of 22.
        this.text68 = stringTable[indexTable[90]];
        // This is the widest gap in the table: the 32 slots 91 through 122 are never read here.
        // From this line to the end no slot is skipped, so the slot always equals the field number
        // plus 54; text69 reads slot 69 + 54 = 123.
        this.text69 = stringTable[indexTable[123]];
        this.text70 = stringTable[indexTable[124]];
        this.text71 = stringTable[indexTable[125]];
        this.text72 = stringTable[indexTable[126]];
        this.text73 = stringTable[indexTable[127]];
        this.text74 = stringTable[indexTable[128]];
        this.text75 = stringTable[indexTable[129]];
        this.text76 = stringTable[indexTable[130]];
        this.text77 = stringTable[indexTable[131]];
        this.text78 = stringTable[indexTable[132]];
        this.text79 = stringTable[indexTable[133]];
        this.text80 = stringTable[indexTable[134]];
        this.text81 = stringTable[indexTable[135]];
        this.text82 = stringTable[indexTable[136]];
        this.text83 = stringTable[indexTable[137]];
        this.text84 = stringTable[indexTable[138]];
        this.text85 = stringTable[indexTable[139]];
        this.text86 = stringTable[indexTable[140]];
        this.text87 = stringTable[indexTable[141]];
        this.text88 = stringTable[indexTable[142]];
        this.text89 = stringTable[indexTable[143]];
        this.text90 = stringTable[indexTable[144]];
        this.text91 = stringTable[indexTable[145]];
        this.text92 = stringTable[indexTable[146]];
        this.text93 = stringTable[indexTable[147]];
        // No field reads another field, so the lines could run in any order and give the same
        // values. The order only decides which out-of-range entry is met first when a table is too
        // short or holds a bad position.
        this.text94 = stringTable[indexTable[148]];
        this.text95 = stringTable[indexTable[149]];
        this.text96 = stringTable[indexTable[150]];
        this.text97 = stringTable[indexTable[151]];
        this.text98 = stringTable[indexTable[152]];
        this.text99 = stringTable[indexTable[153]];
        this.text100 = stringTable[indexTable[154]];
        this.text101 = stringTable[indexTable[155]];
        this.text102 = stringTable[indexTable[156]];
        this.text103 = stringTable[indexTable[157]];
        this.text104 = stringTable[indexTable[158]];
        this.text105 = stringTable[indexTable[159]];
        this.text106 = stringTable[indexTable[160]];
        this.text107 = stringTable[indexTable[161]];
        this.text108 = stringTable[indexTable[162]];
        this.text109 = stringTable[indexTable[163]];
        this.text110 = stringTable[indexTable[164]];
        this.text111 = stringTable[indexTable[165]];
        this.text112 = stringTable[indexTable[166]];
        this.text113 = stringTable[indexTable[167]];
        // Each line evaluates its slot lookup in the index table before the string table is
        // indexed. An out-of-range slot therefore raises its exception before the string table's
        // length is ever checked for that line.
        this.text114 = stringTable[indexTable[168]];
        this.text115 = stringTable[indexTable[169]];
        this.text116 = stringTable[indexTable[170]];
        this.text117 = stringTable[indexTable[171]];
        this.text118 = stringTable[indexTable[172]];
        this.text119 = stringTable[indexTable[173]];
        this.text120 = stringTable[indexTable[174]];
        this.text121 = stringTable[indexTable[175]];
        this.text122 = stringTable[indexTable[176]];
        this.text123 = stringTable[indexTable[177]];
        this.text124 = stringTable[indexTable[178]];
        this.text125 = stringTable[indexTable[179]];
        this.text126 = stringTable[indexTable[180]];
        this.text127 = stringTable[indexTable[181]];
        this.text128 = stringTable[indexTable[182]];
        this.text129 = stringTable[indexTable[183]];
        this.text130 = stringTable[indexTable[184]];
        this.text131 = stringTable[indexTable[185]];
        this.text132 = stringTable[indexTable[186]];
        this.text133 = stringTable[indexTable[187]];
        // With the fixed gap of 54, a field's slot can be found from its name: text134 here reads
        // slot 134 + 54 = 188, and every field from text69 on follows the same sum.
        this.text134 = stringTable[indexTable[188]];
        this.text135 = stringTable[indexTable[189]];
        this.text136 = stringTable[indexTable[190]];
        this.text137 = stringTable[indexTable[191]];
        this.text138 = stringTable[indexTable[192]];
        this.text139 = stringTable[indexTable[193]];
        this.text140 = stringTable[indexTable[194]];
        this.text141 = stringTable[indexTable[195]];
        this.text142 = stringTable[indexTable[196]];
        this.text143 = stringTable[indexTable[197]];
        this.text144 = stringTable[indexTable[198]];
        this.text145 = stringTable[indexTable[199]];
        this.text146 = stringTable[indexTable[200]];
        this.text147 = stringTable[indexTable[201]];
        this.text148 = stringTable[indexTable[202]];
        this.text149 = stringTable[indexTable[203]];
        this.text150 = stringTable[indexTable[204]];
        this.text151 = stringTable[indexTable[205]];
        this.text152 = stringTable[indexTable[206]];
        this.text153 = stringTable[indexTable[207]];
        this.text154 = stringTable[indexTable[208]];
        this.text155 = stringTable[indexTable[209]];
        this.text156 = stringTable[indexTable[210]];
        this.text157 = stringTable[indexTable[211]];
        this.text158 = stringTable[indexTable[212]];
        this.text159 = stringTable[indexTable[213]];
        this.text160 = stringTable[indexTable[214]];
        this.text161 = stringTable[indexTable[215]];
        this.text162 = stringTable[indexTable[216]];
        this.text163 = stringTable[indexTable[217]];
        this.text164 = stringTable[indexTable[218]];
        this.text165 = stringTable[indexTable[219]];
        this.text166 = stringTable[indexTable[220]];
        this.text167 = stringTable[indexTable[221]];
        this.text168 = stringTable[indexTable[222]];
        this.text169 = stringTable[indexTable[223]];
        this.text170 = stringTable[indexTable[224]];
        this.text171 = stringTable[indexTable[225]];
        this.text172 = stringTable[indexTable[226]];
        this.text173 = stringTable[indexTable[227]];
        // If any lookup throws, the exception leaves the constructor and no instance is returned,
        // so the values already assigned to earlier fields are never observable. Construction
        // succeeds only when all 477 lookups succeed.
        this.text174 = stringTable[indexTable[228]];
        this.text175 = stringTable[indexTable[229]];
        this.text176 = stringTable[indexTable[230]];
        this.text177 = stringTable[indexTable[231]];
        this.text178 = stringTable[indexTable[232]];
        this.text179 = stringTable[indexTable[233]];
        this.text180 = stringTable[indexTable[234]];
        this.text181 = stringTable[indexTable[235]];
        this.text182 = stringTable[indexTable[236]];
        this.text183 = stringTable[indexTable[237]];
        this.text184 = stringTable[indexTable[238]];
        this.text185 = stringTable[indexTable[239]];
        this.text186 = stringTable[indexTable[240]];
        this.text187 = stringTable[indexTable[241]];
        this.text188 = stringTable[indexTable[242]];
        this.text189 = stringTable[indexTable[243]];
        this.text190 = stringTable[indexTable[244]];
        this.text191 = stringTable[indexTable[245]];
        this.text192 = stringTable[indexTable[246]];
        this.text193 = stringTable[indexTable[247]];
        // No string is copied or altered on the way. Each field receives the very reference stored
        // in the string table, so comparing a field with its table entry by reference holds right
        // after construction, while the table is unchanged.
        this.text194 = stringTable[indexTable[248]];
        this.text195 = stringTable[indexTable[249]];
        this.text196 = stringTable[indexTable[250]];
        this.text197 = stringTable[indexTable[251]];
        this.text198 = stringTable[indexTable[252]];
        this.text199 = stringTable[indexTable[253]];
        this.text200 = stringTable[indexTable[254]];
        this.text201 = stringTable[indexTable[255]];
        this.text202 = stringTable[indexTable[256]];
        this.text203 = stringTable[indexTable[257]];
        this.text204 = stringTable[indexTable[258]];
        this.text205 = stringTable[indexTable[259]];
        this.text206 = stringTable[indexTable[260]];
        this.text207 = stringTable[indexTable[261]];
        this.text208 = stringTable[indexTable[262]];
        this.text209 = stringTable[indexTable[263]];
        this.text210 = stringTable[indexTable[264]];
        this.text211 = stringTable[indexTable[265]];
        this.text212 = stringTable[indexTable[266]];
        this.text213 = stringTable[indexTable[267]];
        // Each lookup reads the arrays' elements at the moment its line runs. If other code writes
        // elements while an instance is being built, fields read early and late may reflect
        // different table contents. Once the constructor returns, Java's final-field rule lets
        // other threads that see the instance see these assigned values.
        this.text214 = stringTable[indexTable[268]];
        this.text215 = stringTable[indexTable[269]];
        this.text216 = stringTable[indexTable[270]];
        this.text217 = stringTable[indexTable[271]];
        this.text218 = stringTable[indexTable[272]];
        this.text219 = stringTable[indexTable[273]];
        this.text220 = stringTable[indexTable[274]];
        this.text221 = stringTable[indexTable[275]];
        this.text222 = stringTable[indexTable[276]];
        this.text223 = stringTable[indexTable[277]];
        this.text224 = stringTable[indexTable[278]];
        this.text225 = stringTable[indexTable[279]];
        this.text226 = stringTable[indexTable[280]];
        this.text227 = stringTable[indexTable[281]];
        this.text228 = stringTable[indexTable[282]];
        this.text229 = stringTable[indexTable[283]];
        this.text230 = stringTable[indexTable[284]];
        this.text231 = stringTable[indexTable[285]];
        this.text232 = stringTable[indexTable[286]];
        this.text233 = stringTable[indexTable[287]];
        this.text234 = stringTable[indexTable[288]];
        this.text235 = stringTable[indexTable[289]];
        this.text236 = stringTable[indexTable[290]];
        this.text237 = stringTable[indexTable[291]];
        this.text238 = stringTable[indexTable[292]];
        this.text239 = stringTable[indexTable[293]];
        this.text240 = stringTable[indexTable[294]];
        this.text241 = stringTable[indexTable[295]];
        this.text242 = stringTable[indexTable[296]];
        this.text243 = stringTable[indexTable[297]];
        this.text244 = stringTable[indexTable[298]];
        this.text245 = stringTable[indexTable[299]];
        this.text246 = stringTable[indexTable[300]];
        this.text247 = stringTable[indexTable[301]];
        this.text248 = stringTable[indexTable[302]];
        this.text249 = stringTable[indexTable[303]];
        this.text250 = stringTable[indexTable[304]];
        this.text251 = stringTable[indexTable[305]];
        this.text252 = stringTable[indexTable[306]];
        this.text253 = stringTable[indexTable[307]];
        // Two fields end up with the same String whenever their slots hold the same position.
        // Nothing here compares the values read, so duplicate positions in the index table pass
        // straight through to the fields.
        this.text254 = stringTable[indexTable[308]];
        this.text255 = stringTable[indexTable[309]];
        this.text256 = stringTable[indexTable[310]];
        this.text257 = stringTable[indexTable[311]];
        this.text258 = stringTable[indexTable[312]];
        this.text259 = stringTable[indexTable[313]];
        this.text260 = stringTable[indexTable[314]];
        this.text261 = stringTable[indexTable[315]];
        this.text262 = stringTable[indexTable[316]];
        this.text263 = stringTable[indexTable[317]];
        this.text264 = stringTable[indexTable[318]];
        this.text265 = stringTable[indexTable[319]];
        this.text266 = stringTable[indexTable[320]];
        this.text267 = stringTable[indexTable[321]];
        this.text268 = stringTable[indexTable[322]];
        this.text269 = stringTable[indexTable[323]];
        this.text270 = stringTable[indexTable[324]];
        this.text271 = stringTable[indexTable[325]];
        this.text272 = stringTable[indexTable[326]];
        this.text273 = stringTable[indexTable[327]];
        this.text274 = stringTable[indexTable[328]];
        this.text275 = stringTable[indexTable[329]];
        this.text276 = stringTable[indexTable[330]];
        this.text277 = stringTable[indexTable[331]];
        this.text278 = stringTable[indexTable[332]];
        this.text279 = stringTable[indexTable[333]];
        this.text280 = stringTable[indexTable[334]];
        this.text281 = stringTable[indexTable[335]];
        this.text282 = stringTable[indexTable[336]];
        this.text283 = stringTable[indexTable[337]];
        this.text284 = stringTable[indexTable[338]];
        this.text285 = stringTable[indexTable[339]];
        this.text286 = stringTable[indexTable[340]];
        this.text287 = stringTable[indexTable[341]];
        this.text288 = stringTable[indexTable[342]];
        this.text289 = stringTable[indexTable[343]];
        this.text290 = stringTable[indexTable[344]];
        this.text291 = stringTable[indexTable[345]];
        this.text292 = stringTable[indexTable[346]];
        this.text293 = stringTable[indexTable[347]];
        // Slots rise by exactly one per line in this run, 347 then 348. A new field placed here
        // must take a slot already read, one of the 55 unread slots, or a slot above 531; a slot
        // above 531 raises the needed index table length to match.
        this.text294 = stringTable[indexTable[348]];
        this.text295 = stringTable[indexTable[349]];
        this.text296 = stringTable[indexTable[350]];
        this.text297 = stringTable[indexTable[351]];
        this.text298 = stringTable[indexTable[352]];
        this.text299 = stringTable[indexTable[353]];
        this.text300 = stringTable[indexTable[354]];
        this.text301 = stringTable[indexTable[355]];
        this.text302 = stringTable[indexTable[356]];
        this.text303 = stringTable[indexTable[357]];
        this.text304 = stringTable[indexTable[358]];
        this.text305 = stringTable[indexTable[359]];
        this.text306 = stringTable[indexTable[360]];
        this.text307 = stringTable[indexTable[361]];
        this.text308 = stringTable[indexTable[362]];
        this.text309 = stringTable[indexTable[363]];
        this.text310 = stringTable[indexTable[364]];
        this.text311 = stringTable[indexTable[365]];
        this.text312 = stringTable[indexTable[366]];
        this.text313 = stringTable[indexTable[367]];
        this.text314 = stringTable[indexTable[368]];
        this.text315 = stringTable[indexTable[369]];
        this.text316 = stringTable[indexTable[370]];
        this.text317 = stringTable[indexTable[371]];
        this.text318 = stringTable[indexTable[372]];
        this.text319 = stringTable[indexTable[373]];
        this.text320 = stringTable[indexTable[374]];
        this.text321 = stringTable[indexTable[375]];
        this.text322 = stringTable[indexTable[376]];
        this.text323 = stringTable[indexTable[377]];
        this.text324 = stringTable[indexTable[378]];
        this.text325 = stringTable[indexTable[379]];
        this.text326 = stringTable[indexTable[380]];
        this.text327 = stringTable[indexTable[381]];
        this.text328 = stringTable[indexTable[382]];
        this.text329 = stringTable[indexTable[383]];
        this.text330 = stringTable[indexTable[384]];
        this.text331 = stringTable[indexTable[385]];
        this.text332 = stringTable[indexTable[386]];
        this.text333 = stringTable[indexTable[387]];
        // The values stored at these slots are used directly as array positions into the string
        // table, not as counts or lengths. A value equal to the string table's length is therefore
        // already out of range.
        this.text334 = stringTable[indexTable[388]];
        this.text335 = stringTable[indexTable[389]];
        this.text336 = stringTable[indexTable[390]];
        this.text337 = stringTable[indexTable[391]];
        this.text338 = stringTable[indexTable[392]];
        this.text339 = stringTable[indexTable[393]];
        this.text340 = stringTable[indexTable[394]];
        this.text341 = stringTable[indexTable[395]];
        this.text342 = stringTable[indexTable[396]];
        this.text343 = stringTable[indexTable[397]];
        this.text344 = stringTable[indexTable[398]];
        this.text345 = stringTable[indexTable[399]];
        this.text346 = stringTable[indexTable[400]];
        this.text347 = stringTable[indexTable[401]];
        this.text348 = stringTable[indexTable[402]];
        this.text349 = stringTable[indexTable[403]];
        this.text350 = stringTable[indexTable[404]];
        this.text351 = stringTable[indexTable[405]];
        this.text352 = stringTable[indexTable[406]];
        this.text353 = stringTable[indexTable[407]];
        this.text354 = stringTable[indexTable[408]];
        this.text355 = stringTable[indexTable[409]];
        this.text356 = stringTable[indexTable[410]];
        this.text357 = stringTable[indexTable[411]];
        this.text358 = stringTable[indexTable[412]];
        this.text359 = stringTable[indexTable[413]];
        this.text360 = stringTable[indexTable[414]];
        this.text361 = stringTable[indexTable[415]];
        this.text362 = stringTable[indexTable[416]];
        this.text363 = stringTable[indexTable[417]];
        this.text364 = stringTable[indexTable[418]];
        this.text365 = stringTable[indexTable[419]];
        this.text366 = stringTable[indexTable[420]];
        this.text367 = stringTable[indexTable[421]];
        this.text368 = stringTable[indexTable[422]];
        this.text369 = stringTable[indexTable[423]];
        this.text370 = stringTable[indexTable[424]];
        this.text371 = stringTable[indexTable[425]];
        this.text372 = stringTable[indexTable[426]];
        this.text373 = stringTable[indexTable[427]];
        // Only slot contents decide the result, not slot order. If indexTable[428] and
        // indexTable[429] held swapped values, text374 and text375 would swap strings with no
        // change to these lines.
        this.text374 = stringTable[indexTable[428]];
        this.text375 = stringTable[indexTable[429]];
        this.text376 = stringTable[indexTable[430]];
        this.text377 = stringTable[indexTable[431]];
        this.text378 = stringTable[indexTable[432]];
        this.text379 = stringTable[indexTable[433]];
        this.text380 = stringTable[indexTable[434]];
        this.text381 = stringTable[indexTable[435]];
        this.text382 = stringTable[indexTable[436]];
        this.text383 = stringTable[indexTable[437]];
        this.text384 = stringTable[indexTable[438]];
        this.text385 = stringTable[indexTable[439]];
        this.text386 = stringTable[indexTable[440]];
        this.text387 = stringTable[indexTable[441]];
        this.text388 = stringTable[indexTable[442]];
        this.text389 = stringTable[indexTable[443]];
        this.text390 = stringTable[indexTable[444]];
        this.text391 = stringTable[indexTable[445]];
        this.text392 = stringTable[indexTable[446]];
        this.text393 = stringTable[indexTable[447]];
        this.text394 = stringTable[indexTable[448]];
        this.text395 = stringTable[indexTable[449]];
        this.text396 = stringTable[indexTable[450]];
        this.text397 = stringTable[indexTable[451]];
        this.text398 = stringTable[indexTable[452]];
        this.text399 = stringTable[indexTable[453]];
        this.text400 = stringTable[indexTable[454]];
        this.text401 = stringTable[indexTable[455]];
        this.text402 = stringTable[indexTable[456]];
        this.text403 = stringTable[indexTable[457]];
        this.text404 = stringTable[indexTable[458]];
        this.text405 = stringTable[indexTable[459]];
        this.text406 = stringTable[indexTable[460]];
        this.text407 = stringTable[indexTable[461]];
        this.text408 = stringTable[indexTable[462]];
        this.text409 = stringTable[indexTable[463]];
        this.text410 = stringTable[indexTable[464]];
        this.text411 = stringTable[indexTable[465]];
        this.text412 = stringTable[indexTable[466]];
        this.text413 = stringTable[indexTable[467]];
        // The fields are public and final, with no setter, so callers read them directly and a
        // field's reference cannot change after the constructor returns. The String it refers to
        // is itself immutable.
        this.text414 = stringTable[indexTable[468]];
        this.text415 = stringTable[indexTable[469]];
        this.text416 = stringTable[indexTable[470]];
        this.text417 = stringTable[indexTable[471]];
        this.text418 = stringTable[indexTable[472]];
        this.text419 = stringTable[indexTable[473]];
        this.text420 = stringTable[indexTable[474]];
        this.text421 = stringTable[indexTable[475]];
        this.text422 = stringTable[indexTable[476]];
        this.text423 = stringTable[indexTable[477]];
        this.text424 = stringTable[indexTable[478]];
        this.text425 = stringTable[indexTable[479]];
        this.text426 = stringTable[indexTable[480]];
        this.text427 = stringTable[indexTable[481]];
        this.text428 = stringTable[indexTable[482]];
        this.text429 = stringTable[indexTable[483]];
        this.text430 = stringTable[indexTable[484]];
        this.text431 = stringTable[indexTable[485]];
        this.text432 = stringTable[indexTable[486]];
        this.text433 = stringTable[indexTable[487]];
        this.text434 = stringTable[indexTable[488]];
        this.text435 = stringTable[indexTable[489]];
        this.text436 = stringTable[indexTable[490]];
        this.text437 = stringTable[indexTable[491]];
        this.text438 = stringTable[indexTable[492]];
        this.text439 = stringTable[indexTable[493]];
        this.text440 = stringTable[indexTable[494]];
        this.text441 = stringTable[indexTable[495]];
        this.text442 = stringTable[indexTable[496]];
        this.text443 = stringTable[indexTable[497]];
        this.text444 = stringTable[indexTable[498]];
        this.text445 = stringTable[indexTable[499]];
        this.text446 = stringTable[indexTable[500]];
        this.text447 = stringTable[indexTable[501]];
        this.text448 = stringTable[indexTable[502]];
        this.text449 = stringTable[indexTable[503]];
        this.text450 = stringTable[indexTable[504]];
        this.text451 = stringTable[indexTable[505]];
        this.text452 = stringTable[indexTable[506]];
        this.text453 = stringTable[indexTable[507]];
        // The string table is reached only through positions handed out by the index table. String
        // table entries that no read slot points to never reach a field, and the table's length
        // may exceed the largest position in use.
        this.text454 = stringTable[indexTable[508]];
        this.text455 = stringTable[indexTable[509]];
        this.text456 = stringTable[indexTable[510]];
        this.text457 = stringTable[indexTable[511]];
        this.text458 = stringTable[indexTable[512]];
        this.text459 = stringTable[indexTable[513]];
        this.text460 = stringTable[indexTable[514]];
        this.text461 = stringTable[indexTable[515]];
        this.text462 = stringTable[indexTable[516]];
        this.text463 = stringTable[indexTable[517]];
        this.text464 = stringTable[indexTable[518]];
        this.text465 = stringTable[indexTable[519]];
        this.text466 = stringTable[indexTable[520]];
        this.text467 = stringTable[indexTable[521]];
        this.text468 = stringTable[indexTable[522]];
        this.text469 = stringTable[indexTable[523]];
        this.text470 = stringTable[indexTable[524]];
        this.text471 = stringTable[indexTable[525]];
        this.text472 = stringTable[indexTable[526]];
        this.text473 = stringTable[indexTable[527]];
        this.text474 = stringTable[indexTable[528]];
        this.text475 = stringTable[indexTable[529]];
        this.text476 = stringTable[indexTable[530]];
        // The last field reads the highest slot, 477 + 54 = 531, which sets the minimum index
        // table length at 532. An index table one entry shorter lets the 476 earlier lookups run,
        // then ends construction here with no instance returned.
        this.text477 = stringTable[indexTable[531]];
    }
}
