/*
 * Provides static numeric helpers: Horner evaluation of coefficient arrays, iterative
 * finite-difference estimates over a ScalarFunction, ulp-based and absolute-tolerance comparisons,
 * and mean, sample variance and standard deviation. It also holds fixed 3x3 grids and coefficient
 * arrays. The two estimators sample fx through DoubleUtils.evaluateAt, and numericDerivative also
 * writes arguments into the given Cell with setNumber and recalculates, so the Cell's value
 * changes during a call. numericDerivative, numericIntegral, mean and variance check the static
 * CryptoUtils.locked flag inside their loops and return NaN once it is set. Most index and count
 * literals are read from small shared int arrays.
 */
package app.stats;

import app.text.CryptoUtils;
import app.text.ScalarFunction;
import app.text.Cell;

/**
 * Declared abstract, so it cannot be instantiated, and every member is static. Many methods read
 * their literals from the int arrays below, so editing one element changes every method that
 * indexes it.
 */
public abstract class NumericUtils {
    /**
     * Read by approxEquals, where element 1 (1) becomes true and element 0 (0) becomes false
     * through a != 0 test.
     */
    public static final int[] boolIndex = {0, 1};

    /**
     * Return codes of classify: element 0 (2) for NaN, element 1 (1) for a magnitude above 1e-14,
     * and element 2 (0) for everything else.
     */
    public static final int[] classIndex = {2, 1, 0, 3};

    /**
     * Each ternaryTableNN is a 3x3 grid indexed [row][column] whose entries are 0.0, 1.0 or NaN.
     * In this one, NaN fills exactly the cells where row + column > 2, and 1.0 appears only at
     * (1,1).
     */
    public static final double[][] ternaryTable01 = {
        {0.0, 0.0, 0.0},
        {0.0, 1.0, Double.NaN},
        {0.0, Double.NaN, Double.NaN},
    };

    /**
     * Has the same NaN cells as ternaryTable01, with 0.0 and 1.0 swapped in every defined cell.
     */
    public static final double[][] ternaryTable02 = {
        {1.0, 1.0, 1.0},
        {1.0, 0.0, Double.NaN},
        {1.0, Double.NaN, Double.NaN},
    };

    /**
     * Has NaN at (0,2), (2,0) and (2,2), while row 1 and column 1 are all 1.0.
     */
    public static final double[][] ternaryTable03 = {
        {0.0, 1.0, Double.NaN},
        {1.0, 1.0, 1.0},
        {Double.NaN, 1.0, Double.NaN},
    };

    /**
     * Is ternaryTable03 with 0.0 and 1.0 swapped.
     */
    public static final double[][] ternaryTable04 = {
        {1.0, 0.0, Double.NaN},
        {0.0, 0.0, 0.0},
        {Double.NaN, 0.0, Double.NaN},
    };

    /**
     * Row 2 and column 2 are all NaN, and the 2x2 block holds 1.0 where the row and column differ.
     */
    public static final double[][] ternaryTable05 = {
        {0.0, 1.0, Double.NaN},
        {1.0, 0.0, Double.NaN},
        {Double.NaN, Double.NaN, Double.NaN},
    };

    /**
     * Has NaN at (1,2), (2,0) and (2,2), while row 0 and column 1 are all 1.0.
     */
    public static final double[][] ternaryTable06 = {
        {1.0, 1.0, 1.0},
        {0.0, 1.0, Double.NaN},
        {Double.NaN, 1.0, Double.NaN},
    };

    /**
     * Has NaN at (0,2), (2,1) and (2,2), while row 1 and column 0 are all 1.0.
     */
    public static final double[][] ternaryTable07 = {
        {1.0, 0.0, Double.NaN},
        {1.0, 1.0, 1.0},
        {1.0, Double.NaN, Double.NaN},
    };

    /**
     * Has the same NaN layout as ternaryTable05, with 1.0 where the row and column match.
     */
    public static final double[][] ternaryTable08 = {
        {1.0, 0.0, Double.NaN},
        {0.0, 1.0, Double.NaN},
        {Double.NaN, Double.NaN, Double.NaN},
    };

