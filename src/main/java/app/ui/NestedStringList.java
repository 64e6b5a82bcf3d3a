/*
 * A list of string lists that, when constructed, holds exactly the one list passed in.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

final class NestedStringList extends ArrayList<List<String>> {
    NestedStringList(List<String> list) {
        add(list);
    }
}
