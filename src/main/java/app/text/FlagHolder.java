/*
 * Serializable holder for a single enabled flag; its serialVersionUID works out to 5020183.
 */
package app.text;

import java.io.Serializable;

public final class FlagHolder implements Serializable
{

	private static final long	serialVersionUID;

	public boolean				enabled;

	static
	{
		final int[] indexes = DecoderTable.indexes;
		serialVersionUID = 83 + 5020100L;
	}

}