    /**
     * Is ternaryTable06 with 0.0 and 1.0 swapped.
     */
    public static final double[][] ternaryTable09 = {
        {0.0, 0.0, 0.0},
        {1.0, 0.0, Double.NaN},
        {Double.NaN, 0.0, Double.NaN},
    };

    /**
     * Is ternaryTable07 with 0.0 and 1.0 swapped.
     */
    public static final double[][] ternaryTable10 = {
        {0.0, 1.0, Double.NaN},
        {0.0, 0.0, 0.0},
        {0.0, Double.NaN, Double.NaN},
    };

    /**
     * When an array is passed to evaluatePolynomial, entry i multiplies x^i. A NaN entry, such as
     * the last one here, therefore makes that method return NaN for every x.
     */
    public static final double[] seriesCoeff01 = {
        1.0,
        0.0,
        Double.NaN
    };

    /**
     * Read by both estimators. Element 0 (1) selects h = -0.1 in numericDerivative and is the
     * first term index m in numericIntegral. Element 1 (0) seeds both round counters. Element 2
     * (2) selects the forward direction.
     */
    public static final int[] orderIndex = {1, 0, 2, 3};

    public static final double[] seriesCoeff02 = {
        0.0033791670955125737,
        -0.0007369565304816795,
        -0.3747323373929196,
        0.08174424487335873,
        -0.04210893199365486,
        0.007016570951209575,
        -0.004950912559824351,
        0.0008716465990379225
    };

    /**
     * Like every odd-numbered seriesCoeff array from 03 to 43, its first entry is 1.0.
     */
    public static final double[] seriesCoeff03 = {
        1.0,
        -0.21808821808792464,
        0.4125429727254421,
        -0.08418911478731067,
        0.06553388564002416,
        -0.012001960445494177,
        0.00408165558926174,
        -0.0006159007215577697
    };

    public static final double[] seriesCoeff04 = {
        -0.03617903907182625,
        0.2922518834448827,
        0.2814470417976045,
        0.12561020886276694,
        0.027413502826893053,
        0.0025083967216806575
    };

    public static final double[] seriesCoeff05 = {
        1.0,
        1.8545005897903486,
        1.4357580303783142,
        0.5828276587530365,
        0.12481047693294975,
        0.011372417654635328
    };

    public static final double[] seriesCoeff06 = {
        -0.03978768926111369,
        0.1531652124678783,
        0.19126029560093624,
        0.10276327061989304,
        0.029637090615738836,
        0.004609348678027549,
        0.0003076078203486802
    };

    public static final double[] seriesCoeff07 = {
        1.0,
        1.955200729876277,
        1.6476231719938486,
        0.7682386070221262,
        0.20979318593650978,
        0.031956931689991336,
        0.0021336316089578537
    };

    public static final double[] seriesCoeff08 = {
        -0.030083856055794972,
        0.05385788298444545,
        0.07262115416519142,
        0.036762846988804936,
        0.009646290155725275,
        0.0013345348007529107,
        0.00007780875997825043
    };

    public static final double[] seriesCoeff09 = {
        1.0,
        1.7596709814716753,
        1.3288357143796112,
        0.5525285965087576,
        0.13379305694133287,
        0.017950964517628076,
        0.0010471244001993736,
        -0.000000010664038182035734
    };

    public static final double[] seriesCoeff10 = {
        -0.011790757013722784,
        0.01426213209053881,
        0.020223443590296084,
        0.009306682999904321,
        0.00213357802422066,
        0.00025022987386460105,
        0.000012053491221958819
    };

    public static final double[] seriesCoeff11 = {
        1.0,
        1.5037622520362048,
        0.9653977862044629,
        0.3392652304767967,
        0.06897406495415698,
        0.007710602624917683,
        0.0003714211015310693
    };

    public static final double[] seriesCoeff12 = {
        -0.005469547955387293,
        0.004041902787317071,
        0.005496336955316117,
        0.002126164726039454,
        0.0003949840144950839,
        0.00003655654770644424,
        0.0000013548589710993232
    };

