/*
 * Keeps two public static arrays: a string table, and an int table that picks positions in it. It
 * also declares two per-instance String fields fixed at null. When the class is initialized, its
 * static block calls initIndexTable, then initStringTable, and then reads 547 entries by going
 * through the int table first: slot n yields stringTable[indexTable[n]], for slots 1647 through
 * 2193 in declaration order, with no slot skipped or read twice. Each result lands in a String
 * local of the block, and one extra local takes SharedText.newline instead of a slot.
 */
package gf;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one. The first instance creation or the first use of a static member
 * initializes the class and runs the static block; later uses do not run it again.
 */
public final class StringConstants {

    /**
     * This per-instance field is separate from the static tables. Being final, it must be assigned
     * exactly once, which its initializer does for every constructor.
     */
    public final String        bannerText = null;
    /**
     * Like bannerText, caption is final and set to null by its initializer, so every instance
     * holds null here and nothing can change it afterwards. The static block below has no instance
     * and cannot read it.
     */
    public final String        caption = null;
    /**
     * Holds the strings that every lookup below ends in. The block never gives a position in this
     * array directly; each position comes from indexTable. The final modifier fixes only which
     * array the field refers to, not the array's elements.
     */
    public static final String[]     stringTable = null;
    /**
     * Maps a slot number to a position in stringTable: a lookup for slot n reads indexTable[n] and
     * uses that int as the stringTable index. For the block to finish, this array needs more than
     * 2193 entries, and each entry from 1647 through 2193 must lie between zero and
     * stringTable.length minus one. An index out of range raises ArrayIndexOutOfBoundsException,
     * which Java wraps in ExceptionInInitializerError; later uses of the class then fail with
     * NoClassDefFoundError.
     */
    public static final int[] indexTable = null;

