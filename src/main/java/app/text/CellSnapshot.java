/*
 * Serializable record pairing a Cell with its row, column, cached value and revision number; its
 * serialVersionUID works out to 5020182.
 */
package app.text;

import java.io.Serializable;

public final class CellSnapshot implements Serializable
{

	private static final long		serialVersionUID;

	public static final int[]		codes	= new int[]
	{ -1 , 82									};

	public int						row;

	public int						column;

	public Cell						cell;

	public double					cachedValue;

	public int						revision;


	static
	{
		final int[] indexes = DecoderTable.indexes;
		serialVersionUID = 82 + 5020100L;
	}

}
