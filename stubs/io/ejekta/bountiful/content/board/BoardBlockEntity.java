// Stand-in for Bountiful's board, woven with the mixins.
package io.ejekta.bountiful.content.board;

import example.Start;
import io.ejekta.bountiful.data.Decree;
import java.util.*;

public class BoardBlockEntity {
    public final Set<Decree> decrees = new LinkedHashSet<>();

    public Set<Decree> getBoardDecrees() { return (Set<Decree>) Start.weave("getBoardDecrees", () -> decrees); }
}