	static {
        // initIndexTable is called before initStringTable, and both return before the first
        // lookup. Since every lookup reads indexTable and then stringTable, no lookup can be moved
        // above either call.
        initIndexTable();
        // An exception thrown by either init call ends class initialization at that point, so none
        // of the lookups below run and no local is assigned.
        initStringTable();

		// Reads this part's slice of the shared tables; the values are not kept.
		String heading = stringTable[indexTable[1647]];
		String subheading = stringTable[indexTable[1648]];
		String PRM_HASH = stringTable[indexTable[1649]];
		String PRM_FIELD = stringTable[indexTable[1650]];
		String PRM_BONUS = stringTable[indexTable[1651]];
		String PRM_MORALE = stringTable[indexTable[1652]];
		String PRM_AF = stringTable[indexTable[1653]];
		String PRM_HP = stringTable[indexTable[1654]];
		String PRM_NEWS = stringTable[indexTable[1655]];
		String PRM_SHOPS = stringTable[indexTable[1656]];
		String PRM_NAME = stringTable[indexTable[1657]];
		String PRM_SHOP = stringTable[indexTable[1658]];
		String PRM_NORMAL = stringTable[indexTable[1659]];
		String PRM_FAST = stringTable[indexTable[1660]];
		String PRM_SLOW = stringTable[indexTable[1661]];
		String PRM_INFORMATION = stringTable[indexTable[1662]];
		String PRM_ENGLISH = stringTable[indexTable[1663]];
		String PRM_HUNTER = stringTable[indexTable[1664]];
		String PRM_ROGUE = stringTable[indexTable[1665]];
		String PRM_RASIA = stringTable[indexTable[1666]];
		String PRM_WARRIOR = stringTable[indexTable[1667]];
		String PRM_FIGHTER = stringTable[indexTable[1668]];
		String PRM_RANGER = stringTable[indexTable[1669]];
		String PRM_HALING = stringTable[indexTable[1670]];
		String PRM_PRIEST = stringTable[indexTable[1671]];
		String PRM_ELF = stringTable[indexTable[1672]];
		String PRM_OLIVIA = stringTable[indexTable[1673]];
		String PRM_2BIT = stringTable[indexTable[1674]];
		String PRM_FELPURR = stringTable[indexTable[1675]];
		String PRM_DAGGER = stringTable[indexTable[1676]];
		String PRM_CORNPIPES = stringTable[indexTable[1677]];
		String PRM_NUNCHAKUS = stringTable[indexTable[1678]];
		String PRM_SLING = stringTable[indexTable[1679]];
		String PRM_LEATHERPANTS = stringTable[indexTable[1680]];
		// PRM__GP and PRM_GP are separate identifiers that differ only by one underscore; they
		// read the adjacent slots 1681 and 1682.
		String PRM__GP = stringTable[indexTable[1681]];
		String PRM_GP = stringTable[indexTable[1682]];
		String PRM_MORE_INFO = stringTable[indexTable[1683]];
		String PRM_CONTROL_KEYS = stringTable[indexTable[1684]];
		String PRM_RIGHTARROW = stringTable[indexTable[1685]];
		String PRM_FIREKEY = stringTable[indexTable[1686]];
		String PRM_SYSTEMKEY = stringTable[indexTable[1687]];
		String PRM_FORCEKEY = stringTable[indexTable[1688]];
		String PRM_LEFTARROW = stringTable[indexTable[1689]];
		String PRM_BREAKKEY = stringTable[indexTable[1690]];
		String PRM_INTRO = stringTable[indexTable[1691]];
		String PRM_JUSTINTROSEEN = stringTable[indexTable[1692]];
		String PRM_BOAT = stringTable[indexTable[1693]];
		String PRM_REDBOAT = stringTable[indexTable[1694]];
		String PRM_YUGOGROUNDMESSAGE1 = stringTable[indexTable[1695]];
		String PRM_YUGOGROUNDMESSAGE2 = stringTable[indexTable[1696]];
		String PRM_YUGOGROUNDMESSAGE3 = stringTable[indexTable[1697]];
		String PRM_YUGOTOWNMESSAGE1 = stringTable[indexTable[1698]];
		String PRM_YUGODUNGEONMESSAGE1 = stringTable[indexTable[1699]];
		String PRM_YUGODUNGEONMESSAGE2 = stringTable[indexTable[1700]];
		String PRM_YUGODUNGEONMESSAGE3 = stringTable[indexTable[1701]];
		String PRM_YUGODUNGEONMESSAGE4 = stringTable[indexTable[1702]];
		String PRM_YUGOMAINMESSAGE9 = stringTable[indexTable[1703]];
		String PRM_YUGOMAINMESSAGE110 = stringTable[indexTable[1704]];
		String PRM_YUGOMAINMESSAGE111 = stringTable[indexTable[1705]];
		String PRM_YUGOMAINMESSAGE112 = stringTable[indexTable[1706]];
		String PRM_YUGOMAINMESSAGE99 = stringTable[indexTable[1707]];
		String PRM_YUGOMAINMESSAGE98 = stringTable[indexTable[1708]];
		String PRM_DEBUG_BEHAVIOR = stringTable[indexTable[1709]];
		String PRM_ORIGINAL = stringTable[indexTable[1710]];
		String PRM_BREAKKEYCONFIG = stringTable[indexTable[1711]];
		// The 34 locals chars0 through chars33 read slots in step with their suffix: charsK reads
		// slot 1712 plus K, so chars20 reads 1732 and chars33 reads 1745.
		String chars0 = stringTable[indexTable[1712]];
		String chars1 = stringTable[indexTable[1713]];
		String chars2 = stringTable[indexTable[1714]];
		String chars3 = stringTable[indexTable[1715]];
		String chars4 = stringTable[indexTable[1716]];
		String chars5 = stringTable[indexTable[1717]];
		String chars6 = stringTable[indexTable[1718]];
		String chars7 = stringTable[indexTable[1719]];
		String chars8 = stringTable[indexTable[1720]];
		String chars9 = stringTable[indexTable[1721]];
		String chars10 = stringTable[indexTable[1722]];
		String chars11 = stringTable[indexTable[1723]];
		String chars12 = stringTable[indexTable[1724]];
		String chars13 = stringTable[indexTable[1725]];
		String chars14 = stringTable[indexTable[1726]];
		String chars15 = stringTable[indexTable[1727]];
		String chars16 = stringTable[indexTable[1728]];
		String chars17 = stringTable[indexTable[1729]];
		String chars18 = stringTable[indexTable[1730]];
		String chars19 = stringTable[indexTable[1731]];
		String chars20 = stringTable[indexTable[1732]];
		String chars21 = stringTable[indexTable[1733]];
		String chars22 = stringTable[indexTable[1734]];
		String chars23 = stringTable[indexTable[1735]];
		String chars24 = stringTable[indexTable[1736]];
		String chars25 = stringTable[indexTable[1737]];
		String chars26 = stringTable[indexTable[1738]];
		String chars27 = stringTable[indexTable[1739]];
		String chars28 = stringTable[indexTable[1740]];
		String chars29 = stringTable[indexTable[1741]];
		String chars30 = stringTable[indexTable[1742]];
		String chars31 = stringTable[indexTable[1743]];
		String chars32 = stringTable[indexTable[1744]];
		String chars33 = stringTable[indexTable[1745]];
		// charQuizUna follows chars33 and takes the next slot, 1746, so it sits outside the charsK
		// numbering rule.
		String charQuizUna = stringTable[indexTable[1746]];
		// Slot order follows the order of declarations, not the name prefix. From here on, MAP_
		// locals mix with locals that lack the prefix: drinkBeer reads slot 1775, between
		// MAP_GOLDENTEST at 1774 and MAP_FROZENTRAIN at 1776.
		String MAP_SINGEN = stringTable[indexTable[1747]];
		String MAP_MESAN = stringTable[indexTable[1748]];
		String MAP_TURMOIL = stringTable[indexTable[1749]];
		String MAP_KENROY = stringTable[indexTable[1750]];
		String MAP_PLUEGE = stringTable[indexTable[1751]];
		String MAP_LIFUA = stringTable[indexTable[1752]];
		String MAP_ARYNUNG = stringTable[indexTable[1753]];
		String MAP_VASTALIA = stringTable[indexTable[1754]];
		String MAP_KAEDURA = stringTable[indexTable[1755]];
		String MAP_YOUNEEDAMAP = stringTable[indexTable[1756]];
		String MAP_MAGNA = stringTable[indexTable[1757]];
		String MAP_GALEOS = stringTable[indexTable[1758]];
		String MAP_EASTANDSOUTH = stringTable[indexTable[1759]];
		String MAP_BAGON = stringTable[indexTable[1760]];
		String MAP_ATTRUTT = stringTable[indexTable[1761]];
		String MAP_BGN = stringTable[indexTable[1762]];
		String MAP_COOL = stringTable[indexTable[1763]];
		String MAP_REVERSRALITY = stringTable[indexTable[1764]];
		String MAP_MIRAGEINT = stringTable[indexTable[1765]];
		String MAP_GUAILUN = stringTable[indexTable[1766]];
		String MAP_MOONTOWER = stringTable[indexTable[1767]];
		String MAP_DUNGE = stringTable[indexTable[1768]];
		String MAP_BMC = stringTable[indexTable[1769]];
		String MAP_SOUTHOFMT = stringTable[indexTable[1770]];
		String MAP_MIRAGE = stringTable[indexTable[1771]];
		String MAP_TOWER = stringTable[indexTable[1772]];
		String MAP_WEASTOFMIRAG = stringTable[indexTable[1773]];
		String MAP_GOLDENTEST = stringTable[indexTable[1774]];
		String drinkBeer = stringTable[indexTable[1775]];
		String MAP_FROZENTRAIN = stringTable[indexTable[1776]];
		String bamboo = stringTable[indexTable[1777]];
		String noisomeWeapon = stringTable[indexTable[1778]];
		String noisomeTrick = stringTable[indexTable[1779]];
		String noisomeInventory = stringTable[indexTable[1780]];
		String noisomeMap = stringTable[indexTable[1781]];
		String MAP_NUNS = stringTable[indexTable[1782]];
		String strangeThings = stringTable[indexTable[1783]];
		String strangeTricks = stringTable[indexTable[1784]];
		String strangeInventory = stringTable[indexTable[1785]];
		String strangeMap = stringTable[indexTable[1786]];
		String possibleThings = stringTable[indexTable[1787]];
		String possibleTricks = stringTable[indexTable[1788]];
		String possibleInventory = stringTable[indexTable[1789]];
		String possibleSomething = stringTable[indexTable[1790]];
		String noisomePail = stringTable[indexTable[1791]];
		String MAP_TOOLSHED = stringTable[indexTable[1792]];
		String MAP_COCKPIT = stringTable[indexTable[1793]];
		String MAP_WEASTOFNUNS = stringTable[indexTable[1794]];
		String MAP_PAST = stringTable[indexTable[1795]];
		String MAP_BEASTSLAYER = stringTable[indexTable[1796]];
		// MAP_2BIT here and MAP__2BIT next are distinct locals at slots 1797 and 1798. The single-
		// and double-underscore forms of MAP_SKULLSHOP, MAP_SYLC, MAP_TIGOT and MAP_RIVERSIDE
		// likewise sit on adjacent slots. MAP_YATATOWN at 1828 and MAP__YATATOWN at 1833 are five
		// slots apart.
		String MAP_2BIT = stringTable[indexTable[1797]];
		String MAP__2BIT = stringTable[indexTable[1798]];
		String ORNATE = stringTable[indexTable[1799]];
		String MAP_BISOModHq = stringTable[indexTable[1800]];
		String orcFighter = stringTable[indexTable[1801]];
		String heavyWeapon = stringTable[indexTable[1802]];
		String hitSpeed = stringTable[indexTable[1803]];
		String maxHP = stringTable[indexTable[1804]];
		String yric = stringTable[indexTable[1805]];
		String guide2bit = stringTable[indexTable[1806]];
		String MAP_POTAnCOTTAGE = stringTable[indexTable[1807]];
		String MAP_EATSUGE = stringTable[indexTable[1808]];
		String MAP_EKK = stringTable[indexTable[1809]];
		String MAP_MTT = stringTable[indexTable[1810]];
		String MAP_SKULLSHOP = stringTable[indexTable[1811]];
		String MAP__SKULLSHOP = stringTable[indexTable[1812]];
		String MAP_TIS = stringTable[indexTable[1813]];
		String elvIslesDragon = stringTable[indexTable[1814]];
		String MAP_QT = stringTable[indexTable[1815]];
		String childrensSouvenirs = stringTable[indexTable[1816]];
		String MAP_KENOTOWN = stringTable[indexTable[1817]];
		String MAP_SYLC = stringTable[indexTable[1818]];
		String MAP__SYLC = stringTable[indexTable[1819]];
		String MAP_ETGRAVE = stringTable[indexTable[1820]];
		String MAP_LEXAYANTB = stringTable[indexTable[1821]];
		String MAP_CAVEOFGOLEM = stringTable[indexTable[1822]];
		String MAP_TIGOT = stringTable[indexTable[1823]];
		String MAP__TIGOT = stringTable[indexTable[1824]];
		String MAP_INSECTKINGCAVE = stringTable[indexTable[1825]];
		String MAP_WAXCAVE = stringTable[indexTable[1826]];
		String MAP__WARCAVE = stringTable[indexTable[1827]];
		String MAP_YATATOWN = stringTable[indexTable[1828]];
		String dragonGem = stringTable[indexTable[1829]];
		String MAP__DRAGONGEM = stringTable[indexTable[1830]];
		String barberMap = stringTable[indexTable[1831]];
		String bountyDragon = stringTable[indexTable[1832]];
		String MAP__YATATOWN = stringTable[indexTable[1833]];
		String fooMap = stringTable[indexTable[1834]];
		String MAP_NUNSHUB = stringTable[indexTable[1835]];
		String MAP_FUJIMAW = stringTable[indexTable[1836]];
		String MAP_MAINVILLAGE = stringTable[indexTable[1837]];
		// This identifier mixes Latin letters with letters from another script, which Java accepts
		// in identifiers. The compiler must read the file in the encoding it is stored in, as set
		// with the javac -encoding option, for the name to be read as written.
		String bountyDagデス2 = stringTable[indexTable[1838]];
		String MAP_LEFTOFNUNS = stringTable[indexTable[1839]];
		String MAP_DSC = stringTable[indexTable[1840]];
		String MAP_ISEKGY = stringTable[indexTable[1841]];
		String MAP__ISEKGY = stringTable[indexTable[1842]];
		String MAP_NUNS2 = stringTable[indexTable[1843]];
		String college = stringTable[indexTable[1844]];
		String MAP_OLIVIA = stringTable[indexTable[1845]];
		String iscle = stringTable[indexTable[1846]];
		String MAP_CHUROFALLMERCHANT = stringTable[indexTable[1847]];
		// The local called name is a plain String like the others and reads slot 1848. Because the
		// block is static, it cannot reach the instance fields and does not interact with them.
		String name = stringTable[indexTable[1848]];
		String MAP_MTT2 = stringTable[indexTable[1849]];
		String btdmBoonVillage = stringTable[indexTable[1850]];
		String MAP_RIVERSIDE = stringTable[indexTable[1851]];
		String MAP__RIVERSIDE = stringTable[indexTable[1852]];
		String maga = stringTable[indexTable[1853]];
		String MAP_BISOMOD = stringTable[indexTable[1854]];
		String kind = stringTable[indexTable[1855]];
		String myaa = stringTable[indexTable[1856]];
		String MAP_PUNISHINGCASTLE = stringTable[indexTable[1857]];
		String MAP_SEALINGITEM = stringTable[indexTable[1858]];
		String MAP_TOPOFPUNISHINGCASTLE = stringTable[indexTable[1859]];
		String MAP_SPOREMOUNTAIN = stringTable[indexTable[1860]];
		String save = stringTable[indexTable[1861]];
		String devilDoor = stringTable[indexTable[1862]];
		String darkPalace = stringTable[indexTable[1863]];
		String darkPalaceEntrance = stringTable[indexTable[1864]];
		String brevis = stringTable[indexTable[1865]];
		String brevis2 = stringTable[indexTable[1866]];
		String MAP_CAVESPORE = stringTable[indexTable[1867]];
		String MAP_DECK = stringTable[indexTable[1868]];
		String MAP_DECK2 = stringTable[indexTable[1869]];
		String MAP_ROBMAZOK = stringTable[indexTable[1870]];
		String MAP_HUFS = stringTable[indexTable[1871]];
		String MAP_HUFSINTERIOR = stringTable[indexTable[1872]];
		String MAP_DRAGONCASTLE = stringTable[indexTable[1873]];
		String MAP_DARKPALACE = stringTable[indexTable[1874]];
		String MAP_DARKPALACEINT = stringTable[indexTable[1875]];
		String MAP_DPU = stringTable[indexTable[1876]];
		String MAP_DPWINGB = stringTable[indexTable[1877]];
		String MAP_STH = stringTable[indexTable[1878]];
		String MAP_PBH = stringTable[indexTable[1879]];
		String MAP_TENKAICASTLE = stringTable[indexTable[1880]];
		String MAP__TENKAICASTLE = stringTable[indexTable[1881]];
		String MAP_DRCINT = stringTable[indexTable[1882]];
		String MAP_MAIN = stringTable[indexTable[1883]];
		String MAP_MIREITO = stringTable[indexTable[1884]];
		String MAP_MIREITO_PALEO = stringTable[indexTable[1885]];
		String MAP_MIREITO_PAST = stringTable[indexTable[1886]];
		// SCB_HAMELIN through SCB_LION are ten locals on slots 1887 to 1896. SCB_PARADISE and
		// SCB__PARADISE differ only by the underscore and read 1888 and 1889.
		String SCB_HAMELIN = stringTable[indexTable[1887]];
		String SCB_PARADISE = stringTable[indexTable[1888]];
		String SCB__PARADISE = stringTable[indexTable[1889]];
		String SCB_LAKE = stringTable[indexTable[1890]];
		String SCB_YAKASHA = stringTable[indexTable[1891]];
		String SCB_PRISM = stringTable[indexTable[1892]];
		String SCB_KOENIA = stringTable[indexTable[1893]];
		String SCB_DOCK = stringTable[indexTable[1894]];
		String SCB_ISLAND = stringTable[indexTable[1895]];
		String SCB_LION = stringTable[indexTable[1896]];
		String fullWeight = stringTable[indexTable[1897]];
		String MAP_GERTOLE = stringTable[indexTable[1898]];
		String MAP_CMAB = stringTable[indexTable[1899]];
		String MAP_CMAB2 = stringTable[indexTable[1900]];
		String MAP_SHILLANG_LAZO = stringTable[indexTable[1901]];
		String MAP_LBD = stringTable[indexTable[1902]];
		String MAP_LBD_F1 = stringTable[indexTable[1903]];
		String MAP_LBD_F2 = stringTable[indexTable[1904]];
		String MAP_LBD_F3 = stringTable[indexTable[1905]];
		String iff2 = stringTable[indexTable[1906]];
		String MAP_NH = stringTable[indexTable[1907]];
		String MAP_NH_F1 = stringTable[indexTable[1908]];
		String MAP_NH_MANFORD = stringTable[indexTable[1909]];
		String MAP_NH_MSI = stringTable[indexTable[1910]];
		String MAP_NH_B = stringTable[indexTable[1911]];
		String MAP_NH_B2F = stringTable[indexTable[1912]];
		String MAP_NH_B3F = stringTable[indexTable[1913]];
		String MAP_NH_RAMPAGNUN = stringTable[indexTable[1914]];
		String MAP_NH_B4F = stringTable[indexTable[1915]];
		String MAP_VOLCANO = stringTable[indexTable[1916]];
		String MAP_PROGRESSED = stringTable[indexTable[1917]];
		String MAP_WEST = stringTable[indexTable[1918]];
		String MAP_EAST = stringTable[indexTable[1919]];
		String MAP_FRONTIER = stringTable[indexTable[1920]];
		String MAP_NAME = stringTable[indexTable[1921]];
		String cold = stringTable[indexTable[1922]];
		String priestBook = stringTable[indexTable[1923]];
		String MAP_NARKASS = stringTable[indexTable[1924]];
		String MAP_NARKASS_B = stringTable[indexTable[1925]];
		String MAP_LESSONDRECTOR = stringTable[indexTable[1926]];
		String MAP_LESSONFIELD = stringTable[indexTable[1927]];
		String MAP_NUNSINSIDE = stringTable[indexTable[1928]];
		String MAP_NUNSDUNGE1 = stringTable[indexTable[1929]];
		String MAP_NUNSDUNGE2 = stringTable[indexTable[1930]];
		String MAP_NUNSDUNGE3 = stringTable[indexTable[1931]];
		String MAP_NUNSDUNGE4 = stringTable[indexTable[1932]];
		String MAP_NUNSDUNGE5 = stringTable[indexTable[1933]];
		String MAP_NUNSDUNGE6 = stringTable[indexTable[1934]];
		String MAP_NUNSDUNGE7 = stringTable[indexTable[1935]];
		String MAP_NUNSDUNGE8 = stringTable[indexTable[1936]];
		String MAP_NUNSDUNGE9 = stringTable[indexTable[1937]];
		String MAP_MOWTOWN = stringTable[indexTable[1938]];
		String MAP_F2 = stringTable[indexTable[1939]];
		String swordsmanNecklace = stringTable[indexTable[1940]];
		String NUNSWORK3 = stringTable[indexTable[1941]];
		String MAP_TOWNOFGOD = stringTable[indexTable[1942]];
		String MAP_SHEEPFIELD = stringTable[indexTable[1943]];
		String MAP_MOWVILLAGE = stringTable[indexTable[1944]];
		String MAP__MOWVILLAGE = stringTable[indexTable[1945]];
		String MAP_COMMANDSHIP = stringTable[indexTable[1946]];
		String MAP_MOWDCASTLE = stringTable[indexTable[1947]];
		String MAP_TESTTEST = stringTable[indexTable[1948]];
		// hi here on slot 1949 and HI later on slot 2072 are distinct locals, because Java
		// identifiers are case-sensitive.
		String hi = stringTable[indexTable[1949]];
		String tempS = stringTable[indexTable[1950]];
		String tempStr = stringTable[indexTable[1951]];
		// The number in a YUGOMAINMESSAGE name does not give its slot. YUGOMAINMESSAGE0 reads
		// 1952, YUGOMAINMESSAGE18 reads 1955 right after YUGOMAINMESSAGE2 at 1954, and
		// YUGOMAINMESSAGE3 reads 1976.
		String YUGOMAINMESSAGE0 = stringTable[indexTable[1952]];
		String YUGOMAINMESSAGE1 = stringTable[indexTable[1953]];
		String YUGOMAINMESSAGE2 = stringTable[indexTable[1954]];
		String YUGOMAINMESSAGE18 = stringTable[indexTable[1955]];
		String YUGOMAINMESSAGE19 = stringTable[indexTable[1956]];
		String YUGOMAINMESSAGE20 = stringTable[indexTable[1957]];
		String YUGOMAINMESSAGE21 = stringTable[indexTable[1958]];
		String YUGOMAINMESSAGE22 = stringTable[indexTable[1959]];
		String YUGOMAINMESSAGE23 = stringTable[indexTable[1960]];
		String YUGOMAINMESSAGE24 = stringTable[indexTable[1961]];
		String YUGOMAINMESSAGE25 = stringTable[indexTable[1962]];
		String YUGOMAINMESSAGE26 = stringTable[indexTable[1963]];
		String YUGOMAINMESSAGE27 = stringTable[indexTable[1964]];
		String YUGOMAINMESSAGE28 = stringTable[indexTable[1965]];
		String YUGOMAINMESSAGE29 = stringTable[indexTable[1966]];
		String YUGOMAINMESSAGE30 = stringTable[indexTable[1967]];
		String YUGOMAINMESSAGE31 = stringTable[indexTable[1968]];
		String YUGOMAINMESSAGE32 = stringTable[indexTable[1969]];
		String YUGOMAINMESSAGE33 = stringTable[indexTable[1970]];
		String YUGOMAINMESSAGE34 = stringTable[indexTable[1971]];
		String YUGOMAINMESSAGE35 = stringTable[indexTable[1972]];
		String YUGOMAINMESSAGE36 = stringTable[indexTable[1973]];
		String YUGOMAINMESSAGE37 = stringTable[indexTable[1974]];
		String YUGOMAINMESSAGE38 = stringTable[indexTable[1975]];
		// The suffixes restart at 3 on slot 1976, after YUGOMAINMESSAGE38 on 1975. Suffix 9 is not
		// among these locals; PRM_YUGOMAINMESSAGE9 near the top reads slot 1703 and is a different
		// identifier.
		String YUGOMAINMESSAGE3 = stringTable[indexTable[1976]];
		String YUGOMAINMESSAGE4 = stringTable[indexTable[1977]];
		String YUGOMAINMESSAGE5 = stringTable[indexTable[1978]];
		String YUGOMAINMESSAGE6 = stringTable[indexTable[1979]];
		String YUGOMAINMESSAGE7 = stringTable[indexTable[1980]];
		String YUGOMAINMESSAGE8 = stringTable[indexTable[1981]];
		String YUGOMAINMESSAGE10 = stringTable[indexTable[1982]];
		String YUGOMAINMESSAGE11 = stringTable[indexTable[1983]];
		String YUGOMAINMESSAGE12 = stringTable[indexTable[1984]];
		String YUGOMAINMESSAGE13 = stringTable[indexTable[1985]];
		String YUGOMAINMESSAGE14 = stringTable[indexTable[1986]];
		String YUGOMAINMESSAGE15 = stringTable[indexTable[1987]];
		String YUGOMAINMESSAGE16 = stringTable[indexTable[1988]];
		String YUGOMAINMESSAGE17 = stringTable[indexTable[1989]];
		// From YUGOMAINMESSAGE39 on, suffix and slot move together: YUGOMAINMESSAGEk reads slot
		// 1951 plus k for k from 39 to 97. So YUGOMAINMESSAGE60 reads 2011 and YUGOMAINMESSAGE97
		// reads 2048.
		String YUGOMAINMESSAGE39 = stringTable[indexTable[1990]];
		String YUGOMAINMESSAGE40 = stringTable[indexTable[1991]];
		String YUGOMAINMESSAGE41 = stringTable[indexTable[1992]];
		String YUGOMAINMESSAGE42 = stringTable[indexTable[1993]];
		String YUGOMAINMESSAGE43 = stringTable[indexTable[1994]];
		String YUGOMAINMESSAGE44 = stringTable[indexTable[1995]];
		String YUGOMAINMESSAGE45 = stringTable[indexTable[1996]];
		String YUGOMAINMESSAGE46 = stringTable[indexTable[1997]];
		String YUGOMAINMESSAGE47 = stringTable[indexTable[1998]];
		String YUGOMAINMESSAGE48 = stringTable[indexTable[1999]];
		String YUGOMAINMESSAGE49 = stringTable[indexTable[2000]];
		String YUGOMAINMESSAGE50 = stringTable[indexTable[2001]];
		String YUGOMAINMESSAGE51 = stringTable[indexTable[2002]];
		String YUGOMAINMESSAGE52 = stringTable[indexTable[2003]];
		String YUGOMAINMESSAGE53 = stringTable[indexTable[2004]];
		String YUGOMAINMESSAGE54 = stringTable[indexTable[2005]];
		String YUGOMAINMESSAGE55 = stringTable[indexTable[2006]];
		String YUGOMAINMESSAGE56 = stringTable[indexTable[2007]];
		String YUGOMAINMESSAGE57 = stringTable[indexTable[2008]];
		String YUGOMAINMESSAGE58 = stringTable[indexTable[2009]];
		String YUGOMAINMESSAGE59 = stringTable[indexTable[2010]];
		String YUGOMAINMESSAGE60 = stringTable[indexTable[2011]];
		String YUGOMAINMESSAGE61 = stringTable[indexTable[2012]];
		String YUGOMAINMESSAGE62 = stringTable[indexTable[2013]];
		String YUGOMAINMESSAGE63 = stringTable[indexTable[2014]];
		String YUGOMAINMESSAGE64 = stringTable[indexTable[2015]];
		String YUGOMAINMESSAGE65 = stringTable[indexTable[2016]];
		String YUGOMAINMESSAGE66 = stringTable[indexTable[2017]];
		String YUGOMAINMESSAGE67 = stringTable[indexTable[2018]];
		String YUGOMAINMESSAGE68 = stringTable[indexTable[2019]];
		String YUGOMAINMESSAGE69 = stringTable[indexTable[2020]];
		String YUGOMAINMESSAGE70 = stringTable[indexTable[2021]];
		String YUGOMAINMESSAGE71 = stringTable[indexTable[2022]];
		String YUGOMAINMESSAGE72 = stringTable[indexTable[2023]];
		String YUGOMAINMESSAGE73 = stringTable[indexTable[2024]];
		String YUGOMAINMESSAGE74 = stringTable[indexTable[2025]];
		String YUGOMAINMESSAGE75 = stringTable[indexTable[2026]];
		String YUGOMAINMESSAGE76 = stringTable[indexTable[2027]];
		String YUGOMAINMESSAGE77 = stringTable[indexTable[2028]];
		String YUGOMAINMESSAGE78 = stringTable[indexTable[2029]];
		String YUGOMAINMESSAGE79 = stringTable[indexTable[2030]];
		String YUGOMAINMESSAGE80 = stringTable[indexTable[2031]];
		String YUGOMAINMESSAGE81 = stringTable[indexTable[2032]];
		String YUGOMAINMESSAGE82 = stringTable[indexTable[2033]];
		String YUGOMAINMESSAGE83 = stringTable[indexTable[2034]];
		String YUGOMAINMESSAGE84 = stringTable[indexTable[2035]];
		String YUGOMAINMESSAGE85 = stringTable[indexTable[2036]];
		String YUGOMAINMESSAGE86 = stringTable[indexTable[2037]];
		String YUGOMAINMESSAGE87 = stringTable[indexTable[2038]];
		String YUGOMAINMESSAGE88 = stringTable[indexTable[2039]];
		String YUGOMAINMESSAGE89 = stringTable[indexTable[2040]];
		String YUGOMAINMESSAGE90 = stringTable[indexTable[2041]];
		String YUGOMAINMESSAGE91 = stringTable[indexTable[2042]];
		String YUGOMAINMESSAGE92 = stringTable[indexTable[2043]];
		String YUGOMAINMESSAGE93 = stringTable[indexTable[2044]];
		String YUGOMAINMESSAGE94 = stringTable[indexTable[2045]];
		String YUGOMAINMESSAGE95 = stringTable[indexTable[2046]];
		String YUGOMAINMESSAGE96 = stringTable[indexTable[2047]];
		String YUGOMAINMESSAGE97 = stringTable[indexTable[2048]];
		// After 97 the suffix jumps to 100, and for 100 through 109 the slot is 1949 plus the
		// suffix, so this local reads 2049 and YUGOMAINMESSAGE109 reads 2058. The names ending in
		// 99 and 98 carry a PRM_ prefix and read slots 1707 and 1708.
		String YUGOMAINMESSAGE100 = stringTable[indexTable[2049]];
		String YUGOMAINMESSAGE101 = stringTable[indexTable[2050]];
		String YUGOMAINMESSAGE102 = stringTable[indexTable[2051]];
		String YUGOMAINMESSAGE103 = stringTable[indexTable[2052]];
		String YUGOMAINMESSAGE104 = stringTable[indexTable[2053]];
		String YUGOMAINMESSAGE105 = stringTable[indexTable[2054]];
		String YUGOMAINMESSAGE106 = stringTable[indexTable[2055]];
		String YUGOMAINMESSAGE107 = stringTable[indexTable[2056]];
		String YUGOMAINMESSAGE108 = stringTable[indexTable[2057]];
		String YUGOMAINMESSAGE109 = stringTable[indexTable[2058]];
		String ORIGFILE = stringTable[indexTable[2059]];
		String MOWFILE = stringTable[indexTable[2060]];
		// ONE through FOUR read consecutive slots 2061 to 2064. ORIGMENU1 then reads 2065 and
		// ORIGMENU4 the next slot, 2066, so the menu numbers do not track slot offsets.
		String ONE = stringTable[indexTable[2061]];
		String TWO = stringTable[indexTable[2062]];
		String THREE = stringTable[indexTable[2063]];
		String FOUR = stringTable[indexTable[2064]];
		String ORIGMENU1 = stringTable[indexTable[2065]];
		String ORIGMENU4 = stringTable[indexTable[2066]];
		String ORIGMENU5 = stringTable[indexTable[2067]];
		String ORIGMENU6 = stringTable[indexTable[2068]];
		String ORIGMENU7 = stringTable[indexTable[2069]];
		String ORIGMENU8 = stringTable[indexTable[2070]];
		String HAR = stringTable[indexTable[2071]];
		String HI = stringTable[indexTable[2072]];
		String QUIT = stringTable[indexTable[2073]];
		String GO = stringTable[indexTable[2074]];
		String RUNAGAIN = stringTable[indexTable[2075]];
		String MONGOGETEXCLA = stringTable[indexTable[2076]];
		// _QUIT on slot 2077 and QUIT on slot 2073 are separate locals. A leading underscore is
		// legal in a Java identifier, though a lone underscore is not.
		String _QUIT = stringTable[indexTable[2077]];
		String MOWMENU10 = stringTable[indexTable[2078]];
		String MOWMENU11 = stringTable[indexTable[2079]];
		String MOWMENU12 = stringTable[indexTable[2080]];
		String MOWMENU13 = stringTable[indexTable[2081]];
		String MOWMENU14 = stringTable[indexTable[2082]];
		String MOWMENU15 = stringTable[indexTable[2083]];
		String MOWMENU16 = stringTable[indexTable[2084]];
		String ONCE = stringTable[indexTable[2085]];
		String AGAIN = stringTable[indexTable[2086]];
		String YUMS = stringTable[indexTable[2087]];
		String ALREADY = stringTable[indexTable[2088]];
		String YOURE = stringTable[indexTable[2089]];
		String IMMUNERUN = stringTable[indexTable[2090]];
		String dontCheat = stringTable[indexTable[2091]];
		String MOWMENU17 = stringTable[indexTable[2092]];
		String MOWMENU18 = stringTable[indexTable[2093]];
		String TOM5 = stringTable[indexTable[2094]];
		String TOM6 = stringTable[indexTable[2095]];
		String TOM7 = stringTable[indexTable[2096]];
		String TOM8 = stringTable[indexTable[2097]];
		String TOMCLEAR = stringTable[indexTable[2098]];
		String underLocomotive = stringTable[indexTable[2099]];
		String IMMUNEBOX = stringTable[indexTable[2100]];
		// Slots 2101 through 2150 go to 50 locals: PRM_ alone, then PRM_2 to PRM_50. For suffixes
		// 2 to 10 and 20 to 50 the slot is 2100 plus the suffix, so PRM_7 reads 2107 and PRM_35
		// reads 2135. PRM_ takes 2101, the slot that rule would give a suffix of 1.
		String PRM_ = stringTable[indexTable[2101]];
		String PRM_2 = stringTable[indexTable[2102]];
		String PRM_3 = stringTable[indexTable[2103]];
		String PRM_4 = stringTable[indexTable[2104]];
		String PRM_5 = stringTable[indexTable[2105]];
		String PRM_6 = stringTable[indexTable[2106]];
		String PRM_7 = stringTable[indexTable[2107]];
		String PRM_8 = stringTable[indexTable[2108]];
		String PRM_9 = stringTable[indexTable[2109]];
		String PRM_10 = stringTable[indexTable[2110]];
		// Suffixes 19 down to 11 run backwards against ascending slots, so here the slot is 2130
		// minus the suffix: PRM_19 reads 2111, PRM_15 reads 2115 and PRM_11 reads 2119.
		String PRM_19 = stringTable[indexTable[2111]];
		String PRM_18 = stringTable[indexTable[2112]];
		String PRM_17 = stringTable[indexTable[2113]];
		String PRM_16 = stringTable[indexTable[2114]];
		String PRM_15 = stringTable[indexTable[2115]];
		String PRM_14 = stringTable[indexTable[2116]];
		String PRM_13 = stringTable[indexTable[2117]];
		String PRM_12 = stringTable[indexTable[2118]];
		String PRM_11 = stringTable[indexTable[2119]];
		// PRM_20 on slot 2120 brings back the 2100-plus-suffix rule, which holds through PRM_50 on
		// slot 2150.
		String PRM_20 = stringTable[indexTable[2120]];
		String PRM_21 = stringTable[indexTable[2121]];
		String PRM_22 = stringTable[indexTable[2122]];
		String PRM_23 = stringTable[indexTable[2123]];
		String PRM_24 = stringTable[indexTable[2124]];
		String PRM_25 = stringTable[indexTable[2125]];
		String PRM_26 = stringTable[indexTable[2126]];
		String PRM_27 = stringTable[indexTable[2127]];
		String PRM_28 = stringTable[indexTable[2128]];
		String PRM_29 = stringTable[indexTable[2129]];
		String PRM_30 = stringTable[indexTable[2130]];
		String PRM_31 = stringTable[indexTable[2131]];
		String PRM_32 = stringTable[indexTable[2132]];
		String PRM_33 = stringTable[indexTable[2133]];
		String PRM_34 = stringTable[indexTable[2134]];
		String PRM_35 = stringTable[indexTable[2135]];
		String PRM_36 = stringTable[indexTable[2136]];
		String PRM_37 = stringTable[indexTable[2137]];
		String PRM_38 = stringTable[indexTable[2138]];
		String PRM_39 = stringTable[indexTable[2139]];
		String PRM_40 = stringTable[indexTable[2140]];
		String PRM_41 = stringTable[indexTable[2141]];
		String PRM_42 = stringTable[indexTable[2142]];
		String PRM_43 = stringTable[indexTable[2143]];
		String PRM_44 = stringTable[indexTable[2144]];
		String PRM_45 = stringTable[indexTable[2145]];
		String PRM_46 = stringTable[indexTable[2146]];
		String PRM_47 = stringTable[indexTable[2147]];
		String PRM_48 = stringTable[indexTable[2148]];
		String PRM_49 = stringTable[indexTable[2149]];
		String PRM_50 = stringTable[indexTable[2150]];
		String PRM_BATTLES = stringTable[indexTable[2151]];
		String PRM_CHEST = stringTable[indexTable[2152]];
		String PRM_DOOR = stringTable[indexTable[2153]];
		String PRM_CELL = stringTable[indexTable[2154]];
		String PRM_FOES = stringTable[indexTable[2155]];
		String PRM_DRAGON = stringTable[indexTable[2156]];
		String PRM_PC = stringTable[indexTable[2157]];
		String PRM_NORTH = stringTable[indexTable[2158]];
		String PRM_SOUTH = stringTable[indexTable[2159]];
		String PRM_EAST = stringTable[indexTable[2160]];
		String PRM_WEST = stringTable[indexTable[2161]];
		// PRM__AF on slot 2162 is distinct from PRM_AF, which reads slot 1653 near the top of the
		// block.
		String PRM__AF = stringTable[indexTable[2162]];
		String PRM_MSG0 = stringTable[indexTable[2163]];
		String PRM_MSG1 = stringTable[indexTable[2164]];
		String PRM_MSG2 = stringTable[indexTable[2165]];
		String PRM_MSG3 = stringTable[indexTable[2166]];
		String PRM_MSG4 = stringTable[indexTable[2167]];
		String PRM_MSG5 = stringTable[indexTable[2168]];
		String PRM_MESSAGE = stringTable[indexTable[2169]];
		String PRM_AVAILABLE = stringTable[indexTable[2170]];
		String PRM_BLANK = stringTable[indexTable[2171]];
		String PRM_GAME = stringTable[indexTable[2172]];
		// MATCH0 through MATCH6 read slots 2173 to 2179, each at 2173 plus its suffix.
		String MATCH0 = stringTable[indexTable[2173]];
		String MATCH1 = stringTable[indexTable[2174]];
		String MATCH2 = stringTable[indexTable[2175]];
		String MATCH3 = stringTable[indexTable[2176]];
		String MATCH4 = stringTable[indexTable[2177]];
		String MATCH5 = stringTable[indexTable[2178]];
		String MATCH6 = stringTable[indexTable[2179]];
		// newline is the only local not read through the two tables. It takes the value of
		// SharedText.newline and uses no slot, so the next lookup, PICK0, reads 2180 directly
		// after MATCH6's 2179.
		String newline = SharedText.newline;
		// PICKk reads slot 2180 plus k for k from 0 to 7, so PICK5 reads 2185 and PICK7 reads
		// 2187.
		String PICK0 = stringTable[indexTable[2180]];
		String PICK1 = stringTable[indexTable[2181]];
		String PICK2 = stringTable[indexTable[2182]];
		String PICK3 = stringTable[indexTable[2183]];
		String PICK4 = stringTable[indexTable[2184]];
		String PICK5 = stringTable[indexTable[2185]];
		String PICK6 = stringTable[indexTable[2186]];
		String PICK7 = stringTable[indexTable[2187]];
		// Slot 2188, between PICK7 and PICK9, goes to PRM_KOENIC, and no local is named PICK8.
		String PRM_KOENIC = stringTable[indexTable[2188]];
		// PICK9 through PICK13 return to the 2180-plus-k rule, from PICK9 on 2189 to PICK13 on
		// 2193.
		String PICK9 = stringTable[indexTable[2189]];
		String PICK10 = stringTable[indexTable[2190]];
		String PICK11 = stringTable[indexTable[2191]];
		String PICK12 = stringTable[indexTable[2192]];
		// Slot 2193 is the last one read. Counting from 1647, that makes 547 table lookups in all,
		// plus the newline local, before every local goes out of scope at the end of the block.
		String PICK13 = stringTable[indexTable[2193]];
	}
}
