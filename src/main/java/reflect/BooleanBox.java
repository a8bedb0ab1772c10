/*
 * Serializable mutable holder for one boolean, printed as its bare value.
 */
package reflect;

import java.io.Serializable;

public final class BooleanBox implements Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
