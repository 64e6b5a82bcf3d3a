/*
 * Parses a byte buffer into a tree of tagged nodes, recursing into constructed tags and copying
 * the value bytes of the others.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Reads the tag-length-value records that {@link ByteWriter} writes. */
public final class ByteReader {

    public final NodeList read(byte[] data, int length) {
        return new NodeList(readNodes(data, 0, length));
    }

    private List<TreeNode> readNodes(byte[] data, int pos, int end) {
        List<TreeNode> nodes = new ArrayList<>();
        while (pos < end) {
            int tagStart = pos;
            // When the low five bits are all set, the tag is multi-byte: later bytes belong to it
            // while their top bit is set, e.g. 1F 81 01 is a three-byte tag.
            if ((data[pos++] & 0x1F) == 0x1F) {
                while ((data[pos++] & 0x80) != 0) { }
            }
            ByteValue tag = new ByteValue(data, tagStart, pos - tagStart);
            int len = data[pos++] & 0xFF;
            // Above 0x80, the low bits count the length bytes that follow, read big-endian: 82 01
            // 00 gives 256.
            if (len > 0x80) {
                int count = len - 0x80;
                len = 0;
                for (int i = 0; i < count; i++) {
                    len = (len << 8) | (data[pos++] & 0xFF);
                }
            }
            if (tag.isConstructed()) {
                nodes.add(new TreeNode(tag, readNodes(data, pos, pos + len)));
            } else {
                byte[] value = new byte[len];
                System.arraycopy(data, pos, value, 0, len);
                nodes.add(new TreeNode(tag, value));
            }
            pos += len;
        }
        return nodes;
    }
}
