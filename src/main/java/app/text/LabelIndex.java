/*
 * Immutable serializable pair of a name and an integer index, both fixed in the constructor; its
 * serialVersionUID works out to 5020184.
 */
package app.text;

import java.io.Serializable;

public final class LabelIndex implements Serializable
{

	private static final long		serialVersionUID;

	public final String				name;

	public final int				index;

	static
	{
		final int[] indexes = DecoderTable.indexes;
		serialVersionUID = 84 + 5020100L;
	}

	public LabelIndex(final String name, final int index)
	{
		this.name = name;
		this.index = index;
	}
}
