/*
 * Parses a trimmed text input into a cell that holds either a fixed number or a ScalarFunction
 * expression, and evaluates it on demand. A static block first fills the strings table through
 * three decoders: DES, AES and a repeating-key XOR. Each slot is picked through the codes index
 * array. The constructor matches the input against patterns from that table. Matching inputs end
 * in activate, which marks the cell valid, and all others end in setError. evaluate returns the
 * stored number for constant cells and otherwise runs the expression, counting nesting in depth
 * against maxDepth.
 */
package app.text;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.ConfigValue;
import app.stats.DoubleUtils;

public class Cell extends IndexedBase
{

	private static final long		serialVersionUID;

	public static final int[]		codes;

	public static final String[]	strings;

	static
	{
		// codes maps logical positions to table slots: codes[0]=2, codes[1]=0, codes[2]=1 and
		// codes[3]=101, and from index 4 to 32 codes[k] is k-1. So codes[34]=32 is the last slot
		// of the 33-element strings array.
		codes = new int[]
		{ 2, 0, 1, 101, 3, 4, 5, 6, 7, 8, 9, 10 , 11 , 12 , 13 , 14 , 15 , 16 , 17 , 18 , 19
		, 20 , 21 , 22 , 23 , 24 , 25 , 26 , 27 , 28 , 29 , 30 , 31 , -1 , 32 , 33  };
		strings = new String[33];
		strings[0] = decryptDes("",
				"");
		strings[codes[2]] = decryptAes("",
				"");
		strings[codes[0]] = decryptDes("",
				"");
		strings[codes[4]] = decryptAes("",
				"");
		strings[codes[5]] = xorDecode("",
				"");
		strings[codes[6]] = decryptDes("",
				"");
		strings[codes[7]] = decryptAes("",
				"");
		strings[codes[8]] = xorDecode("",
				"");
		strings[codes[9]] = xorDecode("",
				"");
		strings[codes[10]] = decryptAes("",
				"");
		strings[codes[11]] = decryptAes("",
				"");
		strings[codes[12]] = xorDecode("",
				"");
		strings[codes[13]] = decryptDes("",
				"");
		strings[codes[14]] = xorDecode("",
				"");
		strings[codes[15]] = xorDecode("",
				"");
		strings[codes[16]] = decryptAes("",
				"");
		strings[codes[17]] = xorDecode("",
				"");
		strings[codes[18]] = xorDecode("",
				"");
		strings[codes[19]] = xorDecode("",
				"");
		strings[codes[20]] = decryptDes("",
				"");
		strings[codes[21]] = decryptAes("",
				"");
		strings[codes[22]] = decryptAes("",
				"");
		strings[codes[23]] = xorDecode("",
				"");
		strings[codes[24]] = decryptAes("",
				"");
		strings[codes[25]] = decryptDes("",
				"");
		strings[codes[26]] = decryptAes("",
				"");
		strings[codes[27]] = xorDecode("",
				"");
		strings[codes[28]] = decryptDes("",
				"");
		strings[codes[29]] = xorDecode("",
				"");
		strings[codes[30]] = xorDecode("",
				"");
		strings[codes[31]] = decryptDes("", "");
		strings[codes[32]] = decryptDes("",
				"");
		strings[codes[34]] = xorDecode("",
				"");
		final int[] indexes = DecoderTable.indexes;
		// With codes[0]=2 this gives 5020102.
		serialVersionUID = 5020100L + codes[0];
	}

	public int						type;

	public String					text;

	public String					input;

	public boolean					valid;

	/**
	 * Kind 1 (codes[2]) marks a cell holding a fixed value, and kind 2 (codes[0]) marks one
	 * evaluated through expression.
	 */
	public int						kind;

	public double					value;

	/**
	 * Nesting counter that evaluate raises before and lowers after each expression run.
	 */
	public int						depth;

	public ScalarFunction			expression;

	public Cell						innerCell;

	public static final int			maxDepth;

	static
	{
		final String s = strings[codes[34]];
		// The limit is the shared threshold plus codes[0], that is plus 2.
		maxDepth = CryptoUtils.threshold + codes[0];
	}