    public static final double[] seriesCoeff13 = {
        1.0,
        1.2101969777363077,
        0.6209146682211439,
        0.17303843066114277,
        0.027655081377343203,
        0.0024062597442430973,
        0.00008918118172513365,
        -0.000000000004655288362833827
    };

    public static final double[] seriesCoeff14 = {
        -0.0027072253590577837,
        0.00131875634250294,
        0.0011992593326100233,
        0.00027849619811344664,
        0.000026782298821833186,
        0.0000009230436723150282
    };

    public static final double[] seriesCoeff15 = {
        1.0,
        0.8146328085431416,
        0.26890166585629954,
        0.044987721610304114,
        0.0038175966332024847,
        0.00013157189788859692,
        0.000000000004048153596757641
    };

    public static final double[] seriesCoeff16 = {
        -0.001099467206917422,
        0.00040642544275042267,
        0.0002744994894169007,
        0.00004652937706466594,
        0.0000032095542539576746,
        0.00000007782860181450209
    };

    public static final double[] seriesCoeff17 = {
        1.0,
        0.5881737106118461,
        0.13936333128940975,
        0.016632934041708368,
        0.0010002392131023491,
        0.000024254837521587224
    };

    public static final double[] seriesCoeff18 = {
        -0.0005690799360109496,
        0.00016949854037376225,
        0.00005184723545811009,
        0.0000038281931223192885,
        0.00000008249899312818944
    };

    public static final double[] seriesCoeff19 = {
        1.0,
        0.33963725005113937,
        0.04347264787031066,
        0.002485493352246371,
        0.00005356333053371529,
        -0.00000000000011749094440545958
    };

    public static final double[] seriesCoeff20 = {
        -0.00024131359948399134,
        0.00005742249752025015,
        0.000011599896292738377,
        0.0000005817621344025938,
        0.000000008539715550856736
    };

    public static final double[] seriesCoeff21 = {
        1.0,
        0.23304413829968784,
        0.02041869405464403,
        0.0007971856475643983,
        0.000011701928167017232
    };

    public static final double[] seriesCoeff22 = {
        -0.00014667469927776036,
        0.000016266655211228053,
        0.0000026911624850916523,
        0.0000000979584479468092,
        1.0199464762572346e-09
    };

    public static final double[] seriesCoeff23 = {
        1.0,
        0.16590781294484722,
        0.010336171619150588,
        0.0002865930263738684,
        0.0000029840157084090034
    };

    public static final double[] seriesCoeff24 = {
        -0.00005839057976297718,
        0.000004125103251054962,
        0.00000043179092242025094,
        9.933651555900132e-09,
        6.534805100201047e-11
    };

    public static final double[] seriesCoeff25 = {
        1.0,
        0.10507708607203992,
        0.004142784286754756,
        0.00007263387546445238,
        0.0000004778184710473988
    };

    public static final double[] seriesCoeff26 = {
        -0.000019645779760922958,
        0.000001572438876668007,
        0.00000005439025111927009,
        0.0000000003174724923691177
    };

    public static final double[] seriesCoeff27 = {
        1.0,
        0.05280398924095763,
        0.0009268760691517533,
        0.000005410117232266303,
        5.350938458036424e-16
    };

    public static final double[] seriesCoeff28 = {
        -0.000007892247039787227,
        6.22088451660987e-7,
        1.457284456768824e-8,
        6.037155055427153e-11
    };

    public static final double[] seriesCoeff29 = {
        1.0,
        0.03753288463562937,
        0.0004679195359746253,
        1.9384703927584565e-06
    };

    public static final double[] seriesCoeff30 = {
        -0.0005087819496582806,
        -0.008368748197417368,
        0.03348066254097446,
        -0.012692614766297404,
        -0.03656379714117627,
        0.02198786811111689,
        0.008226878746769157,
        -0.005387729650712429
    };

    public static final double[] seriesCoeff31 = {
        1.0,
        -0.9700050433032906,
        -1.5657455823417585,
        1.5622155839842302,
        0.662328840472003,
        -0.7122890234154284,
        -0.05273963823400997,
        0.07952836873415717,
        -0.0023339375937419,
        0.0008862163904564247
    };

