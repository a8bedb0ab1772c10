/*
 * Resolves a host name to all its addresses through InetAddress, throwing UnknownHostException
 * when lookup fails; instances with the same kind are equal and hash to kind.
 */
package lookup;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/** kind 1: resolves host names through the system resolver. */
public final class HostResolver implements Dns {
    public final int kind;

    public HostResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Arrays.asList gives a fixed-size list backed by the lookup array.
        return Arrays.asList(InetAddress.getAllByName(hostname));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HostResolver && ((HostResolver) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