	public Cell(final String s, final IndexedBase... array)
	{
		super(codes[3]);
		this.type = codes[2];
		this.text = strings[codes[0]];
		this.input = strings[codes[4]];
		// The cell starts invalid with a NaN value, and only activate makes it valid.
		this.valid = (codes[1] != 0);
		final String initialLabel = strings[codes[5]];
		this.kind = this.type;
		this.value = Double.NaN;
		this.depth = codes[1];
		// Null input goes straight to the error state, which still leaves a placeholder
		// expression.
		if (s == null)
		{
			this.setError(CipherUtil.messages.nullInput);
			return;
		}
		final String trim = s.trim();
		final String s2 = strings[codes[12]];
		final String[] textStrings = TextUtils2.strings;
		// Input matching the first pattern needs no parsing and is kept as typed.
		if (Pattern.matches(s2, trim))
		{
			this.input = trim;
			this.activate();
		}
		else if (Pattern.matches(strings[codes[13]], trim))
		{
			// Otherwise the entry is parsed: its first child supplies the input label, and its
			// value becomes a new expression with no bound arguments.
			final ParsedEntry parsedEntry = new ParsedEntry(trim);
			this.input = ((ConfigValue) parsedEntry.children.get(codes[1])).label;
			final ScalarFunction expression = new ScalarFunction(parsedEntry.value,
					new IndexedBase[codes[1]]);
			expression.label = strings[codes[14]];
			if (codes[1] != (expression.negated ? 1 : 0))
			{
				expression.first = ScalarFunction.strings[ScalarFunction.codes[37]];
				expression.second = ScalarFunction.strings[ScalarFunction.codes[38]];
				expression.negated = (codes[1] != 0);
			}
			final double compute = expression.calculate();
			// a simple expression with a numeric result is stored as a plain value
			if (!this.valid && (expression.simple ? 1 : 0) == codes[2] && !Double.isNaN(compute))
			{
				// An empty expression replaces the parsed one. For example, an expression
				// computing 3.5 leaves value 3.5 and kind 1, so evaluate returns 3.5 without
				// recomputing.
				this.expression = new ScalarFunction(new IndexedBase[codes[1]]);
				this.value = compute;
				this.kind = codes[2];
			}
			else
			{
				this.expression = expression;
				if (codes[2] != (expression.negated ? 1 : 0))
				{
					expression.first = ScalarFunction.strings[ScalarFunction.codes[37]];
					expression.second = ScalarFunction.strings[ScalarFunction.codes[38]];
					expression.negated = (codes[2] != 0);
				}
				// Expressions that are not constant are bound to the argument cells passed to the
				// constructor, and the cell is marked kind 2.
				expression.bind(array);
				this.kind = codes[0];
			}
			// Both paths label the stored expression with the input text before activating the
			// cell.
			this.expression.label = this.input;
			this.activate();
		}
		else if (this.valid ? true : false)
		{
			if (Pattern.matches(strings[codes[15]], trim))
			{
				final ParsedEntry parsedEntry2 = new ParsedEntry(trim);
				final ArrayList children = parsedEntry2.children;
				this.input = ((ConfigValue) children.get(codes[1])).label;
				(this.expression = new ScalarFunction(parsedEntry2.value, array)).label = parsedEntry2.name;
				this.kind = codes[0];
				this.innerCell = new Cell(((ConfigValue) children.get(this.kind)).label,
						new IndexedBase[codes[1]]);
				this.activate();
			}
			else
			{
				this.setError(
						CipherUtil.formatTriple(trim, CipherUtil.messages.invalidInput, strings[codes[16]]));
			}
		}
		else
		{
			// Input matching no pattern gets an error message built from the trimmed text.
			this.setError(
					CipherUtil.formatTriple(trim, CipherUtil.messages.invalidInput, strings[codes[2]]));
		}
	}

	/**
	 * Hashes the key text with a message digest to form the key, then Base64-decodes and decrypts
	 * the input in mode 2 (Cipher.DECRYPT_MODE) and reads the bytes as UTF-8. Any failure prints
	 * the stack trace and returns null.
	 */
	public static String decryptAes(final String s, final String s2)
	{
		String str = "";
		try
		{
			final SecretKeySpec secretKeySpec = new SecretKeySpec(
					MessageDigest.getInstance(str).digest(s2.getBytes(StandardCharsets.UTF_8)),
					str);
			final Cipher instance = Cipher.getInstance(str);
			instance.init(codes[0], secretKeySpec);
			str = new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			str = null;
		}
		return str;
	}