    public static final double[] seriesCoeff32 = {
        -0.20243350835593876,
        0.10526468069939171,
        8.3705032834312,
        17.644729840837403,
        -18.851064805871424,
        -44.6382324441787,
        17.445385985570866,
        21.12946554483405,
        -3.6719225470772936
    };

    public static final double[] seriesCoeff33 = {
        1.0,
        6.242641248542475,
        3.971343795334387,
        -28.66081804998,
        -20.14326346804852,
        48.560921310873994,
        10.826866735546016,
        -22.643693341313973,
        1.7211476576120028
    };

    public static final double[] seriesCoeff34 = {
        -0.1311027816799519,
        -0.16379404719331705,
        0.11703015634199525,
        0.38707973897260434,
        0.3377855389120359,
        0.14286953440815717,
        0.029015791000532906,
        0.0021455899538880526,
        -0.0000006794655751811263,
        0.000000028522533178221704,
        -0.0000000006811499568537770
    };

    public static final double[] seriesCoeff35 = {
        1.0,
        3.4662540724256723,
        5.381683457070069,
        4.778465929458438,
        2.5930192162362027,
        0.848854343457902,
        0.15226433829533179,
        0.011059242293464892
    };

    public static final double[] seriesCoeff36 = {
        -0.0350353787183178,
        -0.0022242652921344794,
        0.018557330651423107,
        0.009508047013259196,
        0.0018712349281955923,
        0.00015754461742496055,
        0.00000460469890584318,
        -0.0000000002304047769118826,
        0.0000000000026633922742578204
    };

    public static final double[] seriesCoeff37 = {
        1.0,
        1.3653349817554064,
        0.7620591645536234,
        0.22009110576413124,
        0.03415891436709477,
        0.00263861676657016,
        0.00007646752923027944
    };

    public static final double[] seriesCoeff38 = {
        -0.016743100507663373,
        -0.0011295143874558028,
        0.001056288621524929,
        0.00020938631748758808,
        0.000014962478375834237,
        0.00000044969678992770644,
        0.000000004625961635228786,
        -0.000000000000028112873562883180,
        0.000000000000000099055709973310330
    };

    public static final double[] seriesCoeff39 = {
        1.0,
        0.5914293448864175,
        0.1381518657490833,
        0.016074608709367652,
        0.0009640118070051656,
        0.000027533547476472603,
        0.00000028224317201610800
    };

    public static final double[] seriesCoeff40 = {
        -0.002497821279189813,
        -0.00000779190719229054,
        0.000025472303741302746,
        0.0000016239777734251093,
        0.00000003963410113048012,
        0.0000000004116328311909442,
        1.4559628671867504e-12,
        -1.1676501239718427e-18
    };

    public static final double[] seriesCoeff41 = {
        1.0,
        0.2071231122144225,
        0.01694108381209759,
        0.0006905382656226846,
        0.000014500735981823264,
        0.00000014443775662814415,
        0.0000000005097612765997785
    };

    public static final double[] seriesCoeff42 = {
        -0.0005390429110190785,
        -0.00000028398759004727723,
        0.0000008994651148922914,
        2.2934585926592085e-08,
        2.2556144486350015e-10,
        0.0000000000009478466275030226,
        1.3588013010892486e-15,
        -3.4889039339994887e-22
    };

    public static final double[] seriesCoeff43 = {
        1.0,
        0.08457462340018994,
        0.002820929847262647,
        0.00004682929219408942,
        0.0000003999688121938621,
        1.6180929088790448e-09,
        0.000000000002315586083102596
    };

