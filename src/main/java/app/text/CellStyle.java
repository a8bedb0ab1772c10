/*
 * Serializable style record holding an alignment code, a format holder and a pattern string; its
 * serialVersionUID works out to 5020190.
 */
package app.text;

import java.io.Serializable;

import app.crypto.ConfigHolder;

public final class CellStyle implements Serializable
{

	private static final long	serialVersionUID;

	public int					alignment;

	public ConfigHolder			format;

	public String				pattern;

	static
	{
		final int[] indexes = DecoderTable.indexes;
		serialVersionUID = 90 + 5020100L;
	}

}
