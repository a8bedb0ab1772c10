/*
 * Serializable mutable holder for one int, printed as its bare value.
 */
package reflect;

import java.io.Serializable;

public final class IntBox implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