    /**
     * Holds forty-four positive entries, each larger than the one before; the last is about
     * 1.06e20.
     */
    public static final double[] seriesCoeff44 = {
        191.5047433355014,
        440.3798995348383,
        1037.8782907170896,
        2492.2289762418777,
        6071.406374098611,
        14959.532666397528,
        37197.688490689034,
        93192.51363396537,
        234955.8524907683,
        595560.998670837,
        1516637.8940425168,
        3877904.3305974435,
        9950907.251046846,
        25615652.664056588,
        66127186.35548492,
        171144671.30036366,
        443966369.83027124,
        1154115391.8491828,
        3005950906.5255485,
        7842940991.898187,
        20496497119.880814,
        53645118592.3147,
        140599195758.4069,
        368973209407.2742,
        969455575968.3939,
        2550043566357.787,
        6714640184076.498,
        17698037244116.27,
        46690550144661.59,
        123285207991209.77,
        325798899867226.4,
        8.616388199965786e14,
        2280446200301902.5,
        6039718263611242.0,
        1.6006649143245042e16,
        4.2447960921368504e16,
        1.1263482901669667e17,
        2.9904447186323366e17,
        7.943916035704454e17,
        2.1113423886478241e18,
        5.614329680810343e18,
        1.4936302131129932e19,
        3.975442747903745e19,
        1.058563689713169e20
    };

    public static final double[] seriesCoeff45 = {
        0.9999999999998099,
        676.5203681218851,
        -1259.1392167224028,
        771.3234287776531,
        -176.6150291621406,
        12.507343278686905,
        -0.13857109526572012,
        0.000009984369578019572,
        1.5056327351493116e-07,
    };

    public static final double[] seriesCoeff46 = {
        0.0008116141674705085,
        -0.0005950619042843014,
        0.0007936503404577169,
        -0.002777777777300997,
        0.08333333333333319
    };

    public static final double[] seriesCoeff47 = {
        -1378.2515256912086,
        -38801.631513463784,
        -331612.9927388712,
        -1162370.974927623,
        -1721737.0082083966,
        -853555.6642457654
    };

    public static final double[] seriesCoeff48 = {
        -351.81570143652345,
        -17064.210665188115,
        -220528.59055385445,
        -1139334.4436798252,
        -2532523.0717758294,
        -2018891.4143353277
    };

    public static final double[] seriesCoeff49 = {
        -1.0,
        2.331643981597124,
        -1.8121878856393634,
        1.9366311144923598,
        -2.3535512018816145,
        3.0668589010506317,
        -4.175335600258177,
        5.858023729874774,
        -8.401032217523978,
        12.25075350131446,
        -18.10069701247244,
        27.029044799010563
    };

    /**
     * Read by evaluatePolynomial. Element 0 (1) is both the single-coefficient length and the
     * offset to the last entry, element 1 (0) indexes the lone coefficient, and element 2 (2) is
     * the offset where the Horner loop starts.
     */
    public static final int[] polyIndex = {1, 0, 2};

    /**
     * Read by mean, variance and standardDeviation. Element 0 (0) is the first index, and element
     * 1 (1) is both the single-value length and the n - 1 divisor correction.
     */
    public static final int[] meanIndex = {0, 1, 2};

    /**
     * Computes the sum of series[i] * x^i by Horner's rule, folding from the highest-power entry
     * downward so that no powers are formed. For example, series {1, 2, 3} at x = 2 gives 3, then
     * 2*3 + 2 = 8, then 2*8 + 1 = 17, which equals 1 + 2*2 + 3*4. A NaN x, a null or empty series,
     * or any NaN coefficient yields NaN.
     */
    public static double evaluatePolynomial(double x, double[] series) {
        if (Double.isNaN(x)) {
            return Double.NaN;
        }
        if (series == null) {
            return Double.NaN;
        }
        if (series.length == 0) {
            return Double.NaN;
        }
        // A lone coefficient is the constant term, so it is returned as is without reading x.
        if (series.length == polyIndex[0]) {
            return series[polyIndex[1]];
        }
        // The seed is NaN-checked here because the loop below starts one entry lower and never
        // revisits it.
        double result = series[series.length - polyIndex[0]];
        if (Double.isNaN(result)) {
            return Double.NaN;
        }
        // Each step multiplies the running value by x and adds the next lower coefficient. A NaN
        // coefficient stops the loop at once with NaN.
        for (int i = series.length - polyIndex[2]; i >= 0; i--) {
            if (Double.isNaN(series[i])) {
                return Double.NaN;
            }
            result = x * result + series[i];
        }
        return result;
    }

