/*
 * Holds a list of TreeNode roots and searches them in list order; equality, hashing and printing
 * depend on that list alone.
 */
package app.ui;

import java.util.List;

public final class NodeList {

    private final List<TreeNode> nodes;
    private static long decodeKey = 5107140916322013507L;

    protected NodeList(List<TreeNode> list) {
        nodes = list;
    }

    /**
     * Returns the first match from a depth-first search of each root in turn, or null when no
     * subtree holds the tag; an empty list also gives null.
     */
    public final TreeNode find(ByteValue rr) {
        for (TreeNode node : nodes) {
            TreeNode found = node.find(rr);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NodeList other = (NodeList) o;
        // A null list equals only another null list.
        return nodes != null ? nodes.equals(other.nodes) : other.nodes == null;
    }

    @Override
    public final int hashCode() {
        return nodes != null ? nodes.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder()
                .append(decodeString(new char[]{}, 1).intern())
                .append(nodes)
                .append('}')
                .toString();
    }

    /**
     * Uses the same decoding steps as the other classes, but with this class's own key from its
     * field initializer.
     */
    private static String decodeString(char[] cs, int i) {
        char[] cs1 = StringDecoder7.decode(decodeKey, cs, i);
        for (int i2 = 4; i2 < cs1.length; i2++) {
            cs1[i2] = (char) (cs1[i2] ^ cs1[i2 % 4] ^ decodeKey * (i2 - 4));
        }
        return new String(cs1, 4, cs1.length - 4);
    }
}