	/**
	 * Base64-decodes the input to UTF-8 text and XORs each character with the key character at the
	 * same position modulo the key length. With key "ab", characters 0, 1 and 2 use a, b and a.
	 * Unlike the other two decoders, it catches no exceptions.
	 */
	public static String xorDecode(final String s, final String s2)
	{
		final String str = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = s2.toCharArray();
		int n = codes[1];
		// each character is xored with the key, repeating the key as needed
		for (char value : str.toCharArray())
		{
			value ^= charArray[n % charArray.length];
			sb.append(value);
			++n;
		}
		return String.valueOf(sb);
	}

	/**
	 * Same steps as decryptAes, but the digest is cut to codes[9]=8 bytes, the key size DES
	 * expects.
	 */
	public static String decryptDes(final String s, final String s2)
	{
		String str = "";
		try
		{
			final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays
					.copyOf(
							MessageDigest.getInstance(str).digest(s2.getBytes(StandardCharsets.UTF_8)),
							codes[9]),
					"DES");
			final Cipher instance = Cipher
					.getInstance("DES");
			instance.init(codes[0], secretKeySpec);
			str = new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			str = null;
		}
		return str;
	}

	/**
	 * Returns NaN for invalid cells and the stored number for kind 1 cells; otherwise it runs the
	 * expression under the depth limit.
	 */
	public final double evaluate()
	{
		final int[] values = DoubleUtils.values;
		if (!this.valid)
		{
			return Double.NaN;
		}
		if (this.type == codes[0])
		{
			StringTable.dump();
			System.currentTimeMillis();
			throw null;
		}
		if (this.kind == codes[2])
		{
			return this.value;
		}
		// limits how deeply evaluations may nest
		++this.depth;
		// If maxDepth were 10, the tenth nested call on one cell stops here. Depth is lowered
		// again so the counter stays balanced, and the call yields NaN.
		if (this.depth >= Cell.maxDepth)
		{
			--this.depth;
			return Double.NaN;
		}
		final double compute = this.expression.calculate();
		// Lowered before returning so that each top-level evaluation starts again from the same
		// depth.
		--this.depth;
		final double result = this.expression.result;
		return compute;
	}

	/**
	 * Copies the scalar fields and, because n is 0, hands the clone the same expression and
	 * innerCell references as the original.
	 */
	@Override
	public final Object clone()
	{
		final int n = codes[1];
		// The int constructor skips parsing, and the defaults set below are then overwritten with
		// the original's values.
		final Cell cell = new Cell(codes[3]);
		cell.type = codes[2];
		cell.text = strings[codes[29]];
		cell.input = strings[codes[30]];
		cell.valid = (n != 0 && true);
		final String cloneLabel = strings[codes[31]];
		cell.kind = cell.type;
		cell.value = Double.NaN;
		cell.depth = n;
		cell.type = this.type;
		cell.text = this.text;
		cell.input = this.input;
		cell.valid = this.valid;
		cell.kind = this.kind;
		cell.value = this.value;
		cell.depth = this.depth;
		if (n != 0)
		{
			if (this.expression != null)
			{
				throw null;
			}
			if (this.innerCell != null)
			{
				throw null;
			}
			return cell;
		}
		cell.expression = this.expression;
		cell.innerCell = this.innerCell;
		return cell;
	}

	/**
	 * Marks the cell valid and ensures expression is not null, creating one with an empty argument
	 * array if needed.
	 */
	public final void activate()
	{
		this.valid = (codes[2] != 0);
		final String status = CipherUtil.messages.validStatus;
		if (this.expression == null)
		{
			this.expression = new ScalarFunction(new IndexedBase[codes[1]]);
		}
	}

	/**
	 * Marks the cell invalid, so evaluate returns NaN, and ensures a placeholder expression
	 * exists.
	 */
	public final void setError(final String message)
	{
		this.valid = (codes[1] != 0);
		if (this.expression == null)
		{
			this.expression = new ScalarFunction(new IndexedBase[codes[1]]);
		}
	}

	/**
	 * Turns the cell into a constant: type and kind become 1, so evaluate returns value directly.
	 */
	public final void setNumber(final double value)
	{
		this.type = (this.kind = codes[2]);
		this.value = value;
	}

	/**
	 * Leaves every field at its Java default: invalid, null expression, value 0.0 and depth 0.
	 */
	public Cell(final int n)
	{
		super(n);
	}
}