    /**
     * Estimates the slope of fx at x by finite differences, halving h from 0.1 each round.
     * Direction 1 uses a backward quotient, direction 2 a forward quotient, and any other value a
     * central quotient. The method returns the latest estimate once two successive estimates
     * differ by at most tol or maxIter rounds have run. cel is written during the call and is not
     * set back to x.
     */
    public static double numericDerivative(ScalarFunction fx, Cell cel, double x, int direction, double tol, int maxIter) {
        // The negative step for direction 1 turns the one-sided quotient below into (f(x - 0.1) -
        // f(x)) / -0.1, a backward difference.
        double h = (direction == orderIndex[0]) ? -0.1 : 0.1;
        // Round counter: it starts at 0, rises once per halving and is compared with maxIter.
        int f = orderIndex[1];
        double f_x0, f_x2;
        double f_prime;
        // Central difference unless a one-sided direction is requested
        if ((direction != orderIndex[0]) && (direction != orderIndex[2])) {
            // f(x + h) is taken first, then the cell is moved to x - h so that the next
            // calculate() returns f(x - h). Reversing these steps would sample the wrong point.
            f_x2 = DoubleUtils.evaluateAt(fx, cel, x + h);
            cel.setNumber(x - h);
            f_prime = (f_x2 - fx.calculate()) / (2 * h);
            // Only the one-sided path reads f_x0. Assigning it here keeps the variable definitely
            // assigned for the loop, as Java requires.
            f_x0 = 0.0;
        } else {
            // f(x) is computed once and reused in every round, because the base point does not
            // move as h shrinks.
            f_x0 = DoubleUtils.evaluateAt(fx, cel, x);
            cel.setNumber(x + h);
            f_x2 = fx.calculate();
            f_prime = (f_x2 - f_x0) / h;
        }
        // With maxIter 20, h is halved 20 times, so the smallest step tried is 0.1 / 2^20, about
        // 9.5e-8.
        do {
            h /= 2.0;
            double new_f_prime;
            if ((direction != orderIndex[0]) && (direction != orderIndex[2])) {
                f_x2 = DoubleUtils.evaluateAt(fx, cel, x + h);
                cel.setNumber(x - h);
                new_f_prime = (f_x2 - fx.calculate()) / (2 * h);
            } else {
                new_f_prime = (DoubleUtils.evaluateAt(fx, cel, x + h) - f_x0) / h;
            }
            double change = Math.abs(new_f_prime - f_prime);
            f_prime = new_f_prime;
            f++;
            // Once the shared lock flag is set, the estimate is abandoned with NaN. The flag is
            // checked once per round.
            if (CryptoUtils.locked) {
                return Double.NaN;
            }
            // Writing the test as !(change > tol) means a NaN change never counts as converged,
            // and a NaN estimate also keeps the loop going until maxIter. With maxIter at 0 or
            // below, one round still runs, because the test follows the first halving.
            if ((f >= maxIter) || ((!(change > tol) && !Double.isNaN(f_prime)))) {
                break;
            }
        } while (true);
        return f_prime;
    }

    /**
     * Buckets a value: NaN gives 2, a DoubleUtils.abs result above 1e-14 gives 1, and anything
     * else gives 0. For example, 0.5 gives 1, while 1e-15 and 0.0 give 0.
     */
    public static int classify(double value) {
        if (Double.isNaN(value)) {
            return classIndex[0];
        }
        if (DoubleUtils.abs(value) > 1e-14) {
            return classIndex[1];
        }
        return classIndex[2];
    }

    /**
     * Returns 1.0 when x and y differ by at most a padding derived from Math.ulp(y) through
     * DoubleUtils.scaleUlp, 0.0 otherwise, and NaN if either input is NaN. Because the padding
     * depends only on y, swapping the arguments can change the answer where ulp(x) and ulp(y)
     * differ.
     */
    public static double equalWithinUlp(double x, double y) {
        if (Double.isNaN(x)) {
            return Double.NaN;
        }
        if (Double.isNaN(y)) {
            return Double.NaN;
        }
        double tolerance = DoubleUtils.scaleUlp(Math.ulp(y));
        // Math.ulp of an infinity is infinite, so the padding is forced to 0 whenever either
        // operand is infinite.
        double padding = (Double.isInfinite(x) || Double.isInfinite(y)) ? 0.0 : tolerance;
        if (DoubleUtils.abs(x - y) <= padding) {
            return 1.0;
        } else {
            return 0.0;
        }
    }

