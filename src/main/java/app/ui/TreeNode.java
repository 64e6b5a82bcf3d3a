/*
 * Represents one node of a tag-based tree, which holds either raw payload bytes or a list of child
 * nodes depending on the constructor used. find walks the tree depth-first and descends only
 * through nodes whose tag reports isConstructed. asString turns a primitive node's payload into
 * text. Equality and hashing cover tag, payload and children together.
 */
package app.ui;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

public final class TreeNode {

    public static final Charset charset;
    private final ByteValue tag;
    private final byte[] payload;
    /**
     * Null for nodes built with a payload, just as payload is null for nodes built with children.
     */
    private List<TreeNode> children;

    private static long decodeKey;

    static {
        // Runs before the charset lookup because decodeString needs decodeKey to be set.
        initKey();
        charset = Charset.forName(decodeString(new char[]{}, 1).intern());
    }

    public TreeNode(ByteValue rr, List<TreeNode> list) {
        this.tag = rr;
        this.children = list;
        this.payload = null;
    }

    public TreeNode(ByteValue rr, byte[] bs) {
        this.tag = rr;
        this.payload = bs;
        this.children = null;
    }

    private boolean tagMatches() {
        return this.tag.isConstructed();
    }

    /** Depth-first search for the first node carrying the given tag. */
    public final TreeNode find(ByteValue rr) {
        // A matching node is returned before its children are searched, so a parent wins over a
        // descendant with the same tag.
        if (rr.equals(this.tag)) {
            return this;
        }
        // Only constructed tags lead into children; a primitive node with a different tag ends its
        // branch with null.
        if (tagMatches()) {
            for (TreeNode child : children) {
                TreeNode found = child.find(rr);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        return null;
    }

    public final String asString(Charset charset) {
        // Constructed nodes carry no payload to convert, so they throw IllegalStateException.
        if (tagMatches()) {
            throw new IllegalStateException(decodeString(new char[]{}, 1).intern());
        }
        return new String(payload, charset);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TreeNode other = (TreeNode) object;
        if (tag != null ? !tag.equals(other.tag) : other.tag != null) {
            return false;
        }
        if (!Arrays.equals(payload, other.payload)) {
            return false;
        }
        return children != null ? children.equals(other.children) : other.children == null;
    }

    @Override
    public final int hashCode() {
        // For example, a tag hash of 1, a payload hash of 2 and no children give (31 * 1 + 2) * 31
        // = 1023.
        int v = 31 * (tag != null ? tag.hashCode() : 0)
                + Arrays.hashCode(payload);
        int v1 = v * 31;
        if (children != null) {
            v1 += children.hashCode();
        }
        return v1;
    }

    @Override
    public final String toString() {
        return new StringBuilder()
                .append(decodeString(new char[]{}, 1).intern())
                .append(tag)
                .append(decodeString(new char[]{}, 1).intern())
                .append(Arrays.toString(payload))
                .append(decodeString(new char[]{}, 1).intern())
                .append(children)
                .append('}')
                .toString();
    }

    /**
     * Same decoding steps as in ByteWriter, but keyed by the value initKey sets for this class.
     */
    private static String decodeString(char[] cs, int i) {
        char[] cs1 = StringDecoder7.decode(decodeKey, cs, i);
        for (int i2 = 4; i2 < cs1.length; i2++) {
            cs1[i2] = (char) (cs1[i2] ^ cs1[i2 % 4] ^ decodeKey * (i2 - 4));
        }
        return new String(cs1, 4, cs1.length - 4);
    }

    static void initKey() {
        decodeKey = -3607684944860431781L;
    }
}
