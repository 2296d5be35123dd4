// Stand-in for Bountiful's content.
package io.ejekta.bountiful.content;

import io.ejekta.bountiful.data.Decree;
import java.util.*;

public class BountifulContent {
    public static final BountifulContent INSTANCE = new BountifulContent();
    public final Set<Decree> decrees = new LinkedHashSet<>();

    public Set<Decree> getDecrees(Set<String> ids) {
        Set<Decree> found = new LinkedHashSet<>(decrees);
        found.removeIf(decree -> !ids.contains(decree.id()));
        return found;
    }
}