    /**
     * Returns 1.0 only when x exceeds y by more than the same ulp-derived padding; values inside
     * that band count as not greater.
     */
    public static double greaterThanTolerance(double x, double y) {
        if (Double.isNaN(x)) {
            return Double.NaN;
        }
        if (Double.isNaN(y)) {
            return Double.NaN;
        }
        double tolerance = DoubleUtils.scaleUlp(Math.ulp(y));
        double padding = (Double.isInfinite(x) || Double.isInfinite(y)) ? 0.0 : tolerance;
        if (x > (y + padding)) {
            return 1.0;
        } else {
            return 0.0;
        }
    }

    /**
     * Returns 1.0 only when x lies below y minus the padding. For a finite pair inside the band,
     * this method and greaterThanTolerance both return 0.0 while equalWithinUlp returns 1.0.
     */
    public static double lessThanTolerance(double x, double y) {
        if (Double.isNaN(x)) {
            return Double.NaN;
        }
        if (Double.isNaN(y)) {
            return Double.NaN;
        }
        double tolerance = DoubleUtils.scaleUlp(Math.ulp(y));
        double padding = (Double.isInfinite(x) || Double.isInfinite(y)) ? 0.0 : tolerance;
        if (x < (y - padding)) {
            return 1.0;
        } else {
            return 0.0;
        }
    }

    /**
     * Computes the sample variance: the mean first, then the sum of squared deviations divided by
     * n - 1. For {1, 2, 3}, the mean is 2, the squares sum to 1 + 0 + 1 = 2, and 2 / 2 gives 1.0.
     * A null or empty input gives NaN.
     */
    public static double variance(double... values) {
        if (values == null) {
            return Double.NaN;
        }
        if (values.length == 0) {
            return Double.NaN;
        }
        // A single value is answered here, as 0.0 or NaN, because the n - 1 divisor below would
        // otherwise be zero.
        if (values.length == meanIndex[1]) {
            return Double.isNaN(values[meanIndex[0]]) ? Double.NaN : 0.0;
        }
        // The data is read in two passes. A NaN element makes mean return NaN, and this loop also
        // stops at that element with NaN.
        double mu = NumericUtils.mean(values);
        double var = 0.0;
        for (int j = meanIndex[0]; j < values.length; j++) {
            double value = values[j];
            if (CryptoUtils.locked) {
                return Double.NaN;
            }
            if (Double.isNaN(value)) {
                return Double.NaN;
            }
            double diff = value - mu;
            var += diff * diff;
        }
        return var / (values.length - meanIndex[1]);
    }

    /**
     * Takes the square root of the sample variance through DoubleUtils.sqrt, so {1, 2, 3} gives
     * 1.0. The null, empty and single-value cases return before variance is called.
     */
    public static double standardDeviation(double... values) {
        if (values == null) {
            return Double.NaN;
        }
        if (values.length == 0) {
            return Double.NaN;
        }
        if (values.length == meanIndex[1]) {
            return Double.isNaN(values[meanIndex[0]]) ? Double.NaN : 0.0;
        }
        return DoubleUtils.sqrt(NumericUtils.variance(values));
    }

    /**
     * Uses an absolute test, not a relative one: the result is true only when |x - y| <= 1e-14,
     * whatever the magnitude. So 1e-15 and 2e-15 compare true, while 1e20 and the next double
     * above it compare false. A NaN operand makes diff NaN, and the result is false.
     */
    public static boolean approxEquals(double x, double y) {
        double diff = Math.abs(x - y);
        if (diff <= 1e-14) {
            return boolIndex[1] != 0;
        } else {
            return boolIndex[0] != 0;
        }
    }

