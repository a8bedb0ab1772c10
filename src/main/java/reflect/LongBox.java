/*
 * Serializable mutable holder for one long, printed as its bare value.
 */
package reflect;

import java.io.Serializable;

public final class LongBox  implements Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