    /**
     * Computes the arithmetic mean as a plain running sum divided by n, so {1, 2, 3} gives 2.0. A
     * single element is returned unchanged, even if it is NaN, while a NaN in a longer array gives
     * NaN. The sum is uncompensated and can overflow to infinity for very large inputs.
     */
    public static double mean(double... values) {
        if (values == null) {
            return Double.NaN;
        }
        if (values.length == 0) {
            return Double.NaN;
        }
        if (values.length == meanIndex[1]) {
            return values[meanIndex[0]];
        }
        double mu = 0.0;
        for (int j = meanIndex[0]; j < values.length; j++) {
            double value = values[j];
            if (CryptoUtils.locked) {
                return Double.NaN;
            }
            if (Double.isNaN(value)) {
                return Double.NaN;
            }
            mu += value;
        }
        return mu / values.length;
    }

    /**
     * Returns the n-th finite difference of fx at x divided by h^n, using only the terms m = 1 to
     * n because m starts at orderIndex[0]. Direction 2 samples forward at x + h*m, and any other
     * value samples backward at x - h*m. h starts at 0.01 and is halved each round until two
     * successive quotients differ by at most tol or maxIter rounds have run.
     */
    public static double numericIntegral(ScalarFunction fx, double n, Cell cel, double x, int direction, double tol, int maxIter) {
        // n is rounded first, so 2.4 acts as 2 and 2.5 as 3. If the rounded n is below 1, every
        // sum stays empty and the result is 0.0.
        double n_r = Math.round(n);
        // Round counter: it starts at 0 and is compared with maxIter after each halving.
        int h0 = orderIndex[1];
        double S = 0.0;
        double h = 0.01;
        // Weighted finite-difference sum, step halved until successive estimates agree
        if (direction == orderIndex[2]) {
            // Taking DoubleUtils.power and binomial as (-1)^(n-m) and C(n, m), the case n = 2, h =
            // 0.01 sums -2*f(x + 0.01) + f(x + 0.02), then divides by 0.0001.
            for (int m = orderIndex[0]; m <= n_r; m++) {
                double sign_0 = DoubleUtils.power(-1.0, n_r - m);
                double weight = sign_0 * DoubleUtils.binomial(n_r, m);
                double f_x = DoubleUtils.evaluateAt(fx, cel, x + h * m);
                S += f_x * weight;
            }
        } else {
            for (int m = orderIndex[0]; m <= n_r; m++) {
                // The backward weights take DoubleUtils.binomial(-1.0, m) in place of the sign
                // power, and the samples step left from x.
                double sign_0 = DoubleUtils.binomial(-1.0, m);
                double weight = sign_0 * DoubleUtils.binomial(n_r, m);
                double f_x = DoubleUtils.evaluateAt(fx, cel, x - h * m);
                S += f_x * weight;
            }
        }
        // This first quotient, at h = 0.01, serves only as the baseline for the first change.
        double prev_S = S / Math.pow(h, n_r);
        do {
            h /= 2.0;
            // The sum is rebuilt from zero each round, because halving h moves every sample point.
            S = 0.0;
            if (direction == orderIndex[2]) {
                for (int m = orderIndex[0]; m <= n_r; m++) {
                    double sign_0 = DoubleUtils.power(-1.0, n_r - m);
                    double weight = sign_0 * DoubleUtils.binomial(n_r, m);
                    double f_x = DoubleUtils.evaluateAt(fx, cel, x + h * m);
                    S += f_x * weight;
                }
            } else {
                for (int m = orderIndex[0]; m <= n_r; m++) {
                    double sign_0 = DoubleUtils.binomial(-1.0, m);
                    double weight = sign_0 * DoubleUtils.binomial(n_r, m);
                    double f_x = DoubleUtils.evaluateAt(fx, cel, x - h * m);
                    S += f_x * weight;
                }
            }
            double new_S = S / Math.pow(h, n_r);
            double change = Math.abs(new_S - prev_S);
            prev_S = new_S;
            h0++;
            if (CryptoUtils.locked) {
                return Double.NaN;
            }
            // Uses the same stop rule as numericDerivative: a NaN change or a NaN estimate never
            // counts as converged, so only maxIter ends such a run.
            if ((h0 >= maxIter) || ((!(change > tol) && !Double.isNaN(prev_S)))) {
                break;
            }
        } while (true);
        return prev_S;
    }
}
